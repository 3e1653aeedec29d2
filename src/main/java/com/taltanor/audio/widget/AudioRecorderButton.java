/*
 * Records AMR voice clips into the app cache while the button is held. A down touch starts
 * MediaRecorder, and an up or cancel stops it. recorder is non-null only while a recording runs,
 * which is how stop knows whether there is anything to finish. A kept clip's length and file path
 * go to the listener, and the file of every dropped clip is deleted.
 */
package com.taltanor.audio.widget;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.io.File;

import lmy.com.utilslib.utils.ToastUtils;

/**
 * 按住说话，松开结束：录音满 1 秒才交给 AudioFinishRecorderListener；手指移出按钮后松开则取消
 */
public class AudioRecorderButton extends AppCompatButton {
    private AudioFinishRecorderListener listener;
    private MediaRecorder recorder;
    private File file;
    private long startTime;

    public AudioRecorderButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("按住 说话");
    }

    public void setAudioFinishRecorderListener(AudioFinishRecorderListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                start();
                return true;
            case MotionEvent.ACTION_UP:
                // Touch coordinates are relative to the view, so releasing outside 0..width by
                // 0..height cancels the clip.
                boolean inside = event.getX() >= 0 && event.getX() <= getWidth() && event.getY() >= 0 && event.getY() <= getHeight();
                stop(inside);
                return true;
            case MotionEvent.ACTION_CANCEL:
                stop(false);
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void start() {
        // Without microphone permission it asks for it (only when hosted in an Activity) and
        // returns with recorder still null, so the matching up event is ignored.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            if (getContext() instanceof Activity) {
                ActivityCompat.requestPermissions((Activity) getContext(), new String[]{Manifest.permission.RECORD_AUDIO}, 1);
            }
            ToastUtils.showShortToast("请允许使用麦克风");
            return;
        }
        file = new File(getContext().getCacheDir(), "voice_" + System.currentTimeMillis() + ".amr");
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            release();
            ToastUtils.showShortToast("无法录音，请检查麦克风");
            return;
        }
        startTime = System.currentTimeMillis();
        setText("松开 结束");
    }

    private void stop(boolean keep) {
        if (recorder == null) {
            return;
        }
        setText("按住 说话");
        // Measured before stop, e.g. holding for 1500 ms gives 1.5f seconds.
        float seconds = (System.currentTimeMillis() - startTime) / 1000f;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // MediaRecorder.stop throws when nothing valid was recorded, so the clip is treated as
            // cancelled.
            keep = false;
        }
        release();
        // Releases under one second, e.g. 0.8f, are dropped with a toast.
        if (keep && seconds < 1) {
            ToastUtils.showShortToast("说话时间太短");
            keep = false;
        }
        if (keep && listener != null) {
            listener.onFinish(seconds, file.getAbsolutePath());
        } else {
            file.delete();
        }
    }

    /**
     * Does nothing once the recorder is null, so both the setup error path and stop can call it.
     */
    private void release() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }

    public interface AudioFinishRecorderListener {
        void onFinish(float seconds, String filePath);
    }
}
