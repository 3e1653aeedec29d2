/*
 * Uploads a video and then its cover image to an OSS bucket one after the other, and reports both
 * resulting addresses on the main thread. showDialog must be called before initOss because it
 * creates the OSS client and the progress dialog; initOss starts the chain. Each upload completes
 * through finish: after the video it records the address and starts the image upload, and after
 * the image it dismisses the dialog and notifies the listener. A failure in either upload
 * dismisses the dialog and shows a toast without calling the listener.
 */
package lmy.com.utilslib.listener.oss;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;

import lmy.com.utilslib.utils.AppUrl;
import lmy.com.utilslib.utils.ToastUtils;

/**
 * 上传视频和封面图到 OSS，成功后回调两者的地址
 */
public class PublicOss {
    private static final String ENDPOINT = AppUrl.BASE_URL + "oss";
    private static final String BUCKET = "broker";

    private final String videoPath;
    private final String imagePath;
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnPublicOssListener onPublicOssListener;
    private ProgressDialog dialog;
    private OSSClient client;
    /**
     * Address of the finished video upload, held until the image step ends so both can be reported
     * together; null when the video path was empty.
     */
    private String videoUrl;

    public PublicOss(String videoPath, String imagePath) {
        this.videoPath = videoPath;
        this.imagePath = imagePath;
    }

    public void setOnPublicOssListener(OnPublicOssListener onPublicOssListener) {
        this.onPublicOssListener = onPublicOssListener;
    }

    public PublicOss showDialog(Context context) {
        dialog = new ProgressDialog(context);
        dialog.setMessage("上传中...");
        dialog.setCancelable(false);
        dialog.show();
        // The OSS client is given the application context, so it does not hold the passed-in
        // activity.
        client = new OSSClient(context.getApplicationContext(), ENDPOINT, new OSSPlainTextAKSKCredentialProvider("", ""));
        return this;
    }

    /** 先传视频，再传封面 */
    public void initOss() {
        upload(videoPath, "video/", true);
    }

    /**
     * Uploads one file; isVideo tells finish which step of the chain has just ended.
     */
    private void upload(String path, String folder, final boolean isVideo) {
        // An empty or null path skips that upload and continues the chain with a null address, so
        // a call with only an image still reports (null, imageUrl).
        if (TextUtils.isEmpty(path)) {
            finish(isVideo, null);
            return;
        }
        // Object key is folder, current millis, "_" and the file name, e.g.
        // "video/<millis>_clip.mp4", so repeated uploads of the same file get distinct keys.
        final String key = folder + System.currentTimeMillis() + "_" + new File(path).getName();
        client.asyncPutObject(new PutObjectRequest(BUCKET, key, path), new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The reported address is endpoint/bucket/key. This callback runs on the SDK's
                // thread, which is why finish posts its UI work to the main thread.
                finish(isVideo, ENDPOINT + "/" + BUCKET + "/" + key);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // Posted to the main thread because the dialog and the toast must be touched
                // there.
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                        ToastUtils.showShortToast("上传失败");
                    }
                });
            }
        });
    }

    /**
     * After the video step the image upload starts directly from the callback thread; only the
     * final report is posted to the main thread.
     */
    private void finish(boolean isVideo, final String url) {
        if (isVideo) {
            videoUrl = url;
            upload(imagePath, "image/", false);
            return;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                dismiss();
                if (onPublicOssListener != null) {
                    onPublicOssListener.onOssFileSuccess(videoUrl, url);
                }
            }
        });
    }

    private void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public interface OnPublicOssListener {
        void onOssFileSuccess(String videoPath, String imagePath);
    }
}
