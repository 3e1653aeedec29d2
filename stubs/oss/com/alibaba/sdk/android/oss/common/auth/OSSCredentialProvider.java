// Stand-in for the Aliyun OSS SDK (com.alibaba.sdk.android.oss), which is not served: the credentials a client is made with.
package com.alibaba.sdk.android.oss.common.auth;

public interface OSSCredentialProvider {
}
