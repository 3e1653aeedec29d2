/*
 * Runs a login screen that offers password login or verification-code login on one phone field,
 * plus a third-party login through WeixinLogin. Every bound click goes to onViewClicked. It
 * switches the visible inputs through isCodeOrpsw, checks the fields with isNull or isCodeNull,
 * and then calls login or verificationLogin. Those post a JSON body, write the returned account
 * data through SPUtils, and then either finish the activity or open V3GorgetPasswordActivity.
 * Sending a code starts a 60-second countdown kept in timeIntervalCode, which also blocks
 * resending while it runs. Network and countdown subscriptions end at DESTROY_VIEW.
 */
package com.vallerex.network.broker.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.vallerex.network.broker.MainActivity;
import com.vallerex.network.broker.V3GorgetPasswordActivity;
import com.vallerex.network.broker.WeixinLogin;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.telletra.housemodel.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import lmy.com.utilslib.base.ui.fragment.BaseFragment;
import lmy.com.utilslib.bean.BaseHttpResult;
import lmy.com.utilslib.bean.login.login.PhoneRegisterBean;
import lmy.com.utilslib.listener.PublicSendCode;
import lmy.com.utilslib.net.HttpUtil;
import lmy.com.utilslib.net.ProgressSubscriber;
import lmy.com.utilslib.net.api.Api;
import lmy.com.utilslib.utils.DateUtils;
import lmy.com.utilslib.utils.MD5Util;
import lmy.com.utilslib.utils.SPUtils;
import lmy.com.utilslib.utils.ToastUtils;

public class V3LoginFragment extends BaseFragment {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_pass)
    EditText etPass;
    @BindView(R.id.tv_gorget_pass)
    TextView tvGorgetPass;
    @BindView(R.id.tv_code_login)
    TextView tvCodeLogin;
    @BindView(R.id.tv_country_code)
    TextView tvCountryCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(com.getui.demo.R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.fl_code)
    FrameLayout flCode;
    @BindView(R.id.v_country)
    View v_country;


    /**
     * True while the verification-code inputs are shown and false in password mode. The mode
     * toggle and the login button both branch on it, so they must stay in step.
     */
    private boolean isCodeOrpsw;
    /**
     * Filled by isNull or isCodeNull. login and verificationLogin read phone, password and code
     * from these fields, so a validator has to run before either request.
     */
    private String phone;
    private String password;
    private WeixinLogin weixinLogin;
    /**
     * Built in initData; onDestroyView cancels it and sets it to null.
     */
    private TimeCount time;
    /**
     * Set in onDestroyView so TimeCount callbacks stop writing to views that are gone.
     */
    private boolean isViewDestroyed;
    /**
     * Starts as "86" in initView and is replaced by the value returned in onActivityResult.
     */
    private String countryNumber;
    private String phoneNums;
    private String code;
    /**
     * Seconds left on the send-code countdown. The value 60 means idle, and the send-code click is
     * ignored at any other value.
     */
    private int timeIntervalCode = 60;
    /**
     * The countdown subscription, captured in doOnSubscribe so that onCodeErr can stop it early.
     */
    private Disposable disposable;

    @Override
    protected int getFragmentView() {
        return R.layout.child_login_v3_fg_login;
    }

    @Override
    protected void initView() {
        countryNumber = "86";
    }

    @Override
    protected void initData() {
        // 60000 ms with 1000 ms ticks, so about one onTick per second for a minute.
        time = new TimeCount(60000, 1000);
        weixinLogin = new WeixinLogin();
        // Turns each third-party login outcome into navigation: bind-phone or set-password screens
        // with isBind false, or MainActivity with this activity closed.
        weixinLogin.setOnLoginListener(new WeixinLogin.OnLoginListener() {
            @Override
            public void onBindPhone() {
                showBindPhone(false);
            }

            @Override
            public void onBindPwd() {
                showBindPwd(false);
            }

            @Override
            public void onIntoMain() {
                startNextActivity(MainActivity.class);
                getActivity().finish();
            }

            @Override
            public void onCompany() {
                startNextActivity(MainActivity.class);
                getActivity().finish();
            }
        });
    }

    /**
     * Opens V3GorgetPasswordActivity with a title and the isBind flag, then finishes the host
     * activity so Back does not return to the login screen.
     */
    public void showBindPhone(boolean isBind) {
        Bundle bundle = new Bundle();
        bundle.putString("title", "绑定手机");
        bundle.putBoolean("isBind", isBind);
        startNextActivity(bundle, V3GorgetPasswordActivity.class);
        getActivity().finish();
    }

    public void showBindPwd(boolean isBind) {
        Bundle bundle = new Bundle();
        bundle.putString("title", "设置密码");
        bundle.putBoolean("isBind", isBind);
        startNextActivity(bundle, V3GorgetPasswordActivity.class);
        getActivity().finish();
    }

    public void senPhoneCode(String phone) {

    }

    @OnClick({R.id.tv_gorget_pass, R.id.tv_code_login, R.id.iv_login_wx, R.id.iv_login_qq, R.id.iv_login_wb, R.id.tv_login,R.id.tv_country_code, com.getui.demo.R.id.tv_send_code})
    public void onViewClicked(View view) {
        int id = view.getId();
        // QQ, Weibo and country code clicks are bound but take no action
        if (id == R.id.tv_gorget_pass) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "找回密码");
            startNextActivity(bundle, V3GorgetPasswordActivity.class);
        } else if (id == R.id.tv_code_login) {
            // Entering code mode hides the password field and the forgot-password link and shows
            // the code frame. The toggle label changes to name the other mode, and the else branch
            // restores the password layout.
            if (!isCodeOrpsw) {
                etPass.setVisibility(View.GONE);
                flCode.setVisibility(View.VISIBLE);
                tvGorgetPass.setVisibility(View.GONE);
                tvCodeLogin.setText(R.string.child_login_account_password);
                isCodeOrpsw = true;
            } else {
                etPass.setVisibility(View.VISIBLE);
                flCode.setVisibility(View.GONE);
                tvGorgetPass.setVisibility(View.VISIBLE);
                tvCodeLogin.setText(R.string.child_login_code);
                isCodeOrpsw = false;
            }
        } else if (id == R.id.iv_login_wx) {
            //删除授权,再重新申请
            UMShareAPI.get(mContext).deleteOauth((Activity) mContext, SHARE_MEDIA.WEIXIN, null);

            // Passes this fragment's lifecycle binding so the third-party flow can stop when the
            // fragment does.
            weixinLogin.threeLogin((Activity) mContext, SHARE_MEDIA.WEIXIN, this.bindToLifecycle(), true);
        } else if (id == R.id.tv_login) {
            // The validators show their own toast and return false on the first bad field, so a
            // request is sent only when every check passes.
            if (isCodeOrpsw) {
                if (isCodeNull()) {
                    verificationLogin();
                }
            } else if (isNull()) {
                login();
            }
        } else if (id == com.getui.demo.R.id.tv_send_code) {
            phoneNums = etPhone.getText().toString();

            if (TextUtils.isEmpty(phoneNums)) {
                ToastUtils.showShortToast("请输入手机号");
                return;
            } else if (phoneNums.length() < 11) {
                ToastUtils.showShortToast("手机号有误");
                return;
            } else if (!DateUtils.isMobileNO(phoneNums)) {
                ToastUtils.showShortToast("手机号有误");
                return;
            }
            // Blocks a second send while a countdown runs. For example, after the first tick the
            // value is 59, so a tap returns here.
            if (timeIntervalCode != 60) {
                return;
            }
            getImageCode(phoneNums);
        }
    }

    /**
     * Forwards the phone and a fixed image-code string unchanged to timeIntervalGetCode.
     */
    private void getImageCode(String phoneNums) {
        timeIntervalGetCode(phoneNums, "666");
    }
    /**
     * 定时器获取验证码
     *
     * @param phone
     */
    public void timeIntervalGetCode(String phone, String imageCode) {

        // The code request and the countdown below start together; the countdown does not wait for
        // a successful send. On failure, onCodeErr disposes the countdown, resets the value to
        // idle and shows a retry label. The null check means this happens only while a countdown
        // is still live.
        new PublicSendCode().code(new PublicSendCode.OnPublicSendCodeListener() {
            @Override
            public void onCodeErr() {
                if (disposable !=null){
                    disposable.dispose();
                    disposable = null;
                    timeIntervalCode = 60;
                    tvSendCode.setText("点击重试");

                }
            }
        },phone, imageCode);
        // interval(0, 1s) emits at once and then every second, and take(60) limits it to 60
        // emissions. timeIntervalCode drops from 59 at t=0 to 0 at t=59s, and the last tick resets
        // it to 60. Binding to DESTROY_VIEW stops the updates once the view is torn down.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(60)//调用60次
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)) //执行周期
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) throws Exception {
                        // Kept so onCodeErr can cancel this exact subscription.
                        disposable = d;
                    }
                })
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        timeIntervalCode--;
                        tvSendCode.setText(timeIntervalCode + "秒后重试");
                        // Reaching zero restores the idle value of 60, which the send-code guard
                        // requires before it allows another send.
                        if (timeIntervalCode == 0) {
                            timeIntervalCode = 60;
                            tvSendCode.setText("点击重试");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The error handler only changes the label. timeIntervalCode keeps
                        // whatever value it had reached.
                        tvSendCode.setText("获取失败");
                    }
                });
    }
    /**
     * 验证码登录
     */
    public void verificationLogin() {
        // Builds the code-login body from the phone and code that isCodeNull stored, with appType
        // fixed at 1.
        Map<String, Object> params = new HashMap();
        params.put("appType", 1);
        params.put("verificationCode", code);
        params.put("phone", phone);
        Observable<BaseHttpResult<PhoneRegisterBean>> observable = Api.getDefault().loginByVerifi(Api.postJson(new Gson().toJson(params)));

        // ProgressSubscriber delivers the unwrapped PhoneRegisterBean to onLoadSuccess. The
        // request is bound to DESTROY_VIEW, so a response that arrives after the view is gone is
        // not handled.
        HttpUtil.getInstance().getBuilder().create(observable)
                .bindLifecycle(this.<BaseHttpResult<PhoneRegisterBean>>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscriber(new ProgressSubscriber<PhoneRegisterBean>() {

                    @Override
                    protected void onLoadSuccess(PhoneRegisterBean bean) {
                        // These flags are written first. The pwd_set check further down reads the
                        // value back through SPUtils.getPwdSet, so this write must happen before
                        // it.
                        SPUtils.putBoolean("bind_phone", bean.getBindPhone());
                        SPUtils.putString("pwd_set", bean.getPwdSet());
                        SPUtils.putString("logintoken", bean.getLoginToken());

                        PhoneRegisterBean.AccountBean yyAccount = bean.getYyAccount();
                        // Account details are stored only when yyAccount is present. Company and
                        // user fields each need their own nested object, so the account id is
                        // written only when yyUser exists.
                        if (yyAccount != null) {
                            PhoneRegisterBean.AccountBean.UsersBean yyUser = yyAccount.getYyUser();
                            PhoneRegisterBean.AccountBean.CompanyBean company = yyAccount.getCompany();

                            SPUtils.putString("roles",yyAccount.getRoles());
                            SPUtils.putString("type",yyAccount.getType());
                            SPUtils.putString("inviteImg",yyAccount.getInviteImg());
                            SPUtils.putBoolean("haveShop",yyAccount.getHaveShop());
                            SPUtils.putBoolean("isvip",yyAccount.isIsvip());

                            if (company != null) {
                                SPUtils.putString("company_id", company.getId() + "");
                            }

                            if (yyUser != null) {
                                SPUtils.putString("accunt_id", yyAccount.getId());
                                SPUtils.putString("user_id", yyUser.getId() + "");
                                SPUtils.putString("authenticationFlag", yyUser.getAuthenticationFlag() + "");
                                SPUtils.putString("user_name", yyUser.getUserName());
                                SPUtils.putString("user_phone", yyAccount.getHiddenPhone());

                                SPUtils.putString("user_iocn", yyUser.getAvatar());
                            }
                        }
                        // An unbound phone is handled before the password check. A non-null
                        // thirdId opens the bind screen with isBind true, otherwise with false,
                        // and the method returns without marking the user logged in.
                        if (!bean.getBindPhone()) {
                            //当前第三方没有绑定手机，跳转绑定手机页面
                            if (bean.getThirdId() != null) {
                                //当前是第三方登录
                                showBindPhone(true);
                            } else {
                                //非第三方登录
                                showBindPhone(false);
                            }
                            return;
                        }
                        //绑定了手机
                        if (!SPUtils.getPwdSet().equals("1")) {
                            if (!SPUtils.getPwdSet().equals("1")) {
                                //当前第三方没有设置密码，跳转设置密码页面
                                if (bean.getThirdId() != null) {
                                    //当前是第三方登录
                                    showBindPwd(true);
                                } else {
                                    //非第三方登录
                                    showBindPwd(false);
                                }
                            }
                            return;
                        }   SPUtils.putString("isLogin", "1");
                        getActivity().finish();

                    }

                    @Override
                    protected void onLoadError(String message) {

                    }
                });
    }
    /**
     * 登录
     */
    public void login() {
        Map<String, Object> params = new HashMap();
        params.put("appType", 1);
        // Only the MD5Util.encrypt result is sent. The plain text stays in the password field.
        params.put("password", MD5Util.encrypt(password));
        params.put("phone", phone);
        Observable<BaseHttpResult<PhoneRegisterBean>> observable = Api.getDefault().loginByPwd(Api.postJson(new Gson().toJson(params)));

        HttpUtil.getInstance().getBuilder().create(observable)
                .bindLifecycle(this.<BaseHttpResult<PhoneRegisterBean>>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscriber(new ProgressSubscriber<PhoneRegisterBean>() {

                    @Override
                    protected void onLoadSuccess(PhoneRegisterBean bean) {
                        // Stores the same data as verificationLogin plus service and companyname.
                        // There is no bind-phone or set-password routing here: a successful
                        // response always sets isLogin and finishes the activity.
                        SPUtils.putBoolean("bind_phone", bean.getBindPhone());
                        SPUtils.putString("pwd_set", bean.getPwdSet());
                        SPUtils.putString("logintoken", bean.getLoginToken());

                        PhoneRegisterBean.AccountBean yyAccount = bean.getYyAccount();
                        if (yyAccount != null) {
                            PhoneRegisterBean.AccountBean.UsersBean yyUser = yyAccount.getYyUser();
                            PhoneRegisterBean.AccountBean.CompanyBean company = yyAccount.getCompany();

                            SPUtils.putString("roles",yyAccount.getRoles());
                            SPUtils.putString("type",yyAccount.getType());
                            SPUtils.putString("inviteImg",yyAccount.getInviteImg());
                            SPUtils.putBoolean("haveShop",yyAccount.getHaveShop());
                            SPUtils.putBoolean("isvip",yyAccount.isIsvip());
                            SPUtils.putBoolean("service",yyAccount.isService());

                            if (company != null) {
                                SPUtils.putString("company_id", company.getId() + "");
                                SPUtils.putString("companyname", company.getCompanyname());

                            }

                            if (yyUser != null) {
                                SPUtils.putString("accunt_id", yyAccount.getId());
                                SPUtils.putString("user_id", yyUser.getId() + "");
                                SPUtils.putString("authenticationFlag", yyUser.getAuthenticationFlag() + "");
                                SPUtils.putString("user_name", yyUser.getUserName());
                                SPUtils.putString("user_phone", yyAccount.getHiddenPhone());

                                SPUtils.putString("user_iocn", yyUser.getAvatar());
                            }
                        }
                        SPUtils.putString("isLogin", "1");

                        getActivity().finish();

                    }

                    @Override
                    protected void onLoadError(String message) {

                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Applies a country picked on another screen. For example, name "A" and number "1" give
        // the label "A( 1 )". This code assumes the result Intent carries extras.
        if (requestCode == 12 && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            String countryName = bundle.getString("countryName");
            countryNumber = bundle.getString("countryNumber");
            tvCountryCode.setText(countryName+"( "+countryNumber+" )");
        }

        super.onActivityResult(requestCode, resultCode, data);

    }
    /**
     * Copies the untrimmed phone and the trimmed code into fields, then checks empty phone,
     * length, pattern and empty code in that order. The first failure shows a toast and returns
     * false.
     */
    private boolean isCodeNull() {
        phone = etPhone.getText().toString();
        code = etCode.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShortToast("请输入手机号");
            return false;
        } else if (phone.length() < 11) {
            ToastUtils.showShortToast("手机号有误");
            return false;
        } else if (!DateUtils.isMobileNO(phone)) {
            ToastUtils.showShortToast("手机号有误");

            return false;
        }

        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShortToast("请输入验证码");

            return false;
        }
        return true;

    }

    /**
     * Same phone checks as isCodeNull. The password is not trimmed and must have at least 6
     * characters, so a 5-character entry is rejected.
     */
    private boolean isNull() {
        phone = etPhone.getText().toString();
        password = etPass.getText().toString();

        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShortToast("请输入手机号");
            return false;
        } else if (phone.length() < 11) {
            ToastUtils.showShortToast("手机号有误");
            return false;
        } else if (!DateUtils.isMobileNO(phone)) {
            ToastUtils.showShortToast("手机号有误");

            return false;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShortToast("请输入密码");
            return false;
        } else if (password.length() < 6) {
            ToastUtils.showShortToast("密码不能小于6位，大于16位");
            return false;
        }

        return true;

    }

    /**
     * A CountDownTimer that shows the whole seconds left on tvSendCode and keeps it unclickable
     * until it finishes. Both callbacks return early once isViewDestroyed is set, because the
     * timer can fire after the views are unbound.
     */
    private class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            if (isViewDestroyed)
                return;
            tvSendCode.setText(R.string.child_login_code_again);
            tvSendCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (isViewDestroyed)
                return;
            // Integer division truncates, so 59400 ms shows "59".
            tvSendCode.setText(millisUntilFinished / 1000 + "秒");
            tvSendCode.setClickable(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The flag is set and the timer cancelled after super.onDestroyView, so no later TimeCount
        // callback touches tvSendCode.
        isViewDestroyed = true;
        if (time != null) {
            time.cancel();
            time = null;
        }
    }
}
