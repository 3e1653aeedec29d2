/*
 * Registers a new account by phone number. The send-code tap validates the phone field, then asks
 * the server whether the number is already taken, and if it is not, requests a verification code
 * through PublicSendCode while an RxJava countdown drives the send-code label. The register tap
 * copies every input into the phone, code and pass fields through isNull, then register posts them
 * with an MD5 hash of the password, saves the returned account data with SPUtils and moves to the
 * next activity. timeIntervalCode is shared by the send-code guard and the countdown: it is 60
 * while idle and counts down once a code is requested.
 */
package com.vallerex.network.broker.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.getui.demo.R;
import com.google.gson.Gson;
import com.vallerex.network.broker.V3LoginRegisterActivity;
import com.vallerex.network.broker.MainActivity;
import com.trello.rxlifecycle2.android.FragmentEvent;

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
import lmy.com.utilslib.utils.LogUtils;
import lmy.com.utilslib.utils.MD5Util;
import lmy.com.utilslib.utils.SPUtils;
import lmy.com.utilslib.utils.ToastUtils;

public class V3RegisterFragment extends BaseFragment {

    @BindView(R.id.tv_country_code)
    TextView tvCountryCode;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_pass)
    EditText etPass;
    @BindView(R.id.et_ok_pass)
    EditText etOkPass;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    /**
     * Holds the countdown subscription, captured in doOnSubscribe, so that onCodeErr can cancel
     * it; it is set back to null after that cancel.
     */
    private Disposable disposable;
    /**
     * Seconds left before another code may be requested; the send-code tap is ignored unless this
     * is exactly 60.
     */
    private int timeIntervalCode = 60;

    /**
     * Dialing code without a plus sign; initData sets it to "86" and onActivityResult replaces it
     * with the picked country's code.
     */
    private String countryNumber;
    private TimeCount time; // 倒计时
    /**
     * Set in onDestroy; the TimeCount callbacks check it so they never write to tvSendCode after
     * the fragment is gone.
     */
    private boolean isViewDestroyed;
    /**
     * Written by isNull and read by register, so isNull must run, and return true, before register
     * sends them.
     */
    private String phone, pass, code;

    @Override
    protected void initView() {
        // 60000 ms with a 1000 ms interval gives roughly one onTick per second, showing the whole
        // seconds that remain.
        time = new TimeCount(60000, 1000);
    }

    @Override
    protected void initData() {
        countryNumber = "86";
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the "86" dialing code triggers the check, and only at exactly 11
                // characters: typing the 11th digit calls judePhone once, while a 12th character
                // does not.
                if (countryNumber.equals("86")) {
                    if (s.length() == 11) {
                        LogUtils.e("editable=" + s.toString());
                        judePhone(s.toString());
                    }
                }
            }
        });
    }

    public void senCode(String phone) {

    }

    private void judePhone(String phone) {

    }

    @Override
    protected int getFragmentView() {
        return com.telletra.housemodel.R.layout.child_login_v3_fg_register;
    }

    /**
     * One handler serves all four clickable views and branches on the view id.
     */
    @OnClick({R.id.tv_send_code, R.id.tv_agreement, R.id.tv_login, R.id.tv_country_code})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_send_code) {
            String phone = etPhone.getText().toString();
            // Checks run in order: empty, shorter than 11, then DateUtils.isMobileNO; the first
            // failure shows a toast and stops.
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShortToast("请输入手机号");
                return;
            }
            if (phone.length() < 11) {
                ToastUtils.showShortToast("手机号有误");
                return;
            }
            if (!DateUtils.isMobileNO(phone)) {
                ToastUtils.showShortToast("手机号有误");
                return;
            }
            // A countdown is in progress, e.g. timeIntervalCode is 42, so the tap is dropped
            // without any message.
            if (timeIntervalCode != 60) {
                return;
            }
            // Starts the chain checkPhone, then getImageCode, then timeIntervalGetCode, which only
            // continues if the server says the number is free.
            checkPhone(phone);
        } else if (id == com.telletra.housemodel.R.id.tv_agreement) {
            // The agreement page address is built by joining two Api constants.
            startH5Activity(Api.APP_AGREEMENT + Api.REGISTER);
        } else if (id == com.telletra.housemodel.R.id.tv_login) {
            // isNull validates the inputs and also fills the phone, code and pass fields that
            // register reads.
            if (isNull()){
                register();
            }
        }
    }

    public void register() {
        Map<String, Object> map = new HashMap<>();
        map.put("appType", 1);
        // pass is known to be non-empty here because isNull checked it; only its MD5Util hash goes
        // into the request body.
        map.put("password", MD5Util.encrypt(pass));
        map.put("phone", phone);
        map.put("verificationCode", code);
        Observable<BaseHttpResult<PhoneRegisterBean>> observable = Api.getDefault()
                .register(Api.postJson(new Gson().toJson(map)));
        HttpUtil.getInstance().getBuilder()
                .create(observable)
                .bindLifecycle(bindUntilEvent(FragmentEvent.DESTROY_VIEW))

                .subscriber(new ProgressSubscriber<PhoneRegisterBean>() {
                    @Override
                    protected void onLoadSuccess(PhoneRegisterBean phoneRegisterBean) {
                        // Session values are saved to SPUtils under fixed keys that other screens
                        // read back.
                        SPUtils.putBoolean("bind_phone", phoneRegisterBean.getBindPhone());
                        SPUtils.putString("pwd_set", phoneRegisterBean.getPwdSet());
                        SPUtils.putString("logintoken", phoneRegisterBean.getLoginToken());
                        PhoneRegisterBean.AccountBean yyAccount = phoneRegisterBean.getYyAccount();
                        // Nested account data is optional, and the company and user parts are each
                        // saved only when present; for example, a null company leaves company_id
                        // unchanged.
                        if (yyAccount != null) {
                            PhoneRegisterBean.AccountBean.UsersBean yyUser = yyAccount.getYyUser();
                            PhoneRegisterBean.AccountBean.CompanyBean company = yyAccount.getCompany();
                            SPUtils.putString("roles", yyAccount.getRoles());
                            SPUtils.putString("type", yyAccount.getType());
                            SPUtils.putString("inviteImg", yyAccount.getInviteImg());
                            SPUtils.putBoolean("haveShop", yyAccount.getHaveShop());
                            SPUtils.putBoolean("isvip", yyAccount.isIsvip());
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
                        // A non-null thirdId marks the user as logged in and opens MainActivity;
                        // otherwise the login/register activity opens. Both paths finish the host
                        // activity.
                        if (phoneRegisterBean.getThirdId() != null) {
                            SPUtils.putString("isLogin", "1");
                            startNextActivity(MainActivity.class);
                            getActivity().finish();
                        }else {
                            startActivity(new Intent(mContext, V3LoginRegisterActivity.class));
                            getActivity().finish();
                        }
                    }

                    @Override
                    protected void onLoadError(String error) {
                    }
                });
    }

    /***
     * 检测手机号
     * @param phone
     * */
    public void checkPhone(String phone) {
        // Along with the phone, the request carries the stored login token and account id from
        // SPUtils, and appType as the string "1".
        Map<String, Object> map = new HashMap<>();
        map.put("loginToken", SPUtils.getLoginToKen());
        map.put("phone", phone);
        map.put("id", SPUtils.getAccountId());
        map.put("appType", "1");
        String json = new Gson().toJson(map);
        LogUtils.d("checkPhone phone:" + phone);
        Observable<BaseHttpResult> observable = Api.getDefault().checkPhone(Api.postJson(json));
        HttpUtil.getInstance().getBuilder()
                .create(observable)
                .bindLifecycle(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .showProgress(true, mContext)
                .subscriber(new ProgressSubscriber() {
                    @Override
                    protected void onLoadSuccess(Object result) {
                        // The outcome depends on the response's string form: any "2" in it means
                        // the number is already registered and no code is sent; otherwise sending
                        // the code goes ahead.
                        if (result.toString().contains("2")) {
                            ToastUtils.showShortToast("手机号码已注册");
                        } else {
                            getImageCode(phone);
                        }
                    }

                    @Override
                    protected void onLoadError(String error) {
                    }
                });
    }

    private void getImageCode(String phone) {
        //获取验证码，60秒内不能再次获取
        timeIntervalGetCode( phone, "666");

    }

    /**
     * 60秒内不能重复获取验证码
     *
     * @param phone 手机号码
     * @param code  图形验证码字符串
     */
    public void timeIntervalGetCode(String phone, String code) {
        // The code request is sent before the countdown starts. onCodeErr acts only if a countdown
        // subscription was captured: it cancels it, sets the counter back to 60 so taps work
        // again, and shows a retry label.
        new PublicSendCode().code(new PublicSendCode.OnPublicSendCodeListener() {
            @Override
            public void onCodeErr() {
                if (disposable != null) {
                    disposable.dispose();
                    disposable = null;
                    timeIntervalCode = 60;
                    tvSendCode.setText("点击重试");
                }
            }
        }, phone, code);
        // interval(0, 1) emits its first tick at once and take(60) stops after 60 ticks, so the
        // counter goes 60→59 on the first tick and reaches 0 on the 60th, where it is reset to 60.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(60)//总共60秒钟
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        V3RegisterFragment.this.disposable = disposable;
                    }
                })
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        timeIntervalCode--;
                        tvSendCode.setText(timeIntervalCode + "秒后重试");
                        if (timeIntervalCode == 0) {
                            timeIntervalCode = 60;
                            tvSendCode.setText("点击重试");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        tvSendCode.setText("获取失败");
                    }
                });
    }

    /**
     * 检测手机号码和密码可用
     *
     * @return true 可用
     */
    private boolean isNull() {
        // All four fields are read up front, so phone, code and pass are overwritten even when
        // validation then fails; each check returns false at its first failure after showing a
        // toast.
        phone = etPhone.getText().toString();
        code = etCode.getText().toString();
        pass = etPass.getText().toString();
        String okPass = etOkPass.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShortToast("请输入手机号");
            return false;
        }
        if (phone.length() < 11) {
            ToastUtils.showShortToast("手机号有误");
            return false;
        }
        if (!DateUtils.isMobileNO(phone)) {
            ToastUtils.showShortToast("手机号有误");
            return false;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShortToast("请输入验证码");
            return false;
        }

        if (TextUtils.isEmpty(pass)) {
            ToastUtils.showShortToast("请输入密码");
            return false;
        }
        if (TextUtils.isEmpty(okPass)) {
            ToastUtils.showShortToast("请再次输入密码");
            return false;
        }
        // Only the lower bound is checked here: "12345" is rejected, while "123456" passes on to
        // the match check.
        if (pass.length() < 6) {
            ToastUtils.showShortToast("密码不能小于6位，大于16位");
            return false;
        }
        // The passwords are compared only after the length check, so a short password that also
        // fails to match reports the length error.
        if (!pass.equals(okPass)) {
            ToastUtils.showShortToast("密码不匹配");
            return false;
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 12 with RESULT_OK is handled; it reads countryName and countryNumber
        // from the extras and shows them as "name( number )".
        if (requestCode == 12 && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            String countryName = bundle.getString("countryName");
            countryNumber = bundle.getString("countryNumber");
            tvCountryCode.setText(countryName + "( " + countryNumber + " )");
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * A CountDownTimer that shows the remaining whole seconds on tvSendCode and makes it
     * unclickable, then restores a clickable retry label when it finishes; every update is skipped
     * once isViewDestroyed is set.
     */
    private class TimeCount extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (!isViewDestroyed) {
                // Integer division drops the fraction, e.g. 59400 ms left shows 59.
                tvSendCode.setText((millisUntilFinished / 1000) + "秒");
                tvSendCode.setClickable(false);
            }
        }

        @Override
        public void onFinish() {
            if (!isViewDestroyed) {
                tvSendCode.setText("重新获取");
                tvSendCode.setClickable(true);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops any further onTick or onFinish calls after destruction; isViewDestroyed
        // then covers any callback already posted.
        if (time != null) {
            time.cancel();
            time = null;
        }
        isViewDestroyed = true;
    }
}
