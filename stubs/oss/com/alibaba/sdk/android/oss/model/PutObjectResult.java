// Stand-in for the Aliyun OSS SDK (com.alibaba.sdk.android.oss), which is not served: a stored object's answer.
package com.alibaba.sdk.android.oss.model;

public class PutObjectResult {
    private final int statusCode;
    private final String eTag;

    public PutObjectResult(int statusCode, String eTag) {
        this.statusCode = statusCode;
        this.eTag = eTag;
    }

    public int getStatusCode() {
        return statusCode;
    }

    // the MD5 of the stored bytes, upper-case hex
    public String getETag() {
        return eTag;
    }
}
