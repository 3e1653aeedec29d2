/*
 * Plays the video named by the intent's "videoPath" extra in a VideoView with system playback
 * controls. A cover loaded from "videoPathCover" stays visible until the player is prepared, and a
 * toast appears if playback fails. The close button finishes the activity, which is opened through
 * the router path on the class.
 */
package com.vallerex.network.child.photoview;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.vallerex.network.child.R;

import lmy.com.utilslib.utils.ToastUtils;

/**
 * 播放动态的视频（系统的 VideoView），准备好之前显示封面
 */
@Route(path = "/branch/video/player")
public class VideoPlayerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.child_video_player);
        ImageView cover = findViewById(R.id.video_cover);
        VideoView videoView = findViewById(R.id.video_view);
        findViewById(R.id.video_close).setOnClickListener(v -> finish());
        Glide.with(this).load(getIntent().getStringExtra("videoPathCover")).into(cover);
        videoView.setMediaController(new MediaController(this));
        // Hides the cover once playback is prepared, so the cover only shows while the video
        // loads.
        videoView.setOnPreparedListener(mp -> cover.setVisibility(View.GONE));
        // Returning true marks the error as handled, so the VideoView does not show its own error
        // dialog as well.
        videoView.setOnErrorListener((mp, what, extra) -> {
            ToastUtils.showShortToast("视频无法播放");
            return true;
        });
        // String.valueOf turns a missing extra into the text "null" rather than passing null to
        // Uri.parse.
        videoView.setVideoURI(Uri.parse(String.valueOf(getIntent().getStringExtra("videoPath"))));
        videoView.start();
    }
}
