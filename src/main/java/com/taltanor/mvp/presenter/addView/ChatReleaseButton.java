/*
 * Builds the chat input's extra-actions panel and sends its taps to the IChatSecretView host:
 * photo album, camera, location, housing and video. addReleaseButtonView inflates and binds the
 * panel, then subscribes to RxBusReleaseVideo events on RxBus. Each such event carries a video
 * path and an image path. upAliOssVideo uploads both through PublicOss and, on success, passes the
 * resulting paths to the host's sendVideo. The video tap sets CommonManger.VIDEO_TAG, asks for
 * camera, microphone and storage permissions, and opens the recording page only once they are
 * granted.
 */
package com.taltanor.mvp.presenter.addView;

import android.Manifest;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.taltanor.R;
import com.taltanor.R2;
import com.taltanor.mvp.view.IChatSecretView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import lmy.com.utilslib.bean.RxBusReleaseVideo;
import lmy.com.utilslib.listener.oss.PublicOss;
import lmy.com.utilslib.net.rx.RxBus;
import lmy.com.utilslib.utils.CommonManger;

public class ChatReleaseButton {

    /**
     * Holds the most recently inflated panel; every addReleaseButtonView call replaces it.
     */
    public View buttonView;


    private final IChatSecretView mGroupView;

    public ChatReleaseButton(IChatSecretView groupView) {
        mGroupView = groupView;
    }

    /**
     * The layout is inflated with a null parent, so the caller must attach the returned view.
     * Binding has to follow inflation. Each call replaces the video subscriber, which is kept under
     * this button's key in RxBus; the host unsubscribes that key when it closes.
     */
    public View addReleaseButtonView() {
        buttonView = LayoutInflater.from(mGroupView.onContext()).inflate(R.layout.chat_include_release_image, null);
        ButterKnife.bind(this, buttonView);

        initVideoCallRx();
        return buttonView;
    }


    ///上传录制好的视频后发送
    private void initVideoCallRx() {
        // Dropping the earlier subscription first keeps a single subscriber alive. Without it, a
        // second inflate would upload and send the same video twice.
        RxBus.getInstanceBus().unSubscribe(this);
        RxBus.getInstanceBus().addSubscription(this, RxBus.getInstanceBus().doSubscribe(RxBusReleaseVideo.class, new Consumer<RxBusReleaseVideo>() {
            @Override
            public void accept(RxBusReleaseVideo videoRxBusMessagePager) throws Exception {
                upAliOssVideo(videoRxBusMessagePager.fileVideoPath, videoRxBusMessagePager.pathImage);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        }));
    }

    private void upAliOssVideo(String videoPath, String imagePath) {

        // The listener is registered before initOss starts the upload, so the success result
        // reaches the host's sendVideo.
        PublicOss publicOss = new PublicOss(videoPath, imagePath);
        publicOss.setOnPublicOssListener(new PublicOss.OnPublicOssListener() {
            @Override
            public void onOssFileSuccess(String videoPath, String imagePath) {
                mGroupView.sendVideo(videoPath, imagePath);
            }
        });
        publicOss.showDialog(mGroupView.onContext()).initOss();

    }


    @OnClick({R2.id.chat_click_photo, R2.id.chat_take_picture, R2.id.chat_click_location, R2.id.chat_click_housing, R2.id.chat_click_video})
    public void onViewClicked(View view) {
        // The annotation takes R2 ids. Here the clicked view's id is compared with R ids through
        // if/else, which still works where R ids are not compile-time constants and a switch would
        // not compile.
        int id = view.getId();
        if (id == R.id.chat_click_photo) {  ///相册
            mGroupView.startAblum();
        } else if (id == R.id.chat_take_picture) {  //拍照
            mGroupView.startPicture();
        } else if (id == R.id.chat_click_location) { //发送位置
            mGroupView.startLocation();
        } else if (id == R.id.chat_click_housing) {  ///发送房源
            mGroupView.startBuilding();
        } else if (id == R.id.chat_click_video) { ///录制视频
            mGroupView.startVideo();
            CommonManger.VIDEO_TAG = 2;
            // The cast requires onContext to return an Activity. RxPermissions emits true only
            // when all three permissions are granted, so a single refusal leaves the user here
            // without opening the recorder.
            new RxPermissions(((Activity) mGroupView.onContext())).request(Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            if (aBoolean) {
                                ARouter.getInstance().build("/recodeHousing/video/pager").navigation();
                            }
                        }
                    });
        }
    }
}
