// Stand-in for the Aliyun OSS SDK (com.alibaba.sdk.android.oss), which is not served: told how many bytes are stored so far.
package com.alibaba.sdk.android.oss.callback;

public interface OSSProgressCallback<T> {
    void onProgress(T request, long currentSize, long totalSize);
}
