// Stand-in for the Aliyun OSS SDK (com.alibaba.sdk.android.oss), which is not served: an access key pair (unused by the on-device store).
package com.alibaba.sdk.android.oss.common.auth;

public class OSSPlainTextAKSKCredentialProvider implements OSSCredentialProvider {
    public OSSPlainTextAKSKCredentialProvider(String accessKeyId, String accessKeySecret) {
    }
}
