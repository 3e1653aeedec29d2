/*
 * Drives the account tab screen. On first visibility it wires a few click targets, loads a
 * promotional banner and shows the cached name and avatar. On each resume it fetches the account
 * from the server and stores its fields through SPUtils, then sets the header labels. Banner taps
 * are routed by their link text to web pages or ARouter routes. The stored values, chiefly isvip,
 * roles and type, are what the click handlers read to decide whether a feature opens, offers the
 * purchase dialog or does nothing, so a handler's outcome depends on the last successful account
 * fetch.
 */
package com.vallerex.network.child.mine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.vallerex.network.child.R;
import com.vallerex.network.child.R2;
import com.vallerex.network.child.mine.activity.FriendsActivity;
import com.vallerex.network.child.mine.activity.PersonalDataActivity;
import com.vallerex.network.child.mine.activity.ProjectCommissionActivity;
import com.vallerex.network.child.mine.activity.ProjectPersonnelActivity;
import com.vallerex.network.child.mine.activity.SubscribeActivity;
import com.vallerex.network.child.mine.activity.TeamPerformanceActivity;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lmy.com.utilslib.base.ui.fragment.BaseItemFragment;
import lmy.com.utilslib.bean.BannerBean;
import lmy.com.utilslib.bean.BaseHttpResult;
import lmy.com.utilslib.bean.login.login.AccountBean;
import lmy.com.utilslib.dialog.BuyProductDialog;
import lmy.com.utilslib.glide.GlideImageLoader;
import lmy.com.utilslib.net.HttpUtil;
import lmy.com.utilslib.net.ProgressSubscriber;
import lmy.com.utilslib.net.api.Api;
import lmy.com.utilslib.utils.AppUrl;
import lmy.com.utilslib.utils.CommonManger;
import lmy.com.utilslib.utils.SPUtils;
import lmy.com.utilslib.utils.StatusBarUtil;
import lmy.com.utilslib.utils.ToastUtils;
import lmy.com.utilslib.utils.Utils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment built on BaseItemFragment: its first-visible and visibility-change callbacks, plus
 * onResume, drive all loading and label resets here.
 */
public class MineFragment extends BaseItemFragment {
    @BindView(R2.id.iv_YaoQingHaoYou)
    ImageView ivYaoQingHaoYou;
    Unbinder unbinder;
    @BindView(R2.id.shiyongjiaocheng)
    TextView shiyongjiaocheng;
    @BindView(R2.id.my_Name_text)
    TextView myNameText;
    @BindView(R2.id.gradetext)
    TextView gradetext;
    @BindView(R2.id.autonymext)
    TextView autonymext;
    @BindView(R2.id.fangyuanguanli)
    TextView fangyuanguanli;
    @BindView(R2.id.tv_HuiYuan)
    TextView tvHuiYuan;
    @BindView(R2.id.tv_DingYue)
    TextView tvDingYue;
    @BindView(R2.id.tv_QianBao)
    TextView tvQianBao;
    @BindView(R2.id.tv_FenXiang)
    TextView tvFenXiang;
    @BindView(R2.id.tv_ShiYongJiaoCheng)
    TextView tvShiYongJiaoCheng;
    @BindView(R2.id.tv_SheZhi)
    TextView tvSheZhi;
    @BindView(R2.id.tv_JiSuanQi)
    TextView tvJiSuanQi;
    @BindView(R2.id.tv_ShouCang)
    TextView tvShouCang;
    @BindView(R2.id.tv_ZuJi)
    TextView tvZuJi;
    @BindView(R2.id.tv_GuanLiGongJu)
    TextView tvGuanLiGongJu;
    @BindView(R2.id.M_YUser_photo)
    CircleImageView mYUserPhoto;
    @BindView(R2.id.tv_WoDeFangKe)
    TextView tvWoDeFangKe;
    @BindView(R2.id.tv_WoDeShangHao)
    TextView tvWoDeShangHao;
    @BindView(R2.id.tv_WangDian)
    TextView tvWangDian;
    @BindView(R2.id.tv_GouFangZiGe)
    TextView tvGouFangZiGe;
    @BindView(R2.id.tv_YiXiang)
    TextView tvYiXiang;
    @BindView(R2.id.tv_XinFangYongJin)
    TextView tvXinFangYongJin;
    @BindView(R2.id.tv_KeHuJiLu)
    TextView tvKeHuJiLu;
    @BindView(R2.id.tv_RenYuanSheZhi)
    TextView tvRenYuanSheZhi;
    @BindView(R2.id.tv_YaoQingYuanGong)
    TextView tvYaoQingYuanGong;
    @BindView(R2.id.tv_RongYuBang)
    TextView tvRongYuBang;
    @BindView(R2.id.tv_QiYeLunTan)
    TextView tvQiYeLunTan;
    @BindView(R2.id.tv_YueKanJiLu)
    TextView tvYueKanJiLu;
    @BindView(R2.id.ll)
    LinearLayout ll;
    @BindView(R2.id.tv_NewHouse)
    TextView tvNewHouse;
    @BindView(R2.id.tv_OldHouse)
    TextView tvOldHouse;
    @BindView(R2.id.banner)
    Banner banner;
    @BindView(R2.id.tv_hireHouse)
    TextView tvHireHouse;
    @BindView(R2.id.tv_FaBuXinFang)
    TextView tvFaBuXinFang;
    @BindView(R2.id.tv_FaBuChuShou)
    TextView tvFaBuChuShou;
    @BindView(R2.id.tv_FaBuChuZU)
    TextView tvFaBuChuZU;

    @BindView(R2.id.scrollview)
    ScrollView scrollview;
    private ImmersionBar immersionBar;

    /**
     * Spacer view whose height is set to the status bar height in onFragmentFirstVisible, so the
     * content below starts under the status bar.
     */
    @BindView(R2.id.status_bar_fix)
    View status_bar_fix;

    @Override
    protected int getFragmentView() {
        return R.layout.child_minefragment;
    }

    @Override
    public void onResume() {
        super.onResume();

        //获取用户数据
        getByAccountId();
        // With no stored user name the header falls back to guest labels; the request started just
        // above can later overwrite the name label, because its success handler resets that label
        // from the stored name.
        if (SPUtils.getUserName().equals("")) {
            mYUserPhoto.setImageResource(R.mipmap.app_logo);
            myNameText.setText("未登录");
            gradetext.setText("游客");
        }
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        Log.e("onFragmentVisibleChange", isVisible + "...");
        if (isVisible) {
            if (SPUtils.getUserName().equals("")) {
                mYUserPhoto.setImageResource(R.mipmap.app_logo);
                myNameText.setText("未登录");
                gradetext.setText("游客");
            }

        }
    }

    /**
     * Called only from onFragmentFirstVisible, so these listeners and the banner request are set
     * up once rather than on each resume.
     */
    private void initData() {

        // Opens the tutorial route with an empty content extra, the same target as the banner's
        // help link.
        shiyongjiaocheng.setOnClickListener(v -> ARouter.getInstance().build("/child/new/tutorial").withString("content", "").navigation());

        // The listener only runs the login check; it does no navigation of its own.
        ll.setOnClickListener(v -> Utils.isLogin());

        // The profile screen opens only when Utils.isLogin() returns true.
        mYUserPhoto.setOnClickListener(v -> {
            if (Utils.isLogin()) {
                getActivity().startActivity(new Intent(getActivity(), PersonalDataActivity.class));
            }
        });

        // The adType value selects which banner set the server returns; the map is serialised to
        // JSON and wrapped by Api.postJson as the request body.
        Map<String, Object> params = new HashMap<>();
        params.put("adType", "AGENTMYPAGE");
        Observable<BaseHttpResult<List<BannerBean.ContentBean>>> bannerList = Api.getDefault()
                .getBannerList(Api.postJson(new Gson().toJson(params)));
        HttpUtil.getInstance().getBuilder().create(bannerList)
                .subscriber(new ProgressSubscriber<List<BannerBean.ContentBean>>() {
                    @Override
                    protected void onLoadSuccess(List<BannerBean.ContentBean> contents) {
                        Log.e("数据", contents.toString());
                        // URLs are collected in the same order as contents, so a banner position
                        // is also the index into contents; the click handler below relies on this
                        // to find the tapped item's linkUrl.
                        List<String> urls = new ArrayList<>();
                        for (int i = 0; i < contents.size(); i++) {
                            urls.add(contents.get(i).picPath);
                        }
                        // One-element array used as a mutable holder, because the anonymous
                        // listener can only capture effectively final locals yet needs to assign
                        // the current link on each click.
                        String[] url = new String[1];


                        // Releases the banner's previous state before new images, loader and
                        // listener are set and start() runs.
                        banner.releaseBanner();
                        banner.setImages(urls) //设置bannner图片
                                .setImageLoader(new GlideImageLoader()) //设置显示图片加载器
                                .setOnBannerListener(new OnBannerListener() {
                                    @Override
                                    public void OnBannerClick(int position) {
                                        Log.e("被点击", "第三方水电费第三方士大夫士大夫");
                                        // Looks up the link for the tapped position; contents and
                                        // urls share indexes, as built above.
                                        url[0] = contents.get(position).linkUrl;
                                        Log.i("url", "position" + position + "url==" + url[0]);
                                        // A null or empty link makes the tap do nothing.
                                        if (TextUtils.isEmpty(url[0])) {
                                            return;
                                        }
                                        // Any link containing the secure web scheme anywhere opens
                                        // in the web view route and returns, so none of the
                                        // app-scheme checks below ever see it.
                                        if (url[0].contains("https://")) {
                                            ARouter.getInstance().build("/app/web/view")
                                                    .withString("pagerUrl", url[0])
                                                    .navigation();
                                            return;
                                        }

                                        // Cases match the whole link exactly, so a link with an
                                        // extra query such as the building-search form ending in
                                        // "?id=5" matches no case and is handled by the prefix
                                        // checks further down.
                                        switch (url[0]) {
                                            case "jrfw://jrfw/mapSearch/icon"://地图
                                                ARouter.getInstance().build("/map/baidu").navigation();
                                                break;
                                            case "jrfw://jrfw/intention/icon":
                                                // 购房意向
                                                ARouter.getInstance().build("/app/web/view")
                                                        .withString("pagerUrl", "https://h5.housing-app.example/intention?navHidden=1")
                                                        .navigation();
                                                break;
                                            case "jrfw://jrfw/help/icon":
                                                ARouter.getInstance().build("/child/new/tutorial").withString("content", "").navigation();
                                                break;
                                            // This case is matched but does nothing.
                                            case "jrfw://jrfw/more/icon":
                                                //更多给空判断

                                                break;
                                            case "jrfw://jrfw/buildingSearch/icon":
                                                //楼盘搜索引导
                                                ARouter.getInstance().build("/building/search/icon").navigation();
                                                break;
                                            case "jrfw://jrfw/houseSearch/icon?type=1"://二手房
                                                ARouter.getInstance().build("/details/secondehouse/list")
                                                        .withInt("showType", 1)
                                                        .navigation();
                                                break;
                                            case "jrfw://jrfw/houseSearch/icon?type=2"://商铺
                                                ARouter.getInstance().build("/details/secondehouse/list")
                                                        .withInt("showType", 2)
                                                        .navigation();
                                                break;
                                            case "jrfw://jrfw/houseSearch/icon?type=3"://求租
                                                ARouter.getInstance().build("/details/secondehouse/list")
                                                        .withInt("showType", 3)
                                                        .navigation();
                                                break;
                                            case "jrfw://jrfw/houseInsert/icon":
                                                //房源录入跳转公用
                                                ARouter.getInstance().build("/housing/home/house_rent").navigation();
                                                break;
                                            case "jrfw://jrfw/news/icon":
                                                //资讯列表
                                                ARouter.getInstance().build("/homeddd/head/news").navigation();
                                                break;
                                        }
                                        //活动详情的引导
                                        if (url[0].contains("jrfw://jrfw/avtivity/icon?id=")) {
                                            String id = url[0].substring("jrfw://jrfw/avtivity/icon?id=".length(), url[0].length());
                                            ARouter.getInstance().build("/homeddd/hot/dsds").withInt("typeId", Integer.parseInt(id)).navigation();
                                            //楼盘详情
                                        } else if (url[0].contains("jrfw://jrfw/buildingSearch/icon?id=")) {
                                            String id = url[0].substring("jrfw://jrfw/buildingSearch/icon?id=".length(), url[0].length());
                                            ARouter.getInstance().build("/building/search/icon").withInt("id", Integer.parseInt(id)).navigation();
                                        }
                                        //房源详情
                                        else if (url[0].contains("jrfw://houseDetail?id=")) {
                                            String id = url[0].substring("jrfw://houseDetail?id=".length(), url[0].length());
                                            String[] parts = new String[0];
                                            String[] showTypePair = new String[0];
                                            String[] releaseIdPair = new String[0];
                                            if (id.contains("&")) {
                                                parts = id.split("&");
                                                if (parts.length > 1 && parts[1].contains("=")) {
                                                    releaseIdPair = parts[1].split("=");
                                                }
                                                if (parts.length > 2 && parts[2].contains("=")) {
                                                    showTypePair = parts[2].split("=");
                                                }
                                            }
                                            //参数不全的链接不跳转
                                            if (showTypePair.length < 2 || releaseIdPair.length < 2) {
                                                return;
                                            }
                                            //获取参数
                                            int showType = Integer.parseInt(showTypePair[1]);
                                            int releasId = Integer.parseInt(releaseIdPair[1]);
                                            // The house id is parsed as an int and widened to long
                                            // for withLong; with the example above this gives
                                            // houseId 12, releaseId 34 and showType 2.
                                            long houseId = Integer.parseInt(parts[0]);

                                            //跳转
                                            ARouter.getInstance().build("/details/business_house_show")
                                                    .withInt("showType", showType)
                                                    .withInt("releaseId", releasId)
                                                    .withLong("houseId", houseId)
                                                    .navigation();
                                        } else if (url[0].contains("jrfw://houseInspection?id=")) {
                                            // 验房链接：无操作
                                        }

                                    }
                                })
                                .start();
                    }

                    // Banner load errors are ignored, so the banner keeps whatever it last showed.
                    @Override
                    protected void onLoadError(String message) {

                    }
                });


        // Shows the stored name, or the login prompt when it is empty. The avatar is loaded at 74
        // dp square only when a stored icon address exists; otherwise the layout's default image
        // stays.
        myNameText.setText(TextUtils.isEmpty(SPUtils.getUserName()) ? "请登录" : SPUtils.getUserName());
        if (!TextUtils.isEmpty(SPUtils.getUserIcon())) {
            Glide.with(mContext).load(SPUtils.getUserIcon()).override(Utils.dip2px(74), Utils.dip2px(74)).into(mYUserPhoto);
        }
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        initData();
        // The spacer's height is set in pixels from StatusBarUtil, with full width, replacing
        // whatever layout params the layout gave it.
        status_bar_fix.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(getActivity())));
    }

    @OnClick(R2.id.tv_NewHouse)
    public void onTvNewHouseClicked() {
        // The tag extra chooses the list variant on the shared HouseListActivity route: 0 here, 1
        // and 2 in the next handlers. fangyuanguanli also sends 0 but only after a login check.
        ARouter.getInstance().build("/superhouse/HouseListActivity").withInt("tag", 0).navigation();
    }

    @OnClick(R2.id.tv_OldHouse)
    public void onTvOldHouseClicked() {
        ARouter.getInstance().build("/superhouse/HouseListActivity").withInt("tag", 1).navigation();
    }

    @OnClick(R2.id.tv_YiXiang)
    public void ontvYiXiangClicked() {
        // Opens the same calculator page and title as onTvJiSuanQiClicked.
        intoH5(AppUrl.MORTGAGE_CALCULATOR_URL, "房贷计算器");
    }

    @OnClick(R2.id.tv_hireHouse)
    public void onTvHireHouseClicked() {
        ARouter.getInstance().build("/superhouse/HouseListActivity").withInt("tag", 2).navigation();

    }

    //获取用户信息
    public void getByAccountId() {

        // An account id of "0" means there is no logged-in account. No request is sent, so every
        // flag stored by an earlier fetch keeps its old value.
        if (SPUtils.getAccountId().equals("0")) {
            return;
        }

        // The body carries accountId and loginToken as JSON, built directly into an okhttp
        // RequestBody with a UTF-8 JSON media type rather than through Api.postJson.
        Map<String, Object> params = new HashMap<>();
        params.put("accountId", SPUtils.getAccountId());
        params.put("loginToken", SPUtils.getLoginToKen());
        String json = new Gson().toJson(params);
        Log.e("getByAccountId", "accountId=" + SPUtils.getAccountId());
        MediaType mediaType = MediaType.parse("application/json;charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, json);

        Observable<BaseHttpResult<AccountBean>> byAccountId = Api.getDefault().getByAccountId(body);
        // bindUntilEvent(DESTROY_VIEW) ends the subscription when the fragment's view is
        // destroyed, so the success handler does not write to views that are gone.
        HttpUtil.getInstance().getBuilder().create(byAccountId)
                .bindLifecycle(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .showProgress(true, mContext)
                .subscriber(new ProgressSubscriber<AccountBean>() {
                    @Override
                    protected void onLoadSuccess(AccountBean accountBean) {
                        // A null result stops before anything is stored or shown.
                        if (accountBean == null) {
                            return;
                        }
                        accountBean.getThirdInfo();
                        AccountBean.Account account = accountBean.getAccount();
                        AccountBean.Account.Company company = account.getCompany();

                        // Company fields are stored only when a company is present. An empty
                        // company id is stored as "-1", so readers get a sentinel instead of an
                        // empty string.
                        if (null != company) {
                            SPUtils.putString("strategic", company.getStatus());
                            if (!TextUtils.isEmpty(company.getId())) {
                                SPUtils.putString("company_id", company.getId());
                            } else {
                                SPUtils.putString("company_id", "-1");
                            }
                        }

                        // These keys form the state the click handlers read: isvip gates the paid
                        // features, and roles gates the admin features. type and roles are also
                        // read back just below to set the grade label.
                        SPUtils.putString("roles", account.getRoles());
                        SPUtils.putString("type", account.getType());
                        SPUtils.putBoolean("isvip", account.isIsvip());
                        // String concatenation stores whatever the member date is in its string
                        // form.
                        SPUtils.putString("memberDate", account.getMemberDate() + "");
                        SPUtils.putString("balance", account.getBalance()); //余额
                        SPUtils.putString("coupon", account.getCoupon()); //优惠价

                        AccountBean.Account.User yyUser = account.getYyUser();
                        String authenticationFlag = yyUser.getAuthenticationFlag(); //认证标识，大于1为已实名认证
                        String avatar = yyUser.getAvatar(); //用户头像
                        if (!TextUtils.isEmpty(avatar)) {
                            // The avatar is both stored under the key spelled "user_iocn" and
                            // loaded straight into the photo view at 74 dp square.
                            SPUtils.putString("user_iocn", avatar);
                            Glide.with(mContext).load(avatar).override(Utils.dip2px(74), Utils.dip2px(74)).into(mYUserPhoto);
                        }

                        SPUtils.putString("authenticationFlag", authenticationFlag);
                        // The flag is read back through SPUtils.getAuthenticationFlag rather than
                        // the local variable. For example, "2" gives the verified label and "1"
                        // the unverified one; an empty flag leaves the label unchanged.
                        if (!TextUtils.isEmpty(SPUtils.getAuthenticationFlag())) {
                            if (Integer.parseInt(SPUtils.getAuthenticationFlag()) > 1) {
                                autonymext.setText("已实名认证");
                            } else {
                                autonymext.setText("未实名认证");
                            }
                        }

                        // Roles are only needed for type "8" below, where the label depends on
                        // them.
                        String roles = SPUtils.getRoles();

                        String type = SPUtils.getType();
                        Log.e("用户身份", type);
                        if (!TextUtils.isEmpty(type)) {
                            // Each known type code sets a fixed label; an unlisted code such as
                            // "5" leaves whatever label was shown before.
                            switch (type) {
                                case "1": //游客
                                    gradetext.setText("游客");
                                    break;
                                case "2": //普通会员
                                    gradetext.setText("会员");
                                    break;
                                case "3": //Vip会员
                                    gradetext.setText("Vip会员");
                                    break;
                                case "4": //推客
                                    gradetext.setText("推客");
                                    break;
                                case "6": //逐客
                                    gradetext.setText("逐客");
                                    break;
                                case "7": //掌柜
                                    gradetext.setText("掌柜");
                                    break;
                                case "8": //按角色显示
                                    // Order matters, because contains tests for substrings: roles
                                    // "1,3" or "13" both count as "1" and get the admin label
                                    // before "3" is ever tested. Roles with none of 1, 2 or 3 get
                                    // the partner label.
                                    if (roles.contains("1")) gradetext.setText("管理员");
                                    else if (roles.contains("3")) gradetext.setText("招商主管");
                                    else if (roles.contains("2")) gradetext.setText("招商专员");
                                    else gradetext.setText("合伙人");
                                    break;
                            }
                        }

                        // The name label is refreshed last from the stored name, replacing the
                        // guest text that onResume may have set.
                        myNameText.setText(TextUtils.isEmpty(SPUtils.getUserName()) ? "请登录" : SPUtils.getUserName());
                    }

                    @Override
                    protected void onLoadError(String message) {

                    }
                });


    }

    @OnClick(R2.id.tv_ShouCang)
    public void onTvShouCangClicked() {
        if (Utils.isLogin()) {
            ARouter.getInstance().build("/superhouse/COLLECT_ACTIVITY").navigation();
        }
    }

    /**
     * Offered by the paid-feature handlers when the stored isvip flag is false. The refuse
     * callback opens the invite route and agree opens the prepaid route.
     */
    private void showBuyProductDialog() {
        new BuyProductDialog(mContext, "提示", "请先购买产品或者邀请好友再使用该功能", "邀请好友", "购买", "#333333", "#333333", "#F76C1C", "#F76C1C").setBuyProductListener(new BuyProductDialog.OnBuyProductListener() {
            @Override
            public void refuse() {
                ARouter.getInstance()
                        .build("/child/new/invite")
                        .withString("title", "邀请好友")
                        .navigation();
            }

            @Override
            public void agree() {
                ARouter.getInstance().build("/walletHousing/prepaid").navigation();
            }
        });
    }

    @OnClick(R2.id.tv_DingYue)
    public void onTvDingYueClicked() {
        if (Utils.isLogin()) {
            startNextActivity(SubscribeActivity.class);
        }
    }


    @OnClick(R2.id.tv_ZuJi)
    public void onTvZuJiClicked() {
        if (Utils.isLogin()) {
            ARouter.getInstance().build("/superhouse/HISTORY_HOUSE_LIST_ACTIVITY").navigation();
        }
    }

    @OnClick(R2.id.tv_QianBao)
    public void onTvQianBaoClicked() {
        // Posts a plain String event on the default EventBus; only subscribers that accept String
        // events receive it, and this fragment does not navigate itself.
        EventBus.getDefault().post("去发现");
    }

    @OnClick(R2.id.tv_WangDian)
    public void onTvWangDianClicked() {
        // Three nested gates: company certification, then the stored isvip flag, then the stored
        // haveShop flag. No code in this class writes haveShop, so it reads false unless something
        // else has set it, and the user then gets a toast instead of the shop page.
        if (Utils.isCompanyCertification(mContext)) {
            if (SPUtils.getBoolean("isvip", false)) {
                if (SPUtils.getBoolean("haveShop", false)) {
                    ARouter.getInstance().build("/app/web/view")
                            .withString("pagerUrl", AppUrl.SHOP)
                            .navigation();
                } else {
                    ToastUtils.showShortToast("请联系管理员开通网店");
                }
            } else {
                showBuyProductDialog();
            }

        }

    }

    @OnClick(R2.id.tv_KeHuJiLu)
    public void onTvKeHuJiLuClicked() {

        // Same two gates as the other paid features: company certification first, then the isvip
        // flag stored by the last account fetch.
        if (Utils.isCompanyCertification(mContext)) {
            if (SPUtils.getBoolean("isvip", false)) {
                ARouter.getInstance().build("/app/web/view")
                        .withString("pagerUrl", AppUrl.CUSTOMER)
                        .navigation();
            } else {
                showBuyProductDialog();
            }
        }
    }

    @OnClick(R2.id.tv_YueKanJiLu)
    public void onTvYueKanJiLuClicked() {
        // No login or certification check is done before opening this route.
        ARouter.getInstance().build("/report/REPORT_HOUSE_ACTIVITY").navigation();
    }

    @OnClick(R2.id.tv_WoDeFangKe)
    public void onTvWoDeFangKeClicked() {

        // Opens the web view with AppUrl.access when certified and marked VIP; otherwise it offers
        // the purchase dialog.
        if (Utils.isCompanyCertification(mContext)) {
            if (SPUtils.getBoolean("isvip", false)) {
                ARouter.getInstance().build("/app/web/view").withString("pagerUrl", AppUrl.access).navigation();
            } else {
                showBuyProductDialog();
            }
        }
    }

    @OnClick(R2.id.tv_WoDeShangHao)
    public void onTvWoDeShangHaoClicked() {

        // Follows the certification-then-VIP pattern and starts FriendsActivity through the base
        // class's startNextActivity.
        if (Utils.isCompanyCertification(mContext)) {
            if (SPUtils.getBoolean("isvip", false)) {
                startNextActivity(FriendsActivity.class);
            } else {
                showBuyProductDialog();
            }
        }
    }

    @OnClick(R2.id.tv_FaBuXinFang)
    public void onTvFaBuXinFangClicked() {
        //打开脉楼app项目详情页面
        if (Utils.isAppAvilible(getActivity(), CommonManger.MAILOU_PAGE)) {
            startH5Activity(Api.APP_AGREEMENT + Api.MAILOU_INTRODUCE, "打开脉楼App");
        } else {
            //直接跳转H5
            startH5Activity(Api.APP_AGREEMENT + Api.MAILOU_INTRODUCE, "下载脉楼App");
        }
    }

    @OnClick(R2.id.tv_FaBuChuShou)
    public void onTvFaBuChuShouClicked() {
        // Publish pages open through the takeview route rather than the view route used elsewhere,
        // with no login check.
        ARouter.getInstance().build("/app/web/takeview").withString("pagerUrl", "https://h5.housing-app.example/second/publish/0").navigation();
    }

    @OnClick(R2.id.tv_FaBuChuZU)
    public void onTvFaBuChuZUClicked() {
        ARouter.getInstance().build("/app/web/takeview").withString("pagerUrl", "https://h5.housing-app.example/lease/publish/0").navigation();
    }

    @OnClick(R2.id.tv_XinFangYongJin)
    public void onTvXinFangYongJinClicked() {
        // Commission screen behind the same certification and VIP gates.
        if (Utils.isCompanyCertification(mContext)) {
            if (SPUtils.getBoolean("isvip", false)) {
                startNextActivity(ProjectCommissionActivity.class);
            } else {
                showBuyProductDialog();
            }
        }
    }

    @OnClick(R2.id.tv_QiYeLunTan)
    public void onTvQiYeLunTanClicked() {
        // No login or certification check is done for this route.
        ARouter.getInstance().build("/chat/notice/bbs").navigation();
    }

    @OnClick(R2.id.tv_RongYuBang)
    public void onTvRongYuBangClicked() {

        // Team performance screen behind the same certification and VIP gates.
        if (Utils.isCompanyCertification(mContext)) {
            if (SPUtils.getBoolean("isvip", false)) {
                startNextActivity(TeamPerformanceActivity.class);
            } else {
                showBuyProductDialog();
            }
        }
    }

    @OnClick(R2.id.tv_RenYuanSheZhi)
    public void onTvRenYuanSheZhiClicked() {
        // Requires a role containing "1" before the usual gates; without it the tap does nothing,
        // unlike the employee-invite handler, which shows a toast.
        if (SPUtils.getRoles().contains("1")) {
            if (Utils.isCompanyCertification(mContext)) {
                if (SPUtils.getBoolean("isvip", false)) {
                    startNextActivity(ProjectPersonnelActivity.class);
                } else {
                    showBuyProductDialog();
                }
            }
        }
    }

    @OnClick(R2.id.tv_YaoQingYuanGong)
    public void onTvYaoQingYuanGongClicked() {

        // Same admin-role, certification and VIP gates as the personnel handler. When the role
        // check fails, a toast explains the permission instead.
        if (SPUtils.getRoles().contains("1")) {
            if (Utils.isCompanyCertification(mContext)) {
                if (SPUtils.getBoolean("isvip", false)) {
                    ARouter.getInstance().build("/details/invite_find").withString("title", "公司分享二维码").navigation();
                } else {
                    showBuyProductDialog();
                }
            }
        } else {
            ToastUtils.showShortToast("此功能为管理员权限");
        }
    }

    @OnClick(R2.id.tv_ShiYongJiaoCheng)
    public void onTvShiYongJiaoChengClicked() {
        // Opens the same route as onTvYueKanJiLuClicked but only when Utils.isLogin() returns
        // true.
        if (Utils.isLogin())
            ARouter.getInstance()
                    .build("/report/REPORT_HOUSE_ACTIVITY")
                    .navigation();
    }

    @OnClick(R2.id.tv_GouFangZiGe)
    public void onTvGouFangZiGeClicked() {
        //"购房资格测试"
        intoH5(AppUrl.PURCHASE_QUALIFICATION_URL, "购房资格测试");
    }

    /**
     * 跳转H5页面
     *
     * @param url
     * @param title
     */
    private void intoH5(String url, String title) {

        // Unlike the banner's web-view navigations, this also passes pagerTitle, so the page gets
        // a caller-chosen title.
        ARouter.getInstance().build("/app/web/view")
                .withString("pagerUrl", url)
                .withString("pagerTitle", title)
                .navigation();
    }

    @OnClick(R2.id.tv_JiSuanQi)
    public void onTvJiSuanQiClicked() {

        //房贷计算器
        intoH5(AppUrl.MORTGAGE_CALCULATOR_URL, "房贷计算器");
    }

    @OnClick(R2.id.tv_FenXiang)
    public void onTvFenXiangClicked() {
        // Same route as the invite handlers but with a different title extra and no login or
        // certification check.
        ARouter.getInstance()
                .build("/details/invite_find")
                .withString("title", "分享App")
                .navigation();
    }

    @OnClick(R2.id.tv_SheZhi)
    public void onTvSheZhiClicked() {
        if (Utils.isLogin()) {
            // Settings open only for a logged-in user.
            ARouter.getInstance().build("/myHousing/setting").navigation();
        }
    }

    @OnClick(R2.id.tv_HuiYuan)
    public void onTvHuiYuanClicked() {
        if (Utils.isLogin()) {
            // Same prepaid route as the purchase dialog's agree button, reached here after the
            // login check alone.
            ARouter.getInstance().build("/walletHousing/prepaid").navigation();
        }
    }


    @OnClick(R2.id.iv_YaoQingHaoYou)
    public void onViewClicked() {
        // Invite needs login and company certification but, unlike the paid features, not the
        // isvip flag.
        if (Utils.isLogin()) {
            if (Utils.isCompanyCertification(mContext)) {
                ARouter.getInstance()
                        .build("/details/invite_find")
                        .withString("title", "邀请好友")
                        .navigation();
            }

        }
    }

    @OnClick(R2.id.fangyuanguanli)
    public void onViewClickedss() {
        // Same list route and tag 0 as onTvNewHouseClicked, but gated by the login check.
        if (Utils.isLogin()) {
            ARouter.getInstance()
                    .build("/superhouse/HouseListActivity")
                    .withInt("tag", 0)
                    .navigation();
        }
    }
}
