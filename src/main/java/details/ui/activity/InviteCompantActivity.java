/*
 * Shows one shareable image, chosen by the "title" intent extra, and lets the toolbar's share
 * button send it. init reads the title, and initData picks one of three requests by comparing it
 * with exact strings. Each request's success callback stores the image URL in sharePic and loads
 * it through showPic. share reads the same sharePic, so before any request succeeds it only shows
 * a toast. All requests are bound to the activity lifecycle and are dropped on destroy.
 */
package details.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.model_housing_details.R;
import com.model_housing_details.R2;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lmy.com.utilslib.base.ui.activity.BaseTitleActivity;
import lmy.com.utilslib.bean.BaseHttpResult;
import lmy.com.utilslib.bean.child.ShareBean;
import lmy.com.utilslib.listener.PublicShareAction;
import lmy.com.utilslib.net.HttpUtil;
import lmy.com.utilslib.net.ProgressSubscriber;
import lmy.com.utilslib.net.api.Api;
import lmy.com.utilslib.utils.SPUtils;
import lmy.com.utilslib.utils.ToastUtils;
import lmy.com.utilslib.utils.Utils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@Route(path = "/details/invite_find")
public class InviteCompantActivity extends  BaseTitleActivity {
    @BindView(R2.id.invite_img)
    ImageView imageView;
    /**
     * Set from the intent in init; initData calls equals on it, so the extra has to be supplied.
     */
    String title;
    /**
     * Empty until a request succeeds; showPic displays it and share sends it.
     */
    String sharePic ;
    private ImmersionBar immersionBar;
    @Override
    protected int getContentView() {
        return R.layout.de_invite_company_activity;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        title = getIntent().getStringExtra("title");
        setTitleText(title);
    }

    @Override
    protected void initTitleBar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            // The right-hand text becomes the share action, and it is shown and wired only when
            // the action bar exists.
            rightTv.setVisibility(View.VISIBLE);
            rightTv.setText("分享");
            rightTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    share();
                }
            });
            back.setVisibility(View.VISIBLE);
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }
        ImmersionBar.setTitleBar(this,toolbar);
        this.immersionBar = ImmersionBar.with(this);
        immersionBar.init();
    }

    private void share(){
        // A null or empty URL means no image has loaded yet, so a toast is shown instead of
        // sharing.
        if (!TextUtils.isEmpty(sharePic)){
            new PublicShareAction(mContext).sharePicUrl(sharePic);
        }else {
            ToastUtils.showShortToast("暂无需要分享的图片");
        }
    }
    @Override
    protected void initData() {
        if (title.equals("分享App")){
            // The image is 70% of the screen width with a 9:16 width-to-height ratio; for example,
            // a 1080 px screen gives a width of 756 and a height of (int)(756*16/9)=1344.
            int width = (int)(Utils.getScreenWidth()*0.7);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width,(int)(width*(16.0/9.0)));
            imageView.setLayoutParams(lp);
            //分享app
            getImgUrl();
        } else if (title.equals("邀请好友")){
            // Same sizing as the share-app branch; the remaining branch keeps the layout's own
            // size for the image.
            int width = (int)(Utils.getScreenWidth()*0.7);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width,(int)(width*(16.0/9.0)));
            imageView.setLayoutParams(lp);
            shareImage();
        }else {
          //邀请员工
            getInviteUrl();
        }
    }
    //获取邀请好友图片
    private void shareImage(){
        // Account id and login token go as JSON through Api.postJson, and the result is the image
        // URL string.
        Map map = new HashMap();
        map.put("accountId", SPUtils.getAccountId());
        map.put("loginToken", SPUtils.getLoginToKen());
        String json = new Gson().toJson(map);
        Observable<BaseHttpResult<String>> observable = Api.getDefault().getSharePic(Api.postJson(json));
        HttpUtil.getInstance().getBuilder()
                .create(observable)
                .bindLifecycle(bindUntilEvent(ActivityEvent.DESTROY))
                .showProgress(true,mContext)
                .subscriber(new ProgressSubscriber<String>() {
                    @Override
                    protected void onLoadSuccess(String  picUrl) {
                            // Overwrites sharePic so that share sends the image now being
                            // displayed.
                            sharePic = picUrl;
                            showPic();
                    }

                    @Override
                    protected void onLoadError(String errorMsg) {

                    }
                });
    }
    //获取邀请员工图片
    private void getInviteUrl() {
        Map map = new HashMap();
        map.put("accountId", SPUtils.getAccountId());
        String json = new Gson().toJson(map);
        // Only the account id is sent, with the body built directly as UTF-8 JSON.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        // BaseHttpResult has no type argument here, so the payload arrives as an Object and
        // toString turns it into the URL.
        Observable<BaseHttpResult> observable = Api.getDefault().inviteEmployePic(body);
        HttpUtil.getInstance().getBuilder()
                .create(observable)
                .bindLifecycle(bindUntilEvent(ActivityEvent.DESTROY))
                .showProgress(false,this)
                .subscriber(new ProgressSubscriber() {
                    @Override
                    protected void onLoadSuccess(Object  picUrl) {
                        sharePic = picUrl.toString();
                        showPic();
                    }

                    @Override
                    protected void onLoadError(String errorMsg) {

                    }
                });
    }
    //获取分享图片
    private void getImgUrl() {
        Map map = new HashMap();
        // Asks for the configuration entries stored under the code "sharePic".
        map.put("code", "sharePic");
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        Observable<BaseHttpResult<List<ShareBean>>> observable = Api.getDefault().shareUrl(body);
        HttpUtil.getInstance().getBuilder()
                .create(observable)
                .bindLifecycle(bindUntilEvent(ActivityEvent.DESTROY))
                .showProgress(false,this)
                .subscriber(new ProgressSubscriber<List<ShareBean>>() {
                    @Override
                    protected void onLoadSuccess(List<ShareBean> shareBeens) {
                        // Every entry whose sort equals 1 replaces sharePic (trimmed of
                        // surrounding whitespace) and reloads the image, so with several the last
                        // one stays. With none, nothing is shown.
                        for (ShareBean sharebean : shareBeens){
                            if (sharebean.getSort()==1){
                                sharePic = sharebean.getValue().trim();
                                showPic();
                            }
                        }
                    }

                    @Override
                    protected void onLoadError(String errorMsg) {

                    }
                });
    }
    private void showPic(){
        // Glide shows bg_zan both while loading and when the load fails.
        if (!TextUtils.isEmpty(sharePic)){
            Glide.with(mContext)
                    .load(sharePic)
                    .placeholder(R.drawable.bg_zan)
                    .error(R.drawable.bg_zan)
                    .into(imageView);
        }
    }

}
