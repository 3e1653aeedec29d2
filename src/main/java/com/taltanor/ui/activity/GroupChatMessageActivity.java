/*
 * Chat screen that loads a conversation page by page and sends text, saved phrases, images,
 * location, buildings, video and voice. init treats the extra id either as another account's id or
 * as a chat id, depending on a global flag it then resets. getChatMessage fetches 20 messages per
 * page. Page 1 fills the list and scrolls to the end; later pages, asked for by pull-to-refresh,
 * are put in front. Every response stores the chat id, which send then uses. send posts one
 * message and appends the message the server returns. Image and voice files go through PublicOss
 * first, and its callback sends the path it reports. The attachment and phrase panels close
 * through closePanels, so at most one is open at a time. Chosen buildings arrive as an EventBus
 * event.
 */
package com.taltanor.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.taltanor.R;
import com.taltanor.adapter.ChatMessageAdapter;
import com.taltanor.adapter.UsefulExpressionsAdapter;
import com.taltanor.audio.widget.AudioRecorderButton;
import com.taltanor.bean.ChatBean;
import com.taltanor.bean.ChatMessageBean;
import com.taltanor.mvp.presenter.UsefulExpressionsPresenter;
import com.taltanor.mvp.presenter.addView.ChatReleaseButton;
import com.taltanor.mvp.view.IChatSecretView;
import com.taltanor.mvp.view.UsefulExpressionsView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.functions.Consumer;
import lmy.com.utilslib.base.ui.activity.BaseTitleActivity;
import lmy.com.utilslib.bean.XinFangBean;
import lmy.com.utilslib.bean.child.UsefulExpressionsBean;
import lmy.com.utilslib.listener.oss.PublicOss;
import lmy.com.utilslib.net.HttpUtil;
import lmy.com.utilslib.net.ProgressSubscriber;
import lmy.com.utilslib.net.api.Api;
import lmy.com.utilslib.net.rx.RxBus;
import lmy.com.utilslib.utils.CommonManger;
import lmy.com.utilslib.utils.KeyboardUtils;
import lmy.com.utilslib.utils.SPUtils;
import lmy.com.utilslib.utils.ToastUtils;

/**
 * 聊天页。extra "id" 为聊天 id；CommonManger.CHATID 为 1 时是与该 id 的账号单聊（没有则由服务器新建）。
 * 下拉加载更早的消息；可发文字、常用语、图片、位置、视频和语音，“房源”打开房源列表，选中的楼盘作为房源消息发出。
 */
@Route(path = "/chatHousing/index/pager")
public class GroupChatMessageActivity extends BaseTitleActivity implements IChatSecretView, UsefulExpressionsView {
    /**
     * Album and camera results are handled the same way in onActivityResult.
     */
    private static final int REQUEST_ALBUM = 1;
    private static final int REQUEST_CAMERA = 2;

    RecyclerView recycleView;
    SwipeRefreshLayout swipeRefresh;
    EditText msgEd;
    TextView msgSend;
    AudioRecorderButton arButton;
    ImageView chatClickType;
    ImageView msgaddMore;
    LinearLayout chatReleaseLl;
    LinearLayout usefulExpressionsLl;
    RecyclerView usefulRecycleView;

    /**
     * Stays 0 until a page loads, unless the extra was a chat id; every loaded page then
     * overwrites it with the server's id.
     */
    int chatId;
    /**
     * Only set when the global CHATID flag was 1 at startup.
     */
    int otherAccountId;
    /** 公司论坛：由服务器按我的公司找到 */
    boolean board;
    /**
     * 1 is the newest page; pull-to-refresh raises it before the request, and an empty or failed
     * page lowers it again.
     */
    private int pageNo = 1;
    private ChatMessageAdapter messageAdapter;
    private UsefulExpressionsAdapter usefulAdapter;
    private UsefulExpressionsPresenter<UsefulExpressionsView> usefulPresenter;
    private ChatReleaseButton chatReleaseButton;
    private MediaPlayer player;

    @Override
    protected int getContentView() {
        return R.layout.chat_group_message_activity;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        int id = getIntent().getIntExtra("id", 0);
        // The flag is reset right after reading, so the next chat opened treats its id as a chat
        // id unless the caller sets the flag again.
        if (CommonManger.CHATID == 1) {
            otherAccountId = id;
            CommonManger.CHATID = 0;
        } else {
            chatId = id;
        }
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        messageAdapter = new ChatMessageAdapter(null);
        recycleView.setAdapter(messageAdapter);
        messageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ChatMessageBean message = messageAdapter.getData().get(position);
                // Type 6 is voice; its content is the source handed to MediaPlayer.
                if (message.getMsgType() == 6) {
                    play(message.getContent());
                }
            }
        });
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // pageNo goes up before the call, and getChatMessage undoes this on an empty or
                // failed page.
                pageNo++;
                getChatMessage();
            }
        });
        msgSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = msgEd.getText().toString().trim();
                // Trimmed first, so a message made only of spaces is refused.
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.showShortToast("不能发送空白消息");
                    return;
                }
                // Text is type 1, with no cover and duration 0; the input is only cleared once the
                // server confirms.
                send(1, text, "", 0);
            }
        });
        chatReleaseButton = new ChatReleaseButton(this);
        msgaddMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read before closePanels hides the panel, so a second tap closes it instead of
                // reopening it.
                boolean show = chatReleaseLl.getVisibility() != View.VISIBLE;
                closePanels();
                if (show) {
                    // Clearing before adding keeps repeated opens from stacking several button
                    // views.
                    chatReleaseLl.removeAllViews();
                    chatReleaseLl.addView(chatReleaseButton.addReleaseButtonView());
                    chatReleaseLl.setVisibility(View.VISIBLE);
                }
            }
        });
        chatClickType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles between the voice button and the text field and swaps the icon to match.
                boolean voice = arButton.getVisibility() != View.VISIBLE;
                arButton.setVisibility(voice ? View.VISIBLE : View.GONE);
                msgEd.setVisibility(voice ? View.GONE : View.VISIBLE);
                chatClickType.setImageResource(voice ? R.mipmap.chat_keyboard_icon : R.mipmap.chat_voice_icon);
                closePanels();
            }
        });
        arButton.setAudioFinishRecorderListener(new AudioRecorderButton.AudioFinishRecorderListener() {
            @Override
            public void onFinish(final float seconds, String filePath) {
                // The voice file goes in the first slot of PublicOss, and the first path reported
                // back becomes the content of a type 6 message.
                upload(filePath, null, new PublicOss.OnPublicOssListener() {
                    @Override
                    public void onOssFileSuccess(String videoPath, String imagePath) {
                        // The length is rounded to whole seconds, so 3.6 s is sent as 4.
                        send(6, videoPath, "", Math.round(seconds));
                    }
                });
            }
        });
        usefulRecycleView.setLayoutManager(new LinearLayoutManager(this));
        usefulAdapter = new UsefulExpressionsAdapter(null);
        usefulRecycleView.setAdapter(usefulAdapter);
        usefulAdapter.setOnItemClickListener(new UsefulExpressionsAdapter.OnItemDelClickListener() {
            @Override
            public void onDelStoreClick(int position, int id, String itemDate) {
                // Tapping a phrase only fills the input with the cursor at its end; the user still
                // presses send.
                msgEd.setText(itemDate);
                msgEd.setSelection(itemDate.length());
            }
        });
        usefulPresenter = new UsefulExpressionsPresenter<>(this);
        // Needed for sendBuildings to get events; onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        getChatMessage();
    }

    private void getChatMessage() {
        Map<String, Object> map = new HashMap<>();
        map.put("accountId", SPUtils.getAccountId());
        map.put("loginToken", SPUtils.getLoginToKen());
        // The first match wins: a known chatId, then board, then the other account's id.
        if (chatId != 0) {
            map.put("chatId", chatId);
        } else if (board) {
            map.put("board", 1);
        } else {
            map.put("otherAccountId", otherAccountId);
        }
        map.put("pageNo", pageNo);
        map.put("pageSize", "20");
        HttpUtil.getInstance().getBuilder()
                .create(Api.getDefault().getChatMessage(Api.postJson(new Gson().toJson(map))))
                .bindLifecycle(this.bindUntilEvent(ActivityEvent.DESTROY))
                .showProgress(pageNo == 1, mContext)
                .subscriber(new ProgressSubscriber<ChatBean>() {
                    @Override
                    protected void onLoadSuccess(ChatBean result) {
                        swipeRefresh.setRefreshing(false);
                        // Keeps the server's chat id, so a one-to-one chat opened by account id
                        // can send afterwards.
                        chatId = result.getId();
                        setTitleText(result.getName());
                        showNotices(result.getNotices());
                        if (pageNo == 1) {
                            // The first page replaces the list and scrolls to the last item, the
                            // newest message.
                            messageAdapter.setNewData(result.getList());
                            recycleView.scrollToPosition(messageAdapter.getItemCount() - 1);
                        } else if (result.getList().isEmpty()) {
                            pageNo--;
                            ToastUtils.showShortToast("没有更早的消息了");
                        } else {
                            // Older messages are put at index 0, in front of what is already
                            // shown.
                            messageAdapter.getData().addAll(0, result.getList());
                            messageAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    protected void onLoadError(String msg) {
                        swipeRefresh.setRefreshing(false);
                        // A failed load of an older page undoes the increment; page 1 is never
                        // lowered below 1.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                    }
                });
    }

    /** 公司论坛显示公告 */
    void showNotices(List<ChatBean.NoticeBean> notices) {
    }

    /**
     * Type codes from the callers are 1 text, 2 image, 3 location, 4 building, 5 video and 6
     * voice. cover is only filled for buildings (logo) and video (image), and duration only for
     * voice.
     */
    private void send(final int msgType, String content, String cover, int duration) {
        Map<String, Object> map = new HashMap<>();
        map.put("accountId", SPUtils.getAccountId());
        map.put("loginToken", SPUtils.getLoginToKen());
        map.put("chatId", chatId);
        map.put("msgType", msgType);
        map.put("content", content);
        map.put("cover", cover);
        map.put("duration", duration);
        HttpUtil.getInstance().getBuilder()
                .create(Api.getDefault().sendChatMessage(Api.postJson(new Gson().toJson(map))))
                .bindLifecycle(this.bindUntilEvent(ActivityEvent.DESTROY))
                .showProgress(false, mContext)
                .subscriber(new ProgressSubscriber<ChatMessageBean>() {
                    @Override
                    protected void onLoadSuccess(ChatMessageBean result) {
                        // Only text clears the input, so sending an attachment keeps a half-typed
                        // draft.
                        if (msgType == 1) {
                            msgEd.setText("");
                        }
                        // The message the server returns is added at the end and scrolled into
                        // view.
                        messageAdapter.addData(Collections.singletonList(result));
                        recycleView.scrollToPosition(messageAdapter.getItemCount() - 1);
                    }

                    @Override
                    protected void onLoadError(String msg) {
                    }
                });
    }

    /**
     * Either path may be null; the listener gets the resulting paths once PublicOss reports
     * success.
     */
    private void upload(String videoPath, String imagePath, PublicOss.OnPublicOssListener listener) {
        PublicOss publicOss = new PublicOss(videoPath, imagePath);
        publicOss.setOnPublicOssListener(listener);
        publicOss.showDialog(mContext).initOss();
    }

    private void sendImage(File file) {
        upload(null, file.getAbsolutePath(), new PublicOss.OnPublicOssListener() {
            @Override
            public void onOssFileSuccess(String videoPath, String imagePath) {
                // The second reported path becomes the content of the type 2 message.
                send(2, imagePath, "", 0);
            }
        });
    }

    /**
     * Hides both panels and the keyboard; every panel or picker action calls it first.
     */
    private void closePanels() {
        chatReleaseLl.setVisibility(View.GONE);
        usefulExpressionsLl.setVisibility(View.GONE);
        KeyboardUtils.hideKeyboard(msgEd);
    }

    /** 常用语面板 */
    void face() {
        // Read before closePanels, so tapping again closes the phrase panel.
        boolean show = usefulExpressionsLl.getVisibility() != View.VISIBLE;
        closePanels();
        if (show) {
            usefulExpressionsLl.setVisibility(View.VISIBLE);
            // The phrases are fetched again every time the panel opens.
            usefulPresenter.getGroupTempList();
        }
    }

    void useful() {
        usefulPresenter.getGroupTempList();
    }

    /** 编辑我的常用语 */
    void defined() {
        startNextActivity(UsefulExpressionsActivity.class);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the phrases when coming back to this screen while the panel is open, for example
        // after editing them.
        if (usefulExpressionsLl.getVisibility() == View.VISIBLE) {
            usefulPresenter.getGroupTempList();
        }
    }

    @Override
    public void startAblum() {
        closePanels();
        startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_ALBUM);
    }

    @Override
    public void startPicture() {
        closePanels();
        // A denied camera permission does nothing and shows no message.
        new RxPermissions(this).request(Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) {
                if (granted) {
                    // No output Uri is given, so the camera returns a Bitmap in the "data" extra,
                    // which saveImage handles.
                    startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
                }
            }
        });
    }

    @Override
    public void startLocation() {
        closePanels();
        new RxPermissions(this).request(Manifest.permission.ACCESS_FINE_LOCATION).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) {
                if (!granted) {
                    return;
                }
                // A new client is built for each tap and stopped after its first fix.
                final LocationClient client = new LocationClient(mContext);
                client.registerLocationListener(new BDAbstractLocationListener() {
                    @Override
                    public void onReceiveLocation(BDLocation location) {
                        // Stopping on the first fix makes one tap send at most one location
                        // message.
                        client.stop();
                        // Only TypeCriteriaException is treated as a failure here.
                        if (location.getLocType() == BDLocation.TypeCriteriaException) {
                            ToastUtils.showShortToast("定位失败");
                            return;
                        }
                        // Used when there is no address string, for example "31.2,121.4".
                        String place = location.getLatitude() + "," + location.getLongitude();
                        send(3, location.getAddrStr() == null ? place : location.getAddrStr(), "", 0);
                    }
                });
                client.start();
            }
        });
    }

    @Override
    public void startBuilding() {
        closePanels();
        // Picked buildings come back through sendBuildings, not onActivityResult.
        ARouter.getInstance().build("/superhouse/HouseListActivity").withInt("num", 0).navigation();
    }

    /** 房源列表经 EventBus 回传的楼盘：名称、地址和图片 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendBuildings(ArrayList<XinFangBean.ContentBean> buildings) {
        // One type 4 message per building: name and address on two lines, with the logo as cover.
        for (XinFangBean.ContentBean building : buildings) {
            send(4, building.getName() + "\n" + building.getAreaAddress(), building.getLogo(), 0);
        }
    }

    @Override
    public void startVideo() {
        // Only closes the panels; the message itself goes out from sendVideo.
        closePanels();
    }

    @Override
    public void sendVideo(String videoPath, String imagePath) {
        // The video path is the content and the image is the cover.
        send(5, videoPath, imagePath, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both picker codes need an OK result; a cancel sends nothing.
        if ((requestCode == REQUEST_ALBUM || requestCode == REQUEST_CAMERA) && resultCode == RESULT_OK) {
            File file = saveImage(mContext, data);
            if (file != null) {
                sendImage(file);
            }
        }
    }

    /** 相册（data 的 Uri）或相机（extras 的 "data" 缩略图）返回的图片存为缓存文件；读不到时提示并返回 null */
    static File saveImage(Context context, Intent data) {
        // The millisecond timestamp in the name keeps each saved image separate within the cache
        // directory.
        File file = new File(context.getCacheDir(), "image_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            // An album result carries a Uri and is tried first; a camera result has no Uri but
            // carries a Bitmap.
            if (data != null && data.getData() != null) {
                try (InputStream in = context.getContentResolver().openInputStream(data.getData())) {
                    byte[] buffer = new byte[8192];
                    // Copies in 8 KB chunks until read returns 0 or -1.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
                return file;
            } else if (data != null && data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
                ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
                return file;
            }
        } catch (Exception e) {
            // 下面提示
        }
        ToastUtils.showShortToast("读取图片失败");
        return null;
    }

    private void play(String url) {
        // Releases the previous player, so tapping a new clip stops the old one.
        if (player != null) {
            player.release();
        }
        player = new MediaPlayer();
        try {
            player.setDataSource(url);
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            // Prepares asynchronously so loading does not block the UI; playback starts in
            // onPrepared.
            player.prepareAsync();
        } catch (Exception e) {
            ToastUtils.showShortToast("无法播放语音");
        }
    }

    @Override
    public Context onContext() {
        return mContext;
    }

    @Override
    public LifecycleTransformer bindLifecycle() {
        // The presenter's requests end when this activity is destroyed.
        return bindUntilEvent(ActivityEvent.DESTROY);
    }

    @Override
    public void onLoadError() {
    }

    @Override
    public void usefulExpressionsSuc(List<UsefulExpressionsBean> usefulExpressionsBeans) {
        // Replaces the whole phrase list with the new result.
        usefulAdapter.setNewData(usefulExpressionsBeans);
    }

    @Override
    public void deleteGroupTempSuc() {
    }

    @Override
    protected void onDestroy() {
        // Unsubscribes the button helper from RxBus, unregisters from EventBus and frees the
        // player before the base class tears down.
        RxBus.getInstanceBus().unSubscribe(chatReleaseButton);
        EventBus.getDefault().unregister(this);
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroy();
    }
}
