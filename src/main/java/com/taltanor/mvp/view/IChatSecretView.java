/*
 * Actions the chat "more" panel asks its host to carry out, plus sending a recorded video with its
 * image.
 */
package com.taltanor.mvp.view;

import android.content.Context;

/**
 * 聊天页“更多”面板的各项操作
 */
public interface IChatSecretView {
    /** 须为 Activity */
    Context onContext();

    void startAblum();

    void startPicture();

    void startLocation();

    void startBuilding();

    void startVideo();

    void sendVideo(String videoPath, String imagePath);
}
