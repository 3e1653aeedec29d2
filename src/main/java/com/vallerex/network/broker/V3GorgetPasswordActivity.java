/*
 * Runs one screen for three flows, chosen by the exact "title" extra: binding a phone, setting a
 * password and recovering a password. init reads the extras. onViewClicked handles two buttons.
 * The send-code button checks the phone number, checks registration first in the bind flow, then
 * requests a code while a 60-second countdown runs. The confirm button calls isNull, which checks
 * every field and copies them into phone, code and pass, then calls bindPhone, modifyPwd or
 * forgetPwd. Each of those posts a JSON map with the MD5 of the password and ends its subscription
 * on DESTROY.
 */
package com.vallerex.network.broker;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.telletra.housemodel.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import lmy.com.utilslib.base.ui.activity.BaseActivity;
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

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 绑定手机/设置密码/找回密码
 */
public class V3GorgetPasswordActivity extends BaseActivity {
    @BindView(R2.id.tv_country_code)
    TextView tvCountryCode;
    @BindView(R2.id.et_phone)
    EditText etPhone;
    @BindView(R2.id.et_code)
    EditText etCode;
    @BindView(R2.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R2.id.et_pass)
    EditText etPass;
    @BindView(R2.id.et_ok_pass)
    EditText etOkPass;
    /**
     * Holds the running countdown's subscription. It is set in doOnSubscribe and disposed by
     * onCodeErr, so a failed send stops the ticks.
     */
    private Disposable disposable;

    private String countryNumber="86";
    /**
     * Seconds left on the code countdown, where 60 means idle. The send-code click is ignored
     * while this is anything other than 60.
     */
    private int timeIntervalCode = 60;
    /**
     * phone, code and pass are filled from the inputs by onViewClicked and isNull, then read by
     * the request methods.
     */
    private String phone;
    private String code;
    private String pass;
    @BindView(R2.id.password_text)
    TextView passwordText;
    /**
     * Created in init and cancelled and cleared in onDestroy; its callbacks check isViewDestroyed
     * before touching the view.
     */
    private TimeCount time;
    private boolean isViewDestroyed;


    @Override
    protected void init(Bundle savedInstanceState) {
        time = new TimeCount(60000, 1000);
        // The click handler calls title.equals, so every caller must pass a "title" extra.
        title = getIntent().getStringExtra("title");
        // Decides where a successful bindPhone or modifyPwd goes: back to the login screen when
        // true, otherwise to the main screen as logged in.
        isBind = getIntent().getBooleanExtra("isBind", false);
        passwordText.setText(title);
    }
    String title;
    boolean isBind;
    @Override
    protected void initData() {
       // When the passwordSelect extra, as read by getIntents, is empty, both password fields
       // switch to the new-password hints.
       if(TextUtils.isEmpty(getIntents("passwordSelect"))){
           etPass.setHint(getString(R.string.child_login_new_password));
           etOkPass.setHint(getString(R.string.child_login_ok_password));
       }
    }

    @OnClick({R2.id.tv_send_code,  R2.id.tv_ok, R2.id.tv_back,
            R2.id.tv_agreement,  R2.id.tv_country_code})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == com.getui.demo.R.id.tv_send_code) {
            phone = etPhone.getText().toString();

            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShortToast("请输入手机号");
                return;
            }
            // A number shorter than 11 characters is rejected before the mobile-number pattern is
            // tried; both cases show the same message.
            if (phone.length() < 11) {
                ToastUtils.showShortToast("手机号有误");
                return;
            }
            if (!DateUtils.isMobileNO(phone)) {
                ToastUtils.showShortToast("手机号有误");
                return;
            }
            // While the countdown runs, timeIntervalCode is below 60, so a tap three seconds in
            // (value 57) returns here without sending.
            if (timeIntervalCode != 60)
                return;
            // Only the bind flow checks first whether the number is already registered; the other
            // flows request a code directly.
            if(title.equals("绑定手机")){
                //手机号是否注册过
                checkPhone(phone);
            }else {
                getImageCode(phone);
            }

        } else if (i == R.id.tv_ok) {
            // isNull returns true only when every check passes, and it refreshes phone, code and
            // pass. A title matching none of the three strings does nothing.
            if (isNull()) {
                if(title.equals("绑定手机")){
                    bindPhone();
                }else if(title.equals("设置密码")){
                    modifyPwd();
                }else if(title.equals("找回密码")){
                    forgetPwd();
                }

            }
        } else if (i == R.id.tv_back) {

            startNextActivity(MainActivity.class);
            finish();
        } else if (i == R.id.tv_agreement) {
            startH5Activity("http://agreement.example/protocol?app=2&type=1");
        }
    }
    /**
     *  手机号是否注册过
     * */
    public void checkPhone(final String phone) {
        // Builds the registration-check request from the stored login token and account id plus
        // the entered phone.
        Map<String, Object> map = new HashMap<>();
        map.put("loginToken", SPUtils.getLoginToKen());
        map.put("phone",phone);
        map.put("id", SPUtils.getAccountId());
        map.put("appType", "1");
        String json = new Gson().toJson(map);
        Observable<BaseHttpResult> observable = Api.getDefault().checkPhone(Api.postJson(json));
        HttpUtil.getInstance().getBuilder().create(observable)
                .bindLifecycle(this.<BaseHttpResult>bindUntilEvent(ActivityEvent.DESTROY))
                .showProgress(true,mContext )
                .subscriber(new ProgressSubscriber() {
                    @Override
                    protected void onLoadSuccess(Object bean) {
                        // Decides by the response's string form: if it contains the character "2",
                        // registration is reported and no code is sent.
                        if (bean.toString().contains("2")) {
                            ToastUtils.showShortToast("手机号码已注册");
                        } else {
                            getImageCode(phone);
                        }
                    }
                    @Override
                    protected void onLoadError(String msg) {
                    }
                });
    }

    private void bindPhone() {
        // Same body as modifyPwd: account id, MD5 of the password, phone and the entered code.
        Map<String, Object> map = new HashMap<>();
        map.put("appType", 1);
        map.put("id", SPUtils.getAccountId());
        map.put("password", MD5Util.encrypt(pass));
        map.put("phone", phone);
        map.put("verificationCode", code);
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        Observable<BaseHttpResult<PhoneRegisterBean>> observable =  Api.getDefault().bindPhoneU(body);
        HttpUtil.getInstance().getBuilder().create(observable)
                .bindLifecycle(this.<BaseHttpResult>bindUntilEvent(ActivityEvent.DESTROY))
                .showProgress(false,this )
                .subscriber(new ProgressSubscriber<PhoneRegisterBean>() {
                    @Override
                    protected void onLoadSuccess( PhoneRegisterBean bean) {
                        // Saves the bind flag, password-set value and login token from the
                        // response before leaving the screen.
                        SPUtils.putBoolean("bind_phone",bean.getBindPhone());
                        SPUtils.putString("pwd_set",bean.getPwdSet());
                        SPUtils.putString("logintoken",bean.getLoginToken());
                        // A bind started from the login screen (isBind true) goes back to
                        // V3LoginRegisterActivity. Otherwise the app is marked logged in and the
                        // main screen opens.
                        if(isBind){
                            startActivity(new Intent(mContext,V3LoginRegisterActivity.class));
                            finish();
                        }else {
                            SPUtils.putString("isLogin", "1");
                            startNextActivity(MainActivity.class);
                            finish();
                        }
                    }

                    @Override
                    protected void onLoadError(String msg) {
                    }
                });

    }

    /**
     * 修改密码
     */
    private void modifyPwd() {
        Map<String, Object> map = new HashMap<>();
        map.put("appType", 1);
        map.put("id", SPUtils.getAccountId());
        map.put("password", MD5Util.encrypt(pass));
        map.put("phone", phone);
        map.put("verificationCode", code);
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        Observable<BaseHttpResult> observable =  Api.getDefault().modifyPwd(body);
        HttpUtil.getInstance().getBuilder().create(observable)
                .bindLifecycle(this.<BaseHttpResult>bindUntilEvent(ActivityEvent.DESTROY))
                .showProgress(false,this )
                .subscriber(new ProgressSubscriber() {
                    @Override
                    protected void onLoadSuccess( Object bean) {
                        if(isBind){
                            startActivity(new Intent(mContext,V3LoginRegisterActivity.class));
                            finish();
                        } else {
                            SPUtils.putString("isLogin", "1");
                            startNextActivity(MainActivity.class);
                            finish();
                        }
                    }

                    @Override
                    protected void onLoadError(String msg) {
                    }
                });
    }

    /**
     * 忘记密码
     */
    private void forgetPwd() {
        // Unlike the other two requests, this sends no account id, only the phone, the entered
        // code and the MD5 of the password.
        Map<String, Object> map = new HashMap<>();
        map.put("appType", 1);
        map.put("password", MD5Util.encrypt(pass));
        map.put("phone", phone);
        map.put("verificationCode", code);
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        Observable<BaseHttpResult> observable =  Api.getDefault().forgetPwd(body);
        HttpUtil.getInstance().getBuilder().create(observable)
                .bindLifecycle(this.<BaseHttpResult>bindUntilEvent(ActivityEvent.DESTROY))
                .showProgress(false,this )
                .subscriber(new ProgressSubscriber() {
                    @Override
                    protected void onLoadSuccess( Object bean) {
                        ToastUtils.showShortToast("修改成功");
                        // After the toast, finishing returns to whichever screen started this one.
                        finish();
                    }

                    @Override
                    protected void onLoadError(String msg) {
                    }
                });
    }


    //发送验证码并开始倒计时
    private void getImageCode(final String phone) {
        // Passes a fixed code type to timeIntervalGetCode, which sends the code and starts the
        // countdown.
        timeIntervalGetCode(phone,"666");
    }

    public void senPhoneCode(String phone) {
    }

    /**
     * Starts the code send and the countdown together, so the countdown begins before the send
     * result is known. onCodeErr stops it only if a countdown is already running.
     */
    public void timeIntervalGetCode(String phone, String codeType) {

        new PublicSendCode().code(new PublicSendCode.OnPublicSendCodeListener() {
            @Override
            public void onCodeErr() {
                if (disposable != null) {
                    disposable.dispose();
                    disposable = null;
                    // Resetting to 60 lets the send-code click through again.
                    timeIntervalCode = 60;
                    tvSendCode.setText("点击重试");
                }
            }
        },phone,codeType);

        // The first tick fires at once and take(60) gives 60 ticks. The first shows "59秒后重试" and
        // the 60th, at 59 s, brings the value to 0 and resets it to 60.
        Observable
                .interval(0, 1, TimeUnit.SECONDS)
                .take(60)
                .compose(this.<Long>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Stores the upstream handle in the field (the parameter shadows it) so
                        // onCodeErr can cancel the countdown.
                        V3GorgetPasswordActivity.this.disposable = disposable;
                    }
                })
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long tick) throws Exception {
                        timeIntervalCode--;
                        // 改变控件text属性
                        tvSendCode.setText(timeIntervalCode + "秒后重试");
                        // 倒计时结束,恢复初始条件
                        if (timeIntervalCode == 0) {
                            timeIntervalCode = 60;
                            // 改变控件text属性
                            tvSendCode.setText("点击重试");
                        }
                    }
                }, new Consumer<Throwable>() {
                    // On an error in the timer stream, the button only shows a failure label;
                    // timeIntervalCode is left where it stopped.
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // 显示获取失败
                        tvSendCode.setText("获取失败");
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Checks run in order and the first failure shows its toast and returns false. Returns true
     * only after all of them pass.
     */
    private boolean isNull() {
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
        if (!DateUtils.isMobileNO(phone)){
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
        // Only the minimum is enforced here: "12345" is rejected and "123456" passes this check.
        if (pass.length() < 6) {
            ToastUtils.showShortToast("密码不能小于6位，大于16位");
            return false;
        }
        // Runs after both fields are known to be non-empty, so equals compares two real inputs.
        if (!pass.equals(okPass)) {
            ToastUtils.showShortToast("密码不匹配");
            return false;
        }

        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Set so that TimeCount callbacks that are still queued skip their view updates.
        isViewDestroyed = true;
        if (time != null) {
            time.cancel();
            time = null;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.child_login_v3_ac_gorget_password;
    }
    /**
     * A 60000 ms timer with 1000 ms steps. onTick shows whole seconds left (59000 ms shows "59秒")
     * and makes the button unclickable; onFinish restores the label and clickability.
     */
    private class TimeCount extends CountDownTimer {
        TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            if (!isViewDestroyed) {
                tvSendCode.setText(R.string.child_login_code_again);

                tvSendCode.setClickable(true);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            if (!isViewDestroyed) {
                tvSendCode.setText(millisUntilFinished / 1000 + "秒");
                tvSendCode.setClickable(false);
            }
        }
    }

}
