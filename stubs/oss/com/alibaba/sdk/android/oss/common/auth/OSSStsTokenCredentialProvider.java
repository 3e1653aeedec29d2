// Stand-in for the Aliyun OSS SDK (com.alibaba.sdk.android.oss), which is not served: a temporary STS token (unused by the on-device store).
package com.alibaba.sdk.android.oss.common.auth;

public class OSSStsTokenCredentialProvider implements OSSCredentialProvider {
    public OSSStsTokenCredentialProvider(String accessKeyId, String secretKeyId, String securityToken) {
    }
}
