// Stand-in for the Aliyun OSS SDK (com.alibaba.sdk.android.oss), which is not served: a running request.
package com.alibaba.sdk.android.oss.internal;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class OSSAsyncTask<T> {
    private final Future<T> future;

    public OSSAsyncTask(Future<T> future) {
        this.future = future;
    }

    public void cancel() {
        future.cancel(true);
    }

    public boolean isCanceled() {
        return future.isCancelled();
    }

    public boolean isCompleted() {
        return future.isDone();
    }

    public void waitUntilFinished() {
        try {
            future.get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (Exception ignored) {
            // the failure went to the callback; getResult() rethrows it
        }
    }

    public T getResult() throws ClientException, ServiceException {
        try {
            return future.get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new ClientException(e);
        } catch (CancellationException e) {
            throw new ClientException(e);
        } catch (ExecutionException e) {
            // A ServiceException cause comes out wrapped in a ClientException here, where the SDK
            // rethrows it as itself.
            throw e.getCause() instanceof ClientException ? (ClientException) e.getCause() : new ClientException(e.getCause());
        }
    }
}
