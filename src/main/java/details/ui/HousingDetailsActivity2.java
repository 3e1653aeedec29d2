/*
 * Shows the details screen for one property listing. It reads the listing id from the launching
 * intent, asks HousingDetailsPresenter to load the data, and gets the results back through the
 * IDetailsView callbacks. cooperation() stores the loaded DetailsBean and copies its building info
 * into fields. The share, poster, board and report buttons read those fields later, and
 * titleAlphaValue fades the title bar background that cooperation() captures. Bottom-bar taps
 * become JSON request bodies, built from the stored account data and detailsId, which the
 * presenter sends; its callbacks then update the subscribe, collection and store labels.
 */
package details.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.model_housing_details.R;
import com.model_housing_details.R2;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;

import details.presenter.kotlin.HousingDetailsPresenter;
import details.view.IDetailsView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lmy.com.utilslib.base.ui.activity.BaseMvpTitleActivity;
import lmy.com.utilslib.bean.child.CouponBean;
import lmy.com.utilslib.bean.kotlin.details.Booking;
import lmy.com.utilslib.bean.kotlin.details.DetailsBean;
import lmy.com.utilslib.dialog.BookingDialog;
import lmy.com.utilslib.dialog.BuyProductDialog;
import lmy.com.utilslib.dialog.CompanyAuthentDialog;
import lmy.com.utilslib.dialog.CouponDialog;
import lmy.com.utilslib.dialog.UserDialog;
import lmy.com.utilslib.listener.PublicShareAction;
import lmy.com.utilslib.utils.CommonManger;
import lmy.com.utilslib.utils.LogUtils;
import lmy.com.utilslib.utils.SPUtils;
import lmy.com.utilslib.utils.ToastUtils;
import lmy.com.utilslib.utils.Utils;
import lmy.com.utilslib.view.ObservableScrollView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Registered with ARouter, so navigating to this path opens the screen. The activity is both the
 * presenter's view and the listener that receives BookingDialog's choices.
 */
@Route(path = "/details/property")
public class HousingDetailsActivity2 extends BaseMvpTitleActivity<IDetailsView, HousingDetailsPresenter> implements IDetailsView, BookingDialog.OnResultListener {
    @BindView(R2.id.de_tab_layout)
    TabLayout deTabLayout;
    @BindView(R2.id.de_title)
    FrameLayout deTitle;
    @BindView(R2.id.de_title_ll)
    LinearLayout deTitleLl;
    @BindView(R2.id.add_lin)
    LinearLayout addLin;
    @BindView(R2.id.de_scroll)
    ObservableScrollView deScroll;
    @BindView(R2.id.subscription_tv)
    TextView subscribe;
    @BindView(R2.id.collection_tv)
    TextView collection;
    @BindView(R2.id.create_poster_ly)
    LinearLayout moreLy;
    @BindView(R2.id.join_online_store_tv)
    TextView onlineStore;
    @BindView(R2.id.reporting_customer_tv)
    TextView customerTv;
    /**
     * These flags record which status bar font was last applied. titleAlphaValue uses them to
     * re-init ImmersionBar only when the title crosses between fully opaque and partly
     * transparent, not on every scroll step.
     */
    private boolean isAlphaMax, isAlphaMin;
    /**
     * This is the mutated title bar background set in cooperation(), so it is null until the
     * details load. titleAlphaValue writes its alpha in the range 0 to 255.
     */
    private Drawable deTitleLlBackground;
    private ImmersionBar immersionBar;
    /**
     * ARouter injects this from the "id" extra. It is also re-read straight from the intent in
     * onCreate, initData and detailsId(), and defaults to 0 when the extra is absent.
     */
    @Autowired(name = "id")
    int detailsId;
    Integer fid, mediaId;
    String logo, housingName, contractUrl, housesTitle, posterArea, posterRoom, posterPrice, posterType, posterName;
    /**
     * favorable, opening and booking mirror the three BookingDialog switches; changeTv shows the
     * subscribed text only when all three are true. shop holds the joined-store state from
     * onShopData and is passed along in joinStore.
     */
    boolean favorable, opening, booking, favorite, shop;
    CompanyAuthentDialog companyAuthentDialog;
    UserDialog userDialog;
    BookingDialog bookingDialog;
    CouponDialog couponDialog;
    /**
     * Holds the whole loaded DetailsBean. It stays null until cooperation() runs, which is why the
     * share click checks it first.
     */
    DetailsBean detailsShare;
    @Autowired(name = "gid")
    int gid;
    /**
     * The presenter reads this through isHiddenPlan(). It is false when the extra is not supplied.
     */
    @Autowired
    boolean isHiddenPlan;

    @Override
    protected int getContentView() {
        return R.layout.de_activity_details2;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
    }


    @Override
    protected void initData() {
        ARouter.getInstance().inject(this);
        // If the title extra is missing or empty, the fixed default title is used instead.
        housesTitle = getIntent().getStringExtra("housesTitle");
        if (TextUtils.isEmpty(housesTitle)) {
            setTitleText("\u697c\u76d8\u8be6\u60c5");
        } else {
            setTitleText(housesTitle);
        }
        detailsId = getIntent().getIntExtra("id", 0);
        // Starts the load. Results come back asynchronously through cooperation(), onBookingData,
        // onFavoriteData, onShopData or onLoadError.
        mPresent.requestData();
    }

    @Override
    protected void initTitleBar() {
        // The built-in action bar title is hidden, and the right-hand text view is turned into the
        // share button.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            rightTv.setVisibility(View.VISIBLE);
            rightTv.setText("\u5206\u4eab");
            rightTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // share info is only available once the details have loaded
                    if (detailsShare == null) {
                        return;
                    }
                    // editionType is added with '&', so it extends a query string that the share
                    // URL already carries.
                    new PublicShareAction(mContext).setShareUrl(detailsShare.getShareInfo().getUrl() + "&editionType=show",
                            detailsShare.getShareInfo().getTitle(), detailsShare.getShareInfo().getDescription(),
                            detailsShare.getShareInfo().getImageUrl());
                }
            });

            back.setVisibility(View.VISIBLE);
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Leaving through the back arrow clears the invite-link flag and the stored
                    // distribution link, exactly as onBackPressed does.
                    CommonManger.INVITE_LINK = false;
                    SPUtils.putString("distribution_link", "");
                    finish();
                }
            });
        }
        // The toolbar is padded for the status bar. The ImmersionBar instance is kept so
        // titleAlphaValue can switch the font colour and onDestroy can release it.
        ImmersionBar.setTitleBar(this, toolbar);
        immersionBar = ImmersionBar.with(this);
        immersionBar.init();
    }

    @Override
    protected HousingDetailsPresenter createPresent() {
        return new HousingDetailsPresenter(this);
    }

    @Override
    public Context onContext() {
        return mContext;
    }

    @Override
    public LifecycleTransformer bindLifecycle() {
        // Rx streams bound with this transformer stop at DESTROY, so presenter results cannot
        // reach views after the activity is gone.
        return bindUntilEvent(ActivityEvent.DESTROY);
    }

    @Override
    public void onLoadError() {
        // Any load failure replaces this screen with the shared fault page.
        ARouter.getInstance().build("/baselibary/house_fault").navigation();
        finish();
    }

    /**
     * Expects an alpha in 0 to 255 and assumes cooperation() has already captured
     * deTitleLlBackground. It sorts the value into three bands: fully opaque, hidden, or partial.
     */
    @Override
    public void titleAlphaValue(int alpha) {
        LogUtils.d("alphaValue=" + alpha);
        // Fully opaque: dark status bar font is applied once, on entering this band.
        if (alpha >= 255) {
            deTitleLlBackground.setAlpha(255);
            deTitle.setAlpha(1);
            deTabLayout.setAlpha(1);
            isAlphaMin = false;
            if (!isAlphaMax) {
                isAlphaMax = true;
                immersionBar.statusBarDarkFont(true, 0.2f).init();
                LogUtils.el("\u9ed1\u8272\u5b57\u4f53");
            }
        } else if (alpha <= 0) {
            // Hidden: both font flags are left as they are, so the status bar font from the
            // partial band stays.
            deTitleLlBackground.setAlpha(0);
            deTitle.setAlpha(0);
            deTabLayout.setAlpha(0);
        } else {
            deTitleLlBackground.setAlpha(alpha);
            // Scales the 0 to 255 range to view alpha. For example, 128 gives 0.512 and 250 gives
            // 1.0.
            float alphaValueF = (float) (0.004 * alpha);
            LogUtils.d("alphaValueF=" + alphaValueF);
            deTitle.setAlpha(alphaValueF);
            deTabLayout.setAlpha(alphaValueF);
            isAlphaMax = false;
            // Light status bar font is applied once, when scrolling back out of the opaque band.
            if (!isAlphaMin) {
                LogUtils.el("\u767d\u8272\u5b57\u4f53");
                isAlphaMin = true;
                immersionBar.statusBarDarkFont(false, 0.2f).init();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Puts the booking label text back each time the screen returns to the foreground.
        customerTv.setText("\u9884\u7ea6\u770b\u623f");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (immersionBar != null) {
            immersionBar.destroy();
        }
    }

    @Override
    public LinearLayout linearLayou() {
        // Gives the presenter the addLin container.
        return addLin;
    }

    @Override
    public int detailsId() {
        // Re-reads the intent extra on every call, defaulting to 0, rather than trusting the
        // injected value.
        detailsId = getIntent().getIntExtra("id", 0);
        return detailsId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler.
        ButterKnife.bind(this);
        detailsId = getIntent().getIntExtra("id", 0);
        // Clears the "certification" preference each time the screen is created.
        SPUtils.putBoolean("certification", false);
    }

    @OnClick({R2.id.create_poster_tv, R2.id.subscription_tv, R2.id.collection_tv, R2.id.join_online_store_tv,
            R2.id.click_for_qu_tv, R2.id.reporting_customer_tv})
    public void onViewClicked(View view) {
        // Dispatches every bound click by view id. Most actions first check Utils.isLogin() and do
        // nothing when it returns false.
        if (view.getId() == R.id.create_poster_tv) {//楼盘海报
            ARouter.getInstance().build("/details/generate_poster").withString("logo", logo).withString("posterName", posterName)
                    .withString("posterRoom", posterRoom).withString("posterArea", posterArea)
                    .withString("posterPrice", posterPrice).navigation();
        } else if (view.getId() == R.id.subscription_tv) {//订阅
            if (Utils.isLogin()) {
                showPop();
            }
        } else if (view.getId() == R.id.collection_tv) {//收藏
            if (Utils.isLogin()) {
                requestCollect();
            }
        } else if (view.getId() == R.id.join_online_store_tv) {//加入网店
            // Joining an online store requires the "haveShop" preference; without it a toast is
            // shown instead.
            if (SPUtils.getBoolean("haveShop", false)) {
                joinStore();
            } else {
                ToastUtils.showShortToast("\u8bf7\u8054\u7cfb\u7ba1\u7406\u5458\u5f00\u901a\u7f51\u5e97");
            }
        } else if (view.getId() == R.id.click_for_qu_tv) {
            if (Utils.isLogin()) {
                // Reads the building id and developer id from detailsShare, which is filled by
                // cooperation().
                ARouter.getInstance().build("/details/board")
                        .withString("title", posterName)
                        .withInt("bulidingGroupId", detailsShare.getBuildingInfo().getId())
                        .withInt("fid", detailsShare.getBuildingInfo().getDeveloperId())
                        .navigation();
            }
        } else if (view.getId() == R.id.reporting_customer_tv) {
            if (Utils.isLogin()) {
                // The report page URL ends with the listing's detailsId.
                ARouter.getInstance().build("/app/web/view")
                        .withString("pagerUrl", "https://h5.app.example/PropertyReport/" + detailsId)
                        .navigation();
            }
        }
    }


    /**
     * 加入网店
     */
    private void joinStore() {
        // Builds the request as a JSON object of string values: account id, listing id and login
        // token.
        Map<String, String> shopMap = new HashMap<>();
        shopMap.put("accountId", SPUtils.getAccountId());
        shopMap.put("id", detailsId + "");
        shopMap.put("loginToken", SPUtils.getLoginToKen());
        String shopJson = new Gson().toJson(shopMap);
        RequestBody shopBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), shopJson);
        // The current shop flag is sent along with the body.
        mPresent.requestJoinStore(shopBody, shop);
    }

    @Override
    public void ondeOfferData() {
        showPop();
    }

    @Override
    public void onCouponData() {
        // The coupon list needs company certification and then the "isvip" preference. Non-VIP
        // users get the buy-product dialog instead.
        if (Utils.isCompanyCertification(mContext)) {
            if (SPUtils.getBoolean("isvip", false)) {
                requestCouponList();
            } else {
                showBuyProductDialog();
            }
        }
    }

    @Override
    public void onEstateCommissionData() {
        // Same gate as onCouponData. VIP users open the commission scheme page for this listing,
        // with its button hidden.
        if (Utils.isCompanyCertification(mContext)) {
            if (SPUtils.getBoolean("isvip", false)) {
                ARouter.getInstance().build("/details/scheme")
                        .withString("buildingGroupId", detailsId + "")
                        .withString("tag", "-1")
                        .withBoolean("isHiddenBtn", true)
                        .navigation();
            } else {
                showBuyProductDialog();
            }
        }
    }

    /**
     * 购买产品
     */
    private void showBuyProductDialog() {
        // Its refuse and agree buttons lead to the invite and prepaid routes, the same ones
        // refuse() and agree() use for BookingDialog.
        new BuyProductDialog(mContext, "\u63d0\u793a", "\u8bf7\u5148\u8d2d\u4e70\u4ea7\u54c1\u6216\u8005\u9080\u8bf7\u597d\u53cb\u518d\u4f7f\u7528\u8be5\u529f\u80fd", "\u9080\u8bf7\u597d\u53cb", "\u8d2d\u4e70",
                "#333333", "#333333", "#F76C1C", "#F76C1C")
                .setBuyProductListener(new BuyProductDialog.OnBuyProductListener() {
                    @Override
                    public void refuse() {
                        ARouter.getInstance().build("/child/new/invite")
                                .withString("title", "\u9080\u8bf7\u597d\u53cb")
                                .navigation();
                    }

                    @Override
                    public void agree() {
                        ARouter.getInstance().build("/walletHousing/prepaid")
                                .navigation();
                    }
                });
    }

    @Override
    public void onCouponSuc(List<CouponBean> list) {
        // Each coupon tap claims that coupon by id. The list position is carried through so
        // onGetCouponSuc can reset that row.
        couponDialog = new CouponDialog(mContext, list);
        couponDialog.setOnCouponListener(new CouponDialog.OnCouponListener() {
            @Override
            public void coupon(int position, int couponId) {
                requestCoupon(couponId, position);
            }
        });
    }

    @Override
    public void onGetCouponSuc(Object data, int position) {
        if (couponDialog != null) {
            couponDialog.resetData(position);
        }
    }

    @Override
    public void cooperation(boolean shop, DetailsBean bean) {
        // Keeps the whole bean for sharing and copies building info into the fields the poster,
        // board and share actions read.
        detailsShare = bean;
        contractUrl = bean.getBuildingInfo().getContractUrl();
        housingName = bean.getBuildingInfo().getName();
        logo = bean.getBuildingInfo().getLogo();
        posterName = bean.getBuildingInfo().getName();
        posterType = bean.getBuildingInfo().getBuildingType();
        posterRoom = bean.getBuildingInfo().getRoomType();
        posterPrice = bean.getBuildingInfo().getPrice();
        posterArea = bean.getBuildingInfo().getRoomArea();
        fid = bean.getBuildingInfo().getDeveloperId();
        mediaId = bean.getBuildingInfo().getId();
        //显示底部操作栏
        moreLy.setVisibility(View.VISIBLE);
        //锚点与标题栏渐变
        deTitleLlBackground = deTitleLl.getBackground().mutate();
        // Runs after the background has been mutated, so scroll-driven alpha changes have a
        // drawable to fade. mutate() stops the alpha change from leaking into other users of the
        // same drawable state. The title height is passed to the presenter along with the scroll
        // view and tabs.
        mPresent.initTabLayout(deTitleLl.getHeight(), deScroll, deTabLayout);
        customerTv.setText("\u9884\u7ea6\u770b\u623f");
    }

    @Override
    public void onBookingData(Booking bean) {
        // A null Booking leaves the flags and label unchanged.
        if (bean != null) {
            favorable = bean.getDiscount();
            opening = bean.getSale();
            booking = bean.getNews();
            changeTv();
        }
    }

    @Override
    public void onBookedSuc() {
        // The flags were already updated in onResultData; this only refreshes the label.
        changeTv();
    }

    @Override
    public void refuse() {
        //邀请好友
        ARouter.getInstance().build("/child/new/invite")
                .withString("title", "\u9080\u8bf7\u597d\u53cb")
                .navigation();
    }

    @Override
    public void agree() {
        //充值
        ARouter.getInstance().build("/walletHousing/prepaid")
                .navigation();
    }

    /**
     * 改变tv 显示
     */
    private void changeTv() {
        // For example, discount on, sale on and news off shows the unsubscribed text.
        if (favorable && opening && booking) {
            subscribe.setText("\u5df2\u8ba2\u9605");
        } else {
            subscribe.setText("\u8ba2\u9605");
        }
    }

    @Override
    public void onBookedError(String msg) {
        ToastUtils.showShortToast(msg);
    }

    @Override
    public void onFavoriteData(Boolean data) {
        // Records the favourite state and sets the icon and label to match.
        favorite = data;
        if (data) {
            collection.setCompoundDrawablesWithIntrinsicBounds(0,
                    R.drawable.ic_coll_en, 0, 0);
            collection.setText("\u5df2\u6536\u85cf");
        } else {
            collection.setCompoundDrawablesWithIntrinsicBounds(0,
                    R.drawable.ic_coll_un, 0, 0);
            collection.setText("\u52a0\u5165\u6536\u85cf");
        }
    }

    @Override
    public void onShopData(Boolean data) {
        shop = data;
        onlineStore.setText(data ? "\u5df2\u52a0\u5165" : "\u52a0\u5165\u7f51\u5e97");
    }

    @Override
    public void onFavoriteSuc(Object data) {
        // When a numeric result is parsed as a plain Object, Gson produces a Double, so the value
        // 1 prints as "1.0".
        if (data.toString().trim().equals("1.0")) {
            collection.setCompoundDrawablesWithIntrinsicBounds(0,
                    R.drawable.ic_coll_en, 0, 0);
            collection.setText("\u5df2\u6536\u85cf");
        } else {
            collection.setCompoundDrawablesWithIntrinsicBounds(0,
                    R.drawable.ic_coll_un, 0, 0);
            collection.setText("\u52a0\u5165\u6536\u85cf");
        }
    }

    @Override
    public void onFavoriteError(String msg) {
        ToastUtils.showShortToast(msg);
    }

    @Override
    public void onJoinStore(Object data) {
        // After a successful join, the label switches to the joined text.
        onlineStore.setText("\u5df2\u52a0\u5165");
    }

    @Override
    public boolean isHiddenPlan() {
        return isHiddenPlan;
    }

    /**
     * 订阅弹窗
     */
    private void showPop() {
        // The dialog opens with the current three flags, and this activity receives its choices
        // through onResultData.
        bookingDialog = new BookingDialog(mContext, favorable, opening, booking);
        bookingDialog.setOnResultListener(this);
    }

    @Override
    public void onResultData(boolean favorable, boolean opening, boolean booking) {
        // The flags are stored before the request goes out. The label changes only once
        // onBookedSuc calls changeTv.
        this.favorable = favorable;
        this.opening = opening;
        this.booking = booking;
        Map<String, String> statusMap = new HashMap<>();
        statusMap.put("accountId", SPUtils.getAccountId());
        statusMap.put("buildGroupId", detailsId + "");
        statusMap.put("discount", favorable + "");
        statusMap.put("news", booking + "");
        statusMap.put("sale", opening + "");
        String bookingString = new Gson().toJson(statusMap);
        RequestBody statusBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), bookingString);
        mPresent.requstBookingData(statusBody);
    }

    /**
     * 收藏接口
     */
    private void requestCollect() {
        // The target is this listing's detailsId; all values are sent as strings.
        Map<String, String> collectMap = new HashMap<>();
        collectMap.put("accountId", SPUtils.getAccountId());
        collectMap.put("targetId", detailsId + "");
        collectMap.put("targetType", "1");
        String collect = new Gson().toJson(collectMap);
        RequestBody collectBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), collect);
        mPresent.requestCollect(collectBody);
    }

    /**
     * 请求优惠券列表
     */
    private void requestCouponList() {
        // Requests only the first page, at 20 coupons per page.
        Map<String, String> couponMap = new HashMap<>();
        couponMap.put("accountId", SPUtils.getAccountId());
        couponMap.put("id", detailsId + "");
        couponMap.put("pageNo", "1");
        couponMap.put("pageSize", "20");
        String couponJsonStr = new Gson().toJson(couponMap);
        Log.e("\u83b7\u53d6\u697c\u76d8\u6240\u6709\u4f18\u60e0\u5238", couponJsonStr);
        RequestBody couponListBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), couponJsonStr);
        mPresent.requestCouponList(couponListBody);
    }

    /**
     * 领取优惠券
     */
    private void requestCoupon(int couponId, int position) {
        // The map holds Objects, so the coupon id is serialised as a JSON number, unlike the
        // string values in the other requests.
        Map<String, Object> couponMap = new HashMap<>();
        couponMap.put("accountId", SPUtils.getAccountId());
        couponMap.put("id", couponId);
        String couponJsonStr = new Gson().toJson(couponMap);
        Log.e("\u9886\u53d6\u4f18\u60e0\u5238", couponJsonStr);
        RequestBody couponListBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), couponJsonStr);
        mPresent.requestCoupon(couponListBody, position);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Clears the same invite-link state as the toolbar back arrow.
        CommonManger.INVITE_LINK = false;
        SPUtils.putString("distribution_link", "");
        finish();
    }

}
