/*
 * Shows invite posters in a horizontally swiping carousel, with the centred poster's text below
 * it. The user can copy that poster's share text or open a share screen with the poster and a QR
 * image. initData first fetches the QR image URL; its success stores codePic and only then
 * requests the poster list. The poster callback stamps codePic onto each poster and builds the
 * carousel. Because PostersAdapter is wrapped in InfiniteScrollAdapter, reported positions are
 * mapped back to showList indices, and currentPos tracks the centred item for the buttons.
 */
package details.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.model_housing_details.R;
import com.model_housing_details.R2;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.yarolegovich.discretescrollview.DSVOrientation;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lmy.com.utilslib.base.ui.activity.BaseActivity;
import lmy.com.utilslib.bean.BaseHttpResult;
import lmy.com.utilslib.bean.child.PosterListBean;
import lmy.com.utilslib.net.HttpUtil;
import lmy.com.utilslib.net.ProgressSubscriber;
import lmy.com.utilslib.net.api.Api;
import lmy.com.utilslib.utils.SPUtils;
import lmy.com.utilslib.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@Route(path = "/child/new/invite")
public class InviteFindActivity extends BaseActivity implements DiscreteScrollView.OnItemChangedListener {

    /**
     * Wraps mPostersAdapter so the carousel loops; its adapter positions are not showList indices.
     */
    private InfiniteScrollAdapter infiniteAdapter;
    private PostersAdapter mPostersAdapter;
    @BindView(R2.id.item_picker)
    DiscreteScrollView itemPicker;
    @BindView(R2.id.m_tv_context)
    TextView mTvContext;

    /**
     * Filled in the poster callback and read by the item listener and the buttons.
     */
    private List<PosterListBean> showList = new ArrayList<>();
    /**
     * Index into showList, not an adapter position; it is 0 until the first item change.
     */
    private int currentPos = 0;
    /**
     * Collects each distinct poster CardView seen while binding; items are only ever added.
     */
    private List<CardView> mCardList = new ArrayList<>();
    private ImmersionBar immersionBar;
    /**
     * Null until getCodePic succeeds; posters are requested only after that, so each one receives
     * a set value.
     */
    private String codePic;
    @BindView(R2.id.m_rl_title)
    RelativeLayout mRlTitle;

    @Override
    protected int getContentView() {
        return R.layout.de_activity_invite_find;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Fills any @Autowired fields from the route extras.
        ARouter.getInstance().inject(this);
        this.immersionBar = ImmersionBar.with(this);
        // Makes the status bar transparent with dark icons and turns fitsSystemWindows off, so
        // content draws beneath the status bar.
        immersionBar.fitsSystemWindows(false).statusBarColor(R.color.transparent).statusBarDarkFont(true).init();
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mRlTitle.getLayoutParams();
        // Pushes the title bar down by the status bar height so it is not covered; the cast
        // requires mRlTitle's parent to be a LinearLayout.
        params.setMargins(0, ImmersionBar.getStatusBarHeight(this), 0, 0);
        mRlTitle.setLayoutParams(params);
    }

    @Override
    protected void initData() {
        // The posters are asked for once the QR URL has arrived, so each carries it.
        getCodePic();
    }


    @Override
    public void onCurrentItemChanged(@Nullable RecyclerView.ViewHolder viewHolder, int adapterPosition) {
        // getRealPosition maps the looping adapter position back to a showList index, so the text
        // matches the centred poster.
        currentPos = infiniteAdapter.getRealPosition(adapterPosition);
        mTvContext.setText(showList.get(currentPos).getContent());
    }

    @OnClick({R2.id.invite_find_back_img, R2.id.copy_invite_text_tv, R2.id.share_invite_img_tv})
    public void bottomButtonClick(View view) {
        // One handler serves three ids, told apart by the clicked view's id.
        if (view.getId() == R.id.invite_find_back_img) {
            finish();
        } else if (view.getId() == R.id.copy_invite_text_tv && !showList.isEmpty()) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("invite", showList.get(currentPos).getShareContent());
            clipboard.setPrimaryClip(clip);
            ToastUtils.showShortToast("复制成功");
        } else if (view.getId() == R.id.share_invite_img_tv) {
            // Sharing needs a loaded poster with a non-empty picture path; the share screen
            // receives it as backImg and the QR URL as codeImg.
            if (!showList.isEmpty() && !TextUtils.isEmpty(showList.get(currentPos).getPicPath())){
                ARouter.getInstance().build("/details/share_image").withString("backImg", showList.get(currentPos).getPicPath()).withString("codeImg",codePic).navigation();
            }else {
                ToastUtils.showShortToast("暂无需要分享的图片");
            }
        }

    }

    //获取海报图片
    private void getPosterListData(){
        Map map = new HashMap();
        map.put("accountId", SPUtils.getAccountId());
        map.put("loginToken", SPUtils.getLoginToKen());
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        Observable<BaseHttpResult<List<PosterListBean>>> observable = Api.getDefault().getInvitePosterList(body);
        HttpUtil.getInstance().getBuilder()
                .create(observable)
                .bindLifecycle(bindUntilEvent(ActivityEvent.DESTROY))
                .showProgress(true,this)
                .subscriber(new ProgressSubscriber<List<PosterListBean>>() {
                    @Override
                    protected void onLoadSuccess(final List<PosterListBean> shareBeens) {
                        // The codePic set on each poster here is what convert later loads into the
                        // QR image.
                        for (int i=0;i<shareBeens.size();i++){
                            shareBeens.get(i).setCodePic(codePic);
                            showList.add(shareBeens.get(i));
                        }
                        // The adapter is built over showList only after all posters have been
                        // added to it.
                        mPostersAdapter = new PostersAdapter(showList);
                        itemPicker.setOrientation(DSVOrientation.HORIZONTAL);
                        // The listener reads infiniteAdapter, which is created only in this
                        // callback.
                        itemPicker.addOnItemChangedListener(InviteFindActivity.this);
                        infiniteAdapter = InfiniteScrollAdapter.wrap(mPostersAdapter);
                        itemPicker.setAdapter(infiniteAdapter);
                        // Items away from the centre shrink down to 80% of full size.
                        itemPicker.setItemTransformer(new ScaleTransformer.Builder()
                                .setMinScale(0.8f)
                                .build());
                    }
                    @Override
                    protected void onLoadError(String errorMsg) {

                    }
                });
    }
    //获取二维码图片
    private void getCodePic(){
        Map map = new HashMap();
        map.put("accountId", SPUtils.getAccountId());
        map.put("loginToken", SPUtils.getLoginToKen());
        map.put("app","2");
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        Observable<BaseHttpResult<String>> observable = Api.getDefault().getInvitePic(body);
        HttpUtil.getInstance().getBuilder()
                .create(observable)
                .bindLifecycle(bindUntilEvent(ActivityEvent.DESTROY))
                .showProgress(true,this)
                .subscriber(new ProgressSubscriber<String>() {
                    @Override
                    protected void onLoadSuccess(String  codeUrl) {
                        codePic = codeUrl;
                        getPosterListData();
                    }
                    // onLoadError does nothing, so if the QR request fails the poster list is
                    // never requested.
                    @Override
                    protected void onLoadError(String errorMsg) {

                    }
                });
    }

    /**
     * Binds each poster's picture and QR image into de_adapter_posters, both center-cropped by
     * Glide.
     */
    private class PostersAdapter extends BaseQuickAdapter<PosterListBean, BaseViewHolder> {

        public PostersAdapter(@Nullable List<PosterListBean> data) {
            super(R.layout.de_adapter_posters, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PosterListBean item) {
            // The contains check keeps mCardList free of duplicates when a recycled holder is
            // bound again.
            if (!mCardList.contains(helper.getView(R.id.card_item_view))) {
                mCardList.add((CardView) helper.getView(R.id.card_item_view));
            }
            Glide.with(mContext)
                    .load(item.getPicPath())
                    .centerCrop()
                    .into(((ImageView) helper.getView(R.id.posters_item_image)));
            Glide.with(mContext)
                    .load(item.getCodePic())
                    .centerCrop()
                    .into(((ImageView) helper.getView(R.id.code_item_image)));
        }
    }
}
