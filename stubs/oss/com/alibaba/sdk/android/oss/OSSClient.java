// Stand-in for the Aliyun OSS SDK (com.alibaba.sdk.android.oss), which is not served. Object storage is
// a service of other machines: this client sends each object's file with a PUT to
// <endpoint>/<bucketName>/<objectKey> (stubs/server keeps it and serves it there) and reports success;
// a missing file or a refused PUT fails with a ClientException.
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class OSSClient implements OSS {
    // Callbacks run on this worker thread, not on the main thread.
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "oss-stand-in");
            thread.setDaemon(true);
            return thread;
        }
    });

    private final String endpoint;

    /**
     * This stub ignores the context and the credential provider, so requests go unsigned; the
     * Aliyun SDK signs each request with the provider's credentials.
     */
    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider) {
        this.endpoint = endpoint;
    }

    @Override
    public OSSAsyncTask<PutObjectResult> asyncPutObject(final PutObjectRequest request,
            final OSSCompletedCallback<PutObjectRequest, PutObjectResult> completedCallback) {
        return new OSSAsyncTask<>(WORKER.submit(new Callable<PutObjectResult>() {
            @Override
            public PutObjectResult call() throws ClientException {
                PutObjectResult result;
                try {
                    result = store(request);
                } catch (ClientException e) {
                    if (completedCallback != null) {
                        completedCallback.onFailure(request, e, null);
                    }
                    throw e;
                }
                if (completedCallback != null) {
                    completedCallback.onSuccess(request, result);
                }
                return result;
            }
        }));
    }

    private PutObjectResult store(PutObjectRequest request) throws ClientException {
        String path = request.getUploadFilePath();
        File source = path == null ? null : new File(path);
        if (source == null || !source.isFile()) {
            throw new ClientException("The file to upload does not exist: " + path);
        }
        String key = request.getObjectKey();
        if (key == null || key.isEmpty()) {
            throw new ClientException("Invalid object key: " + key);
        }
        try {
            // The object is addressed as <endpoint>/<bucket>/<key> here, while the Aliyun SDK puts
            // the bucket in the host name by default.
            HttpURLConnection target = (HttpURLConnection) new URL(endpoint + "/" + request.getBucketName() + "/" + key).openConnection();
            target.setRequestMethod("PUT");
            target.setDoOutput(true);
            target.setFixedLengthStreamingMode(source.length());
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            OSSProgressCallback<PutObjectRequest> progress = request.getProgressCallback();
            long total = source.length();
            long done = 0;
            byte[] buffer = new byte[64 * 1024];
            try (InputStream in = new FileInputStream(source); OutputStream out = target.getOutputStream()) {
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                    md5.update(buffer, 0, n);
                    done += n;
                    if (progress != null) {
                        progress.onProgress(request, done, total);
                    }
                }
            }
            // A refused PUT fails here with a ClientException; the Aliyun SDK reports an error
            // answered by the service as a ServiceException.
            if (target.getResponseCode() != 200) {
                throw new ClientException("The upload was refused: " + target.getResponseCode());
            }
            StringBuilder etag = new StringBuilder();
            for (byte b : md5.digest()) {
                etag.append(String.format("%02X", b));
            }
            return new PutObjectResult(200, etag.toString());
        } catch (IOException | NoSuchAlgorithmException e) {
            throw new ClientException(e);
        }
    }
}
