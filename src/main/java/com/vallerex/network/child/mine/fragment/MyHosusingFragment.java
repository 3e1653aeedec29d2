/*
 * Builds the "mine" tab: it shows the user's name, avatar, WeChat binding, real-name status and
 * grade, and sends taps on many entries to activities, router paths or web pages. onCreateView
 * binds the views. onFragmentFirstVisible sets up the immersive status bar and a fully transparent
 * title background. Each onResume first shows cached profile values and then calls getByAccountId,
 * which refreshes the SPUtils cache and the labels from the server. The click handlers read that
 * same cache ("isvip", "roles", "company_id"), so what a tap does depends on the last successful
 * refresh.
 */
package com.vallerex.network.child.mine.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.vallerex.network.child.R;
import com.vallerex.network.child.client.activity.ClientActivity;
import com.vallerex.network.child.mine.activity.CollectActivity;
import com.vallerex.network.child.mine.activity.CouponsActivity;
import com.vallerex.network.child.mine.activity.FootprintActivity;
import com.vallerex.network.child.mine.activity.FriendsActivity;
import com.vallerex.network.child.mine.activity.PersonalDataActivity;
import com.vallerex.network.child.mine.activity.ProjectCommissionActivity;
import com.vallerex.network.child.mine.activity.ProjectPersonnelActivity;
import com.vallerex.network.child.mine.activity.ReportedRecordListActivity;
import com.vallerex.network.child.mine.activity.SubscribeActivity;
import com.vallerex.network.child.mine.activity.TargetActivity;
import com.vallerex.network.child.mine.activity.TeamPerformanceActivity;
import com.vallerex.network.child.mine.activity.VisitorListsActivity;
import com.ruffian.library.RTextView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import lmy.com.utilslib.base.ui.fragment.BaseItemFragment;
import lmy.com.utilslib.bean.BaseHttpResult;
import lmy.com.utilslib.bean.login.login.AccountBean;
import lmy.com.utilslib.dialog.BuyProductDialog;
import lmy.com.utilslib.net.HttpUtil;
import lmy.com.utilslib.net.ProgressSubscriber;
import lmy.com.utilslib.net.api.Api;
import lmy.com.utilslib.utils.AppUrl;
import lmy.com.utilslib.utils.CommonManger;
import lmy.com.utilslib.utils.LogUtils;
import lmy.com.utilslib.utils.SPUtils;
import lmy.com.utilslib.utils.ToastUtils;
import lmy.com.utilslib.utils.Utils;
import lmy.com.utilslib.view.ObservableScrollView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MyHosusingFragment extends BaseItemFragment {
    @BindView(2131493665)
    CircleImageView mYUserPhoto;
    @BindView(2131493664)
    TextView myNameText;
    @BindView(2131493668)
    TextView myWeChatText;
    @BindView(2131493626)
    TextView autonymext;
    @BindView(2131493662)
    RTextView gradetext;
    @BindView(2131493651)
    ObservableScrollView myScroll;
    @BindView(2131493659)
    FrameLayout myTitleFf;
    @BindView(2131493652)
    ImageView mySetting;
    @BindView(2131493663)
    LinearLayout myUserInfoLl;

    /**
     * Holds the binding made in onCreateView so that onDestroyView can release it; bound fields
     * must not be used after that release.
     */
    Unbinder unbinder;
    @BindView(2131493623)
    TextView friendText;
    @BindView(2131493624)
    TextView recommendText;
    /**
     * Set in onFragmentFirstVisible from a mutated drawable, so its alpha can change without
     * altering other views that share the same background resource.
     */
    private Drawable myTitleFfBackground;// 标题背景
    @BindView(2131493661)
    TextView myTitleText;
    /**
     * Created in onFragmentFirstVisible; setAlphaValue re-inits it to switch the status bar
     * between dark and light font.
     */
    private ImmersionBar immersionBar;
    @BindView(2131493648)
    TextView controlText;
    @BindView(2131493639)
    TextView honorRollText;
    @BindView(2131493622)
    TextView friendEmText;
    @BindView(2131493627)
    TextView mBBSTv;  //论坛

    @Override
    protected int getFragmentView() {
        return R.layout.child_mine_fra_layout;
    }

    @Override
    protected void onFragmentFirstVisible() {
        ImmersionBar.setTitleBar(getActivity(), myTitleFf); //解决状态栏和布局重叠问题
        immersionBar = ImmersionBar.with(this);
        immersionBar.init();
        // Starting at alpha 0 keeps the title bar transparent over the header until setAlphaValue
        // raises it.
        myTitleFfBackground = myTitleFf.getBackground().mutate();
        myTitleFfBackground.setAlpha(0);
        mySetting.setBackgroundResource(R.drawable.ic_my_seting);
        initListener();
        // "-1" is the value getByAccountId stores when the company has no id; this check runs only
        // on first visibility, so the forum entry stays hidden even if a later refresh stores a
        // real id.
        if (SPUtils.getCompanyId().equals("-1")) {
            mBBSTv.setVisibility(View.GONE);
        }
    }


    private void initData() {
        // Falls back to the login prompt when no user name is cached.
        String userName = TextUtils.isEmpty(SPUtils.getUserName()) ? "请登录" : SPUtils.getUserName();
        myNameText.setText(userName);
        // The avatar is loaded only when a cached icon exists, at the same 74dp square size used
        // after the server refresh.
        if (!TextUtils.isEmpty(SPUtils.getUserIcon())) {
            Glide.with(mContext).load(SPUtils.getUserIcon()).override(Utils.dip2px(74), Utils.dip2px(74)).into(mYUserPhoto);
        }
    }

    private void initListener() {
        mYUserPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startNextActivity(PersonalDataActivity.class);
            }
        });
    }


    /**
     * Maps a fade level to three bands. At 255 or more the background is opaque and the title text
     * turns black with a dark status bar font. At 0 or less the background is fully transparent
     * and the text color and status bar are left as the previous band set them. In between, the
     * background takes the given alpha and the text turns white; for example, 128 gives a
     * half-opaque background and white text. immersionBar must already be set by
     * onFragmentFirstVisible.
     */
    public void setAlphaValue(int alpha) {

        if (alpha >= 255) {
            //完全不透明
            if (myTitleFfBackground != null) {
                int textColor = getResources().getColor(R.color.v3_black);
                int currentTextColor = myTitleText.getCurrentTextColor();
                // The title text color acts as a marker for the current status bar mode, so
                // re-init happens only when crossing into this band, not on every call within it.
                if (currentTextColor != textColor) {
                    //如果当前颜色不相同
                    immersionBar.statusBarDarkFont(true, 0.2f).init();
                    LogUtils.d("大于255,当前颜色不相同");
                }
                myTitleText.setTextColor(textColor);
                myTitleFfBackground.setAlpha(255);
            }
        } else if (alpha <= 0) {
            if (myTitleFfBackground != null) {
                myTitleFfBackground.setAlpha(0);
            }
        } else {
            //半透明
            if (myTitleFfBackground != null) {
                myTitleFfBackground.setAlpha(alpha);
            }
            int textColor = getResources().getColor(R.color.v3_white);
            int currentTextColor = myTitleText.getCurrentTextColor();
            if (currentTextColor != textColor) {
                //如果当前颜色不相同
                immersionBar.statusBarDarkFont(false, 0.2f).init();
                LogUtils.d("小于255,当前颜色不相同");
            }
            myTitleText.setTextColor(textColor);
        }

    }

    /**
     * 让用户信息栏的顶部padding等于标题栏高度
     */
    private void setLayoutPadding() {
        // Posting defers the read until after layout; before layout the title bar's getHeight()
        // would return 0 and the padding would not clear it.
        myUserInfoLl.post(new Runnable() {
            @Override
            public void run() {
                int top = myTitleFf.getHeight();
                myUserInfoLl.setPadding(0, top, 0, 0);
            }
        });

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass produces the view; binding against it is what fills every @BindView
        // field.
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound view references, so callbacks that arrive later must not
        // touch those fields.
        unbinder.unbind();
    }

    /**
     * One handler serves many entries and branches on the view id. Most entries pass two gates in
     * order: Utils.isCompanyCertification, and if that is false nothing further happens here; then
     * the cached "isvip" flag, where false opens the purchase dialog instead. Sharing the app,
     * house management, publishing, the forum and appointments skip both gates.
     */
    @OnClick({2131493653, 2131493646, 2131493631, 2131493654, 2131493636, 2131493667, 2131493645, 2131493620,
            2131493647, 2131493657, 2131493638, 2131493625, 2131493644, 2131493632, 2131493637, 2131493630, 2131493640,
            2131493627, 2131493641, 2131493642, 2131493656, 2131493648, 2131493623, 2131493633, 2131493666})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.my_sign_in_tv) {
            // Opens the same invite route as the invite-friends entry, only with a different title
            // and without the certification gate.
            ARouter.getInstance().build("/details/invite_find").withString("title", "分享App").navigation();
        } else if (view.getId() == R.id.my_invite_friends_tv) {            //邀请找房源
            if (Utils.isCompanyCertification(mContext)) {
                ARouter.getInstance().build("/details/invite_find").withString("title", "邀请好友").navigation();
            }
        } else if (view.getId() == R.id.my_collect_ry) {
            //收藏
            if (Utils.isCompanyCertification(mContext)) {
                if (SPUtils.getBoolean("isvip", false)) {
                    startNextActivity(CollectActivity.class);
                } else {
                    showBuyProductDialog();
                }
            }
        } else if (view.getId() == R.id.my_subscription_ry) {
//            预定
            if (Utils.isCompanyCertification(mContext)) {
                if (SPUtils.getBoolean("isvip", false)) {
                    startNextActivity(SubscribeActivity.class);
                } else {
                    showBuyProductDialog();
                }
            }

        } else if (view.getId() == R.id.my_footprint_ry) {
//            足迹
            if (Utils.isCompanyCertification(mContext)) {
                if (SPUtils.getBoolean("isvip", false)) {
                    startNextActivity(FootprintActivity.class);
                } else {
                    showBuyProductDialog();
                }
            }
        } else if (view.getId() == R.id.my_wallet_tv) {
            if (Utils.isCompanyCertification(mContext)) {
                if (SPUtils.getBoolean("isvip", false)) {
                    ARouter.getInstance().build("/walletHousing/housing").navigation();
                } else {
                    showBuyProductDialog();
                }

            }
        } else if (view.getId() == R.id.my_interests_tv) {
//            特权
            if (Utils.isCompanyCertification(mContext)) {
                if (SPUtils.getBoolean("isvip", false)) {
                    startH5Activity(Api.APP_AGREEMENT + Api.EQUITY);
                } else {
                    showBuyProductDialog();
                }
            }
        } else if (view.getId() == R.id.my_commission_tv) {
//            项目佣金
            if (Utils.isCompanyCertification(mContext)) {
                if (SPUtils.getBoolean("isvip", false)) {
                    startNextActivity(ProjectCommissionActivity.class);
                } else {
                    showBuyProductDialog();
                }
            }
        } else if (view.getId() == R.id.my_friends_tv) {
//            好友
            if (Utils.isCompanyCertification(mContext)) {
                if (SPUtils.getBoolean("isvip", false)) {
                    startNextActivity(FriendsActivity.class);
                } else {
                    showBuyProductDialog();
                }
            }
        } else if (view.getId() == R.id.my_client_tv) {
//            我的客户
            if (Utils.isCompanyCertification(mContext)) {
                if (SPUtils.getBoolean("isvip", false)) {
                    startNextActivity(ClientActivity.class);
                } else {
                    showBuyProductDialog();
                }
            }
        } else if (view.getId() == R.id.my_house_manage_tv) {
//            房源管理
            ARouter.getInstance().build("/details/housemanage/list").navigation();
        } else if (view.getId() == R.id.my_house_publish_tv) {
//            发布房源
            if (Utils.isAppAvilible(getActivity(), CommonManger.MAILOU_PAGE)) {
                // Both branches open the same page; only the button caption changes, depending on
                // whether the package named by CommonManger.MAILOU_PAGE is installed.
                startH5Activity(Api.APP_AGREEMENT + Api.MAILOU_INTRODUCE, "打开脉楼App");
            } else {
                startH5Activity(Api.APP_AGREEMENT + Api.MAILOU_INTRODUCE, "下载脉楼App");
            }

        } else if (view.getId() == R.id.my_bbs_tv) {
//            论坛
            ARouter.getInstance().build("/chat/notice/bbs").navigation();
        } else if (view.getId() == R.id.my_house_subscribe_tv) {
//            预约
            ARouter.getInstance().build("/details/forespeak/list").navigation();
        } else if (view.getId() == R.id.my_target_tv) {
//            目标
            if (Utils.isCompanyCertification(mContext)) {
                if (SPUtils.getBoolean("isvip", false)) {
                    startNextActivity(TargetActivity.class);
                } else {
                    showBuyProductDialog();
                }
            }
        } else if (view.getId() == R.id.my_pin_control_tv) {
//            项目管控
            if (SPUtils.getRoles().contains("1")) { //管理员权限
                if (Utils.isCompanyCertification(mContext)) {
                    if (SPUtils.getBoolean("isvip", false)) {
                        startNextActivity(ProjectPersonnelActivity.class);
                    } else {
                        showBuyProductDialog();
                    }
                }
            } else {
                ToastUtils.showShortToast("此功能为管理员权限");
            }
        } else if (view.getId() == R.id.my_mortgage_calculator_tv) {
//            房贷计算器
            if (Utils.isCompanyCertification(mContext)) {
                if (SPUtils.getBoolean("isvip", false)) {
                    intoH5(AppUrl.MORTGAGE_CALCULATOR_URL, "房贷计算器");
                } else {
                    showBuyProductDialog();
                }
            }
        } else if (view.getId() == R.id.my_tax_calculator_tv) {
//            税费计算器
            if (Utils.isCompanyCertification(mContext)) {
                if (SPUtils.getBoolean("isvip", false)) {
                    //启动webView
                    intoH5(AppUrl.TAX_QUALIFICATION_URL, "税费计算器");
                } else {
                    showBuyProductDialog();
                }
            }
        } else if (view.getId() == R.id.my_home_purchase_test_tv) {
//            购房资格测试
            if (Utils.isCompanyCertification(mContext)) {
                if (SPUtils.getBoolean("isvip", false)) {
                    //启动webView
                    intoH5(AppUrl.PURCHASE_QUALIFICATION_URL, "购房资格测试");
                } else {
                    showBuyProductDialog();
                }
            }
        } else if (view.getId() == R.id.my_ask_encyclopedia_tv) {
//            百问百科
            if (Utils.isCompanyCertification(mContext)) {
                if (SPUtils.getBoolean("isvip", false)) {
                    //启动webView
                    intoH5(AppUrl.QUESTIONABLE_URL, "百问百科");
                } else {
                    showBuyProductDialog();
                }
            }
        } else if (view.getId() == R.id.my_intention_room_tv) {
//            意向客户
            if (Utils.isCompanyCertification(mContext)) {
                if (SPUtils.getBoolean("isvip", false)) {
                    //启动webView
                    startH5Activity("https://h5.housing.example/intention?navHidden=1");
                } else {
                    showBuyProductDialog();
                }
            }
        } else if (view.getId() == R.id.my_application_friend_tv) {
//            公司分享二维码
            if (SPUtils.getRoles().contains("1")) { //管理员权限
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

        } else if (view.getId() == R.id.my_cooperation_development_tv) {
//            开发商对接房源
            if (Utils.isCompanyCertification(mContext)) {
                // Even after the certification check passes, a company id of "-1" stops here with
                // a toast, before the VIP flag is read.
                if (SPUtils.getCompanyId().equals("-1")) {
                    ToastUtils.showShortToast("请先去公司认证");
                    return;
                }
                if (SPUtils.getBoolean("isvip", false)) {
                    ARouter.getInstance().build("/child/new/development").navigation();
                } else {
                    showBuyProductDialog();
                }
            }
        } else if (view.getId() == R.id.my_visitor_tv) {
//            访客
            if (Utils.isCompanyCertification(mContext)) {
                if (SPUtils.getBoolean("isvip", false)) {
                    startNextActivity(VisitorListsActivity.class);
                } else {
                    showBuyProductDialog();
                }
            }
        }
    }

    @OnClick(2131493652)
    public void setting() {
        // Settings needs no certification or VIP check.
        ARouter.getInstance().build("/myHousing/setting").navigation();
    }


    @OnClick(2131493723)
    public void online() {
//        网店
        if (Utils.isCompanyCertification(mContext)) {
            if (SPUtils.getBoolean("isvip", false)) {
                // The shop entry needs certification, VIP and a cached "haveShop" flag; this file
                // reads that flag but never writes it.
                if (SPUtils.getBoolean("haveShop", false)) {
                    ARouter.getInstance().build("/child/new/store").navigation();
                } else {
                    ToastUtils.showShortToast("请联系管理员开通网店");
                }
            } else {
                showBuyProductDialog();
            }
        }
    }


    @OnClick(2131494096)
    public void information() {
//      报备记录
        if (Utils.isCompanyCertification(mContext)) {
            if (SPUtils.getBoolean("isvip", false)) {
                startNextActivity(ReportedRecordListActivity.class);
            } else {
                showBuyProductDialog();
            }
        }
    }

    @OnClick(2131493634)
    public void coupon() {
//      优惠券
        if (Utils.isCompanyCertification(mContext)) {
            if (SPUtils.getBoolean("isvip", false)) {
                startNextActivity(CouponsActivity.class);
            } else {
                showBuyProductDialog();
            }
        }
    }


    @OnClick(2131493639)
    public void team() {
//     团队业绩
        if (Utils.isCompanyCertification(mContext)) {
            if (SPUtils.getBoolean("isvip", false)) {
                startNextActivity(TeamPerformanceActivity.class);
            } else {
                showBuyProductDialog();
            }
        }
    }

    /**
     * Opens the shared web view route, passing the page address and title as the "pagerUrl" and
     * "pagerTitle" extras.
     */
    private void intoH5(String url, String title) {
        ARouter.getInstance().build("/app/web/view")
                .withString("pagerUrl", url)
                .withString("pagerTitle", title).navigation();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cached values are shown at once, and the network refresh then overwrites them when it
        // succeeds.
        initData();
        getByAccountId();
    }

    /**
     * 同步个人信息
     */
    public void getByAccountId() {
        // No request is made while the cached account id is "0".
        if (SPUtils.getAccountId().equals("0")) return;
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("accountId", SPUtils.getAccountId());
        hashMap.put("loginToken", SPUtils.getLoginToKen());
        Gson gson = new Gson();
        String data = gson.toJson(hashMap);
        Log.e("getByAccountId", "accountId=" + SPUtils.getAccountId());
        // The body is the JSON object {"accountId": ..., "loginToken": ...} built from the cache.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), data);
        Observable<BaseHttpResult<AccountBean>> observable = Api.getDefault().getByAccountId(requestBody);
        // Binding to DESTROY_VIEW stops delivery once the view is destroyed, so the success
        // callback never writes to unbound views; a progress indicator shows during the call.
        HttpUtil.getInstance().getBuilder().create(observable).bindLifecycle(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).showProgress(true, mContext)
                .subscriber(new ProgressSubscriber<AccountBean>() {
                    @Override
                    protected void onLoadSuccess(AccountBean bean) {
                        // The cache is written before the labels change, so later taps read the
                        // server's roles, VIP flag and company id.
                        if (bean != null) {
                            AccountBean.ThirdInfo thirdInfo = bean.getThirdInfo();
                            AccountBean.Account account = bean.getAccount();
                            AccountBean.Account.Company company = account.getCompany();
                            // When the company is null, "strategic" and "company_id" keep their
                            // earlier cached values.
                            if (company != null) {
                                SPUtils.putString("strategic", company.getStatus()); //状态
                                // An empty company id is stored as "-1", the value checked in
                                // onFragmentFirstVisible and the development-listing entry.
                                if (!TextUtils.isEmpty(company.getId())) {
                                    SPUtils.putString("company_id", company.getId());
                                } else {
                                    SPUtils.putString("company_id", "-1");//公司id

                                }
                            }

                            SPUtils.putString("roles", account.getRoles());  //权限
                            SPUtils.putString("type", account.getType());
                            SPUtils.putBoolean("isvip", account.isIsvip());
                            SPUtils.putString("memberDate", account.getMemberDate() + "");//会员到期时间
                            SPUtils.putString("balance", account.getBalance());//余额
                            SPUtils.putString("coupon", account.getCoupon());//优惠券
                            // A missing thirdInfo and an empty WeChat id both store "-1" and show
                            // the unbound text.
                            if (thirdInfo != null) {//判断是否不为空的
                                if (!TextUtils.isEmpty(thirdInfo.getWechatId())) {
                                    //微信
                                    myWeChatText.setText("已绑定微信");
                                    SPUtils.putString("bind_we_chat", thirdInfo.getWechatId());
                                } else {
                                    myWeChatText.setText("未绑定微信");
                                    SPUtils.putString("bind_we_chat", "-1");
                                }
                            } else {
                                myWeChatText.setText("未绑定微信");
                                SPUtils.putString("bind_we_chat", "-1");
                            }
                            AccountBean.Account.User yyUser = account.getYyUser();
                            String authenticationFlag = yyUser.getAuthenticationFlag();
                            String avatar = yyUser.getAvatar();
                            // The avatar is cached and reloaded only when non-empty; otherwise the
                            // photo from initData stays.
                            if (!TextUtils.isEmpty(avatar)) {
                                SPUtils.putString("user_iocn", avatar);
                                //获取到头像
                                Glide.with(mContext).load(avatar).override(Utils.dip2px(74), Utils.dip2px(74)).into(mYUserPhoto);
                            }

                            SPUtils.putString("authenticationFlag", authenticationFlag); //用户的认证
                            // The flag just stored is read back and compared as a number: "2"
                            // shows verified, while "1" or "0" shows not verified; an empty flag
                            // leaves the label unchanged.
                            if (!TextUtils.isEmpty(SPUtils.getAuthenticationFlag())) {
                                if (Integer.parseInt(SPUtils.getAuthenticationFlag()) > 1) {
                                    autonymext.setText("已实名认证");
                                } else {
                                    autonymext.setText("未实名认证");
                                }
                            }
                            String roles = SPUtils.getRoles();
                            String type = SPUtils.getType();//缓存
                            Log.e("用户身份", type);
                            if (!TextUtils.isEmpty(type)) {
                                // Maps the cached type code to a grade label; a code without a
                                // case, such as "5", leaves the previous label. For type "8" the
                                // roles are checked in the order 1, 3, 2, so roles "1,3" show the
                                // administrator label.
                                switch (type) {
                                    case "1":
                                        gradetext.setText("游客");
                                        break;
                                    case "2":
                                        gradetext.setText("会员");
                                        break;
                                    case "3":
                                        gradetext.setText("Vip会员");
                                        break;
                                    case "4":
                                        gradetext.setText("推客");
                                        break;
                                    case "6":
                                        gradetext.setText("逛客");
                                        break;
                                    case "7":
                                        gradetext.setText("掌柜");
                                        break;
                                    case "8":
                                        if (roles.contains("1")) {
                                            gradetext.setText("管理员");
                                        } else if (roles.contains("3")) {
                                            gradetext.setText("招商主管");
                                        } else if (roles.contains("2")) {
                                            gradetext.setText("招商专员");
                                        } else {
                                            gradetext.setText("合伙人");
                                        }
                                        break;
                                    default:
                                        break;
                                }
                            }


                        }
                    }

                    @Override
                    protected void onLoadError(String error) {

                    }
                });
    }


    /**
     * 开通产品授权的Dialog
     */
    private void showBuyProductDialog() {
        // The left button ("invite friends") calls refuse(), which routes to the invite page; the
        // right button ("buy") calls agree(), which routes to the prepaid page.
        new BuyProductDialog(mContext, "提示", "请先购买产品或者邀请好友再使用该功能",
                "邀请好友", "购买", "#333333", "#333333",
                "#F76C1C", "#F76C1C")
                .setBuyProductListener(new BuyProductDialog.OnBuyProductListener() {
                    @Override
                    public void refuse() {
                        ARouter.getInstance().build("/child/new/invite").
                                withString("title", "邀请好友").navigation();
                    }

                    @Override
                    public void agree() {
                        ARouter.getInstance().build("/walletHousing/prepaid").navigation();
                    }
                });
    }

    @OnClick(2131494144)
    public void tutorial(){
        // Opens the tutorial route with an empty "content" extra.
        ARouter.getInstance().build("/child/new/tutorial").withString("content", "").navigation();
    }
}
