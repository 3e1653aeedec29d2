/*
 * Collects one follow-up on a customer and posts it to the server: a follow type, up to 200
 * characters of text, an optional picked image and an optional recorded voice clip. init reads the
 * customer id, limits the text and wires the recorder. The type buttons, image picker and clear
 * buttons then update the followType, imagePath, voicePath and voiceTime fields. On confirm, with
 * no attachment, addFollowUp runs at once with empty strings. Otherwise the local paths go to
 * PublicOss, whose success callback passes the paths it reports on to addFollowUp. A successful
 * post returns RESULT_OK and finishes; one MediaPlayer at a time plays the clip back and is
 * released in onDestroy.
 */
package com.taltanor.ui.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.taltanor.R;
import com.taltanor.audio.widget.AudioRecorderButton;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import lmy.com.utilslib.base.ui.activity.BaseTitleActivity;
import lmy.com.utilslib.listener.oss.PublicOss;
import lmy.com.utilslib.net.HttpUtil;
import lmy.com.utilslib.net.ProgressSubscriber;
import lmy.com.utilslib.net.api.Api;
import lmy.com.utilslib.utils.SPUtils;
import lmy.com.utilslib.utils.ToastUtils;

/**
 * 客户跟进：跟进方式（电话、现场、群聊）、文字、一张图片和一段语音。extra "id" 为客户 id。
 */
@Route(path = "/chat/follow/customer")
public class FollowCustomerActivity extends BaseTitleActivity {
    /**
     * The LengthFilter and the counter both use this cap, so the counter reads for example
     * "37/200" and can never go past "200/200".
     */
    private static final int MAX_LENGTH = 200;
    /**
     * Request code for the image pick; onActivityResult only acts on a result with this code.
     */
    private static final int REQUEST_IMAGE = 1;

    EditText inputEdt;
    TextView inputNubTv;
    ImageView icon;
    ImageView iconClear;
    AudioRecorderButton arButton;
    TextView time;
    TextView phoneTv;
    TextView sceneTv;
    TextView groupTv;
    RelativeLayout voiceRy;
    RelativeLayout wholeVoiceRy;
    View animView;

    /**
     * getIntExtra gives 0 when the caller passes no "id".
     */
    private int customerId;
    /**
     * 1 phone, 2 on-site, 3 group chat, as set by onViewClicked through selectType; init
     * preselects 1.
     */
    private int followType;
    /**
     * null means no image; set after a successful pick and reset by clearImg.
     */
    private String imagePath;
    /**
     * null means no clip; set by the recorder callback and reset by the voice clear button.
     */
    private String voicePath;
    /**
     * Clip length in whole seconds, 0 when there is no clip; it is sent as voiceTime either way.
     */
    private int voiceTime;
    /**
     * Holds at most one player; play releases the old one before making a new one.
     */
    private MediaPlayer player;

    @Override
    protected int getContentView() {
        return R.layout.chat_follow_customer_activity;
    }

    @Override
    protected String setTextTitle() {
        return "添加跟进";
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        customerId = getIntent().getIntExtra("id", 0);
        // The filter cuts typed or pasted text at 200 characters, so the submitted content is
        // never longer.
        inputEdt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        inputEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change, including setText, so the counter follows the real
                // length.
                inputNubTv.setText(s.length() + "/" + MAX_LENGTH);
            }
        });
        // The watcher only fires on changes, so the counter needs this starting text.
        inputNubTv.setText("0/" + MAX_LENGTH);
        arButton.setAudioFinishRecorderListener(new AudioRecorderButton.AudioFinishRecorderListener() {
            @Override
            public void onFinish(float seconds, String filePath) {
                voicePath = filePath;
                // Math.round rounds to the nearest second: 2.4 s becomes 2 and 2.5 s becomes 3.
                voiceTime = Math.round(seconds);
                time.setText(voiceTime + "\"");
                // Swapping the recorder for the clip view means only one clip can exist until the
                // clear button brings the recorder back.
                wholeVoiceRy.setVisibility(View.VISIBLE);
                arButton.setVisibility(View.GONE);
            }
        });
        // Preselects phone, so followType is 1 even if the user never taps a type.
        selectType(phoneTv, 1);
    }

    @Override
    protected void initData() {
    }

    private void selectType(TextView selected, int type) {
        followType = type;
        // Exactly one of the three buttons ends up selected, with white text; the other two get
        // the 333333 colour.
        for (TextView tv : new TextView[]{phoneTv, sceneTv, groupTv}) {
            tv.setSelected(tv == selected);
            tv.setTextColor(getResources().getColor(tv == selected ? R.color.v3_white : R.color.color_333333));
        }
    }

    void addImg() {
        // The gallery result comes back to onActivityResult under REQUEST_IMAGE.
        startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK) {
            // saveImage copies the picture into the cache directory, or shows its own toast and
            // returns null; on null the old image stays in place.
            File file = GroupChatMessageActivity.saveImage(mContext, data);
            if (file != null) {
                imagePath = file.getAbsolutePath();
                Glide.with(mContext).load(file).into(icon);
                iconClear.setVisibility(View.VISIBLE);
            }
        }
    }

    void clearImg() {
        imagePath = null;
        // Puts back the placeholder that invites adding an image.
        icon.setImageResource(R.mipmap.follow_up_add_img);
        iconClear.setVisibility(View.GONE);
    }

    void play() {
        // Releasing first keeps repeated taps from leaving old players holding audio resources.
        if (player != null) {
            player.release();
        }
        player = new MediaPlayer();
        try {
            player.setDataSource(voicePath);
            // The playing animation is hidden again once the clip ends.
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    animView.setVisibility(View.INVISIBLE);
                }
            });
            // prepare is synchronous on a local file; any failure in setup, such as having no clip
            // path, lands in the catch and only shows a toast.
            player.prepare();
            player.start();
            animView.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            ToastUtils.showShortToast("无法播放语音");
        }
    }

    void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.follow_up_phone_tv) {
            selectType(phoneTv, 1);
        } else if (id == R.id.follow_up_scene_tv) {
            selectType(sceneTv, 2);
        } else if (id == R.id.follow_up_group_tv) {
            selectType(groupTv, 3);
        } else if (id == R.id.follow_up_voice_clear) {
            voicePath = null;
            voiceTime = 0;
            wholeVoiceRy.setVisibility(View.GONE);
            arButton.setVisibility(View.VISIBLE);
        } else if (id == R.id.follow_up_affirm) {
            // Without attachments the upload step is skipped and the post goes out with empty
            // image and voice.
            if (imagePath == null && voicePath == null) {
                addFollowUp("", "");
                return;
            }
            // The voice path goes in the first slot and the image in the second; either one may be
            // null here.
            PublicOss publicOss = new PublicOss(voicePath, imagePath);
            publicOss.setOnPublicOssListener(new PublicOss.OnPublicOssListener() {
                @Override
                public void onOssFileSuccess(String videoPath, String imagePath) {
                    // The callback's first path is the voice file and the second the image, and
                    // they are passed on in the order addFollowUp expects.
                    addFollowUp(videoPath, imagePath);
                }
            });
            // The dialog is set up before initOss starts the work, and the listener is attached
            // before that.
            publicOss.showDialog(mContext).initOss();
        }
    }

    private void addFollowUp(String voice, String image) {
        Map<String, Object> map = new HashMap<>();
        map.put("accountId", SPUtils.getAccountId());
        map.put("loginToken", SPUtils.getLoginToKen());
        map.put("customerId", customerId);
        map.put("followType", followType);
        map.put("content", inputEdt.getText().toString().trim());
        // A null path becomes "" so the body always holds a string for image and voice.
        map.put("image", image == null ? "" : image);
        map.put("voice", voice == null ? "" : voice);
        // Stays 0 when no clip was recorded or the clip was cleared.
        map.put("voiceTime", voiceTime);
        // Bound to DESTROY, so the request is dropped if the screen is destroyed; a progress
        // dialog shows while it runs.
        HttpUtil.getInstance().getBuilder()
                .create(Api.getDefault().addFollowUp(Api.postJson(new Gson().toJson(map))))
                .bindLifecycle(this.bindUntilEvent(ActivityEvent.DESTROY))
                .showProgress(true, mContext)
                .subscriber(new ProgressSubscriber<Object>() {
                    @Override
                    protected void onLoadSuccess(Object result) {
                        ToastUtils.showShortToast("跟进成功");
                        // RESULT_OK tells the opening screen that a follow-up was added.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    protected void onLoadError(String msg) {
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Releases the player's native resources when the screen goes away.
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroy();
    }
}
