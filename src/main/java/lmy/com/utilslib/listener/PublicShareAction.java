/*
 * Shows a bottom share sheet and sends content to WeChat chat or Moments through the Umeng
 * ShareAction API. Constructing the object inflates and shows the dialog; callers then choose a
 * mode with setShareUrl (web link card) or one of the sharePic setters. onViewClicked, reached
 * through the view binding, routes the tapped target to the matching share method, and if no
 * content was set, shareImage first fetches an image URL from the server. All shares report back
 * through shareListener, which forwards a Moments result to an optional
 * OnPublicShareActionListener.
 */
package lmy.com.utilslib.listener;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.google.gson.Gson;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import lmy.com.utilslib.R;
import lmy.com.utilslib.R2;
import lmy.com.utilslib.bean.BaseHttpResult;
import lmy.com.utilslib.net.HttpUtil;
import lmy.com.utilslib.net.ProgressSubscriber;
import lmy.com.utilslib.net.api.Api;
import lmy.com.utilslib.utils.LogUtils;
import lmy.com.utilslib.utils.SPUtils;
import lmy.com.utilslib.utils.ToastUtils;

public class PublicShareAction {
    /**
     * Bound from the inflated layout in the constructor and hidden right after binding; the
     * binding requires this view, so it is set before the constructor reaches it.
     */
    @NonNull
    @BindView(R2.id.dialog_share_ll)
    LinearLayout dialogShareLl;

    private OnPublicShareActionListener mOnPublicShareActionListener;
    private final Dialog dialog;
    /**
     * True selects link sharing in onViewClicked and outranks any image fields; every setter sets
     * or clears it, but none clears the other content fields.
     */
    private boolean isShareText;
    private Context mContext;
    private String shareUrl;
    private String shareTitle;
    private String shareDescription;
    private String shareImageUrl;
    private File shareFile;
    private Bitmap shareBitmap;

    /**
     * Empty title or description fall back to default text in shareUrl, and an empty image URL
     * makes the app logo the thumbnail.
     */
    public void setShareUrl(String shareUrl, String shareTitle, String shareDescription, String shareImageUrl) {
        isShareText = true;
        this.shareUrl = shareUrl;
        this.shareTitle = shareTitle;
        this.shareDescription = shareDescription;
        this.shareImageUrl = shareImageUrl;
    }

    /**
     * Image setters only clear isShareText and keep values from earlier calls; onViewClicked
     * checks URL, then bitmap, then file, so sharePicUrl followed by sharePicBitmap still shares
     * the URL.
     */
    public void sharePicUrl(String shareImageUrl) {
        isShareText = false;
        this.shareImageUrl = shareImageUrl;
    }

    public void sharePicFile(File shareFile) {
        isShareText = false;
        this.shareFile = shareFile;
    }

    public void sharePicBitmap(Bitmap shareBitmap) {
        isShareText = false;
        this.shareBitmap = shareBitmap;
    }

    /**
     * The dialog is shown only when it has a window, after bottom gravity and full-width layout
     * are applied, so the sheet appears as soon as the object exists, before any share content is
     * set.
     */
    public PublicShareAction(Context context) {
        mContext = context;
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_share, null);
        // Binding must run before dialogShareLl is used at the end of this constructor, since the
        // binding is what assigns that field.
        ButterKnife.bind(this, contentView);
        dialog.setContentView(contentView);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.show();
        }
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
        dialogShareLl.setVisibility(View.GONE);
    }

    /**
     * Optional lets the binding skip any of the three ids absent from the layout. A tap on
     * share_cancel matches neither branch below and only dismisses.
     */
    @OnClick({R2.id.share_watch, R2.id.share_friend, R2.id.share_cancel})
    @Optional
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.share_watch) {
            if (isShareText) {
                shareUrl(SHARE_MEDIA.WEIXIN);
            } else if (!TextUtils.isEmpty(shareImageUrl)) {
                sharePicImageUrl(shareImageUrl, SHARE_MEDIA.WEIXIN);
            } else if (shareBitmap != null) {
                sharePicImageBitmap(shareBitmap, SHARE_MEDIA.WEIXIN);
            } else if (shareFile != null) {
                sharePicImageFile(shareFile, SHARE_MEDIA.WEIXIN);
            } else {
                shareImage(SHARE_MEDIA.WEIXIN);
            }

        } else if (id == R.id.share_friend) {
            if (isShareText) {
                shareUrl(SHARE_MEDIA.WEIXIN_CIRCLE);
            } else if (!TextUtils.isEmpty(shareImageUrl)) {
                sharePicImageUrl(shareImageUrl, SHARE_MEDIA.WEIXIN_CIRCLE);
            } else if (shareBitmap != null) {
                sharePicImageBitmap(shareBitmap, SHARE_MEDIA.WEIXIN_CIRCLE);
            } else if (shareFile != null) {
                sharePicImageFile(shareFile, SHARE_MEDIA.WEIXIN_CIRCLE);
            } else {
                shareImage(SHARE_MEDIA.WEIXIN_CIRCLE);
            }

        }
        // The dialog closes on every tap right after the share starts; on the shareImage path the
        // network request keeps running behind its own progress view.
        dialog.dismiss();
    }

    public void sharePicImageFile(File file, SHARE_MEDIA shareType) {
        UMImage image = new UMImage(mContext, file);
        // mContext is cast to Activity here and in the other share methods, so the context passed
        // to the constructor must be an Activity for any share to start.
        new ShareAction(((Activity) mContext)).setPlatform(shareType).withMedia(image)
                .setCallback(shareListener).share();
    }

    public void sharePicImageBitmap(Bitmap bitmap, SHARE_MEDIA shareType) {
        UMImage image = new UMImage(mContext, bitmap);
        new ShareAction(((Activity) mContext)).setPlatform(shareType).withMedia(image)
                .setCallback(shareListener).share();
    }

    /**
     * Reads the fields stored by setShareUrl and builds a link card with title, description and
     * thumbnail.
     */
    public void shareUrl(SHARE_MEDIA type) {
        Log.i("SSSS", "shareUrl==" + shareUrl);
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(TextUtils.isEmpty(shareTitle) ? "房驿站" : shareTitle);//标题
        web.setDescription(TextUtils.isEmpty(shareDescription) ? "房驿站" : shareDescription);
        Log.i("SSSS", "shareImageUrl==" + shareImageUrl);
        // An empty image URL falls back to the bundled app logo, so the card always carries a
        // thumbnail.
        if (TextUtils.isEmpty(shareImageUrl)) {
            web.setThumb(new UMImage(mContext, R.mipmap.app_logo));  //缩略图
        } else {
            web.setThumb(new UMImage(mContext, shareImageUrl));  //缩略图
        }
        new ShareAction(((Activity) mContext)).withMedia(web).setPlatform(type).setCallback(shareListener).share();
    }

    /**
     * Used when no content was set: posts accountId and loginToken from SPUtils with code
     * sharePic, and on success shares the returned URL as an image to the same platform.
     * onLoadError adds no handling of its own.
     */
    private void shareImage(SHARE_MEDIA shareType) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("accountId", SPUtils.getAccountId());
        paramsMap.put("loginToken", SPUtils.getLoginToKen());
        paramsMap.put("code", "sharePic");
        Gson gson = new Gson();
        String strEntity = gson.toJson(paramsMap);
        Log.e("获取邀请好友图片", "code=sharePic");
        Observable<BaseHttpResult<String>> observable = Api.getDefault().getSharePic(Api.postJson(strEntity));
        HttpUtil.getInstance().getBuilder().create(observable).showProgress(true, mContext).subscriber(new ProgressSubscriber<String>() {
            @Override
            protected void onLoadSuccess(String url) {
                sharePicImageUrl(url, shareType);
            }

            @Override
            protected void onLoadError(String msg) {
            }
        });
    }

    /**
     * An empty URL shows a toast and returns, so no share starts.
     */
    private void sharePicImageUrl(String url, SHARE_MEDIA shareType) {
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showShortToast("获取分享图片失败,请反馈");
            return;
        }
        UMImage image = new UMImage(mContext, url);
        new ShareAction(((Activity) mContext)).setPlatform(shareType).withMedia(image)
                .setCallback(shareListener).share();
    }

    /**
     * Field initializers run before the constructor body, so this listener exists before any click
     * can reach a share method.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            // Runs on start for either platform, chat or Moments.
            ToastUtils.showShortToast("正在启动微信...");
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Only a Moments result reaches the external listener; a finished chat share ends here
            // with no callback.
            if (platform.equals(SHARE_MEDIA.WEIXIN_CIRCLE)) { //朋友圈
                if (mOnPublicShareActionListener != null) {
                    mOnPublicShareActionListener.onShareSuccess();
                }
                LogUtils.d("微信朋友圈分享");
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.showShortToast("分享错误");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.showShortToast("你取消了分享");
        }
    };

    public void setOnPublicShareActionListener(OnPublicShareActionListener onPublicShareActionListener) {
        mOnPublicShareActionListener = onPublicShareActionListener;
    }

    public interface OnPublicShareActionListener {
        void onShareSuccess();
    }
}
