/*
 * Records a video for one listing and posts it as a listing update. init checks for any camera and
 * disables the button when there is none, and onSure launches the system video capture.
 * onActivityResult copies the returned video into the cache directory and uploads it through
 * PublicOss. When the upload succeeds it posts the trimmed caption, the house id from "ids" and
 * the uploaded video path.
 */
package details.ui.activity.house_manage;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.MediaStore;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import lmy.com.utilslib.listener.oss.PublicOss;
import lmy.com.utilslib.net.api.Api;
import lmy.com.utilslib.utils.ToastUtils;

/**
 * 给房源拍一段视频（extra ids 为房源 id）：用相机录制，上传后作为房源动态发布；没有相机时提示
 */
@Route(path = "/recodeHousing/video/pager")
public class VideoRecordActivity extends TextFormActivity {
    /**
     * Request code that ties the capture result back to this screen.
     */
    private static final int RECORD = 12;
    private boolean camera;

    @Override
    protected String setTextTitle() {
        return "拍摄视频";
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // FEATURE_CAMERA_ANY counts a front, back or external camera.
        camera = getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
        tip.setText(camera ? "录一段房源视频，配上说明发布" : "未检测到摄像头，无法拍摄视频");
        content.setHint("视频说明");
        sure.setText("拍摄");
        sure.setEnabled(camera);
    }

    @Override
    protected void onSure() {
        startActivityForResult(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), RECORD);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture, another request code, or a result with no content URI returns here
        // silently.
        if (requestCode != RECORD || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // The timestamp in the name keeps each recording's copy separate.
        File file = new File(getCacheDir(), "video_" + System.currentTimeMillis() + ".mp4");
        // Both streams are closed automatically, including when the copy fails.
        try (InputStream in = getContentResolver().openInputStream(data.getData()); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Copies 8192 bytes at a time until read stops returning bytes.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            // Any failure to open or copy shows a toast and skips the upload.
            ToastUtils.showShortToast("视频读取失败");
            return;
        }
        // The upload is bound to this activity for its dialog.
        PublicOss oss = new PublicOss(file.getPath(), null).showDialog(this);
        oss.setOnPublicOssListener(new PublicOss.OnPublicOssListener() {
            @Override
            public void onOssFileSuccess(String videoPath, String imagePath) {
                Map<String, Object> map = body();
                map.put("houseId", getIntent().getIntExtra("ids", 0));
                map.put("videoUrl", videoPath);
                post(Api.getDefault().publishHouseDynamic(json(map)), "发布成功");
            }
        });
        // The listener is registered before initOss starts the upload, so the success callback is
        // in place from the start.
        oss.initOss();
    }
}
