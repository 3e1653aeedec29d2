// Stand-in for the Aliyun OSS SDK (com.alibaba.sdk.android.oss), which is not served: a failure on this side (such as a missing file).
package com.alibaba.sdk.android.oss;

public class ClientException extends Exception {
    public ClientException(String message) {
        super(message);
    }

    public ClientException(Throwable cause) {
        super(cause);
    }
}
