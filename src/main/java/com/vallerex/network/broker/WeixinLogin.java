/*
 * Runs a Umeng third-party authorization, then uses the returned profile either to log in or to
 * bind it to the current account. threeLogin stores the activity, lifecycle transformer and mode
 * in fields, then starts getPlatformInfo. The shared authListener receives the result and passes
 * it to postInfo. postInfo builds a JSON body and calls thirdLogin or bindThirdLogin, depending on
 * isLogin. A successful login goes to saveInfo, which writes the account into SPUtils and reports
 * the next step through OnLoginListener. setOnLoginListener must be called before the callbacks
 * arrive, or those steps are silently skipped.
 */
package com.vallerex.network.broker;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.SocializeUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import lmy.com.utilslib.bean.BaseHttpResult;
import lmy.com.utilslib.bean.login.login.RegisterBean;
import lmy.com.utilslib.net.HttpUtil;
import lmy.com.utilslib.net.ProgressSubscriber;
import lmy.com.utilslib.net.api.Api;
import lmy.com.utilslib.utils.LogUtils;
import lmy.com.utilslib.utils.SPUtils;
import lmy.com.utilslib.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class WeixinLogin {
    /**
     * Created in threeLogin and null before it; the authListener callbacks use it without a null
     * check, so they rely on threeLogin having run first.
     */
    private ProgressDialog dialog;
    private Activity mActivity;
    private LifecycleTransformer bindToLifecycle;
    private OnLoginListener mOnLoginListener;
    /**
     * True selects the login request and false selects binding; set on each threeLogin call and
     * read later, asynchronously, in postInfo.
     */
    boolean isLogin;

    /**
     * One listener serves every call and reads the dialog field when a callback fires, so a second
     * threeLogin before the first completes swaps the dialog these callbacks close.
     */
    private UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            SocializeUtils.safeShowDialog(dialog);
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            dialog.setMessage("正在授权登陆...");
            SocializeUtils.safeCloseDialog(dialog);
            postInfo(platform, data);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            SocializeUtils.safeCloseDialog(dialog);
            ToastUtils.showLongToast("登录失败,请重试");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            SocializeUtils.safeCloseDialog(dialog);
            ToastUtils.showLongToast("登录取消");
        }
    };

    /**
     * All fields are assigned before getPlatformInfo because its callbacks read them; isLogIn true
     * leads to thirdLogin, false to bindThirdLogin.
     */
    public void threeLogin(Activity context, SHARE_MEDIA type, LifecycleTransformer bindToLifecycle, boolean isLogIn) {
        dialog = new ProgressDialog(context);
        this.bindToLifecycle = bindToLifecycle;
        this.isLogin = isLogIn;
        this.mActivity = context;
        UMShareAPI.get(context).getPlatformInfo(context, type, authListener);
    }

    private void postInfo(SHARE_MEDIA type, Map<String, String> data) {
        // Logs only the keys of the profile, not their values.
        Log.e("tag", "第三方登录信息===" + data.keySet());
        Map<String, String> map = new HashMap<>();
        if (isLogin) {
            Log.e("postInfo", "微信登录");
            // Compares the enum name, so fields are copied only for WEIXIN; for any other platform
            // the map stays empty, but this login branch still sends the request.
            if (type.name().equals("WEIXIN")) {
                // Missing keys become empty strings, so the JSON carries "" rather than null or an
                // absent field.
                map.put("unionId", data.get("unionid") == null ? "" : data.get("unionid"));
                map.put("openId", data.get("openid") == null ? "" : data.get("openid"));
                map.put("nickname", data.get("screen_name") == null ? "" : data.get("screen_name")); //昵称
                // sex is left out entirely when gender is absent; "男" maps to "1" and any other
                // value to "2".
                if (data.get("gender") != null) {
                    if (data.get("gender").equals("男")) {
                        map.put("sex", "1");
                    } else {
                        map.put("sex", "2");
                    }
                }
                // country and city are always sent empty, and appType is fixed at "1".
                map.put("country", "");
                map.put("appType", "1");
                map.put("province", data.get("province") == null ? "" : data.get("province"));
                map.put("city", "");
                map.put("avatar", data.get("iconurl") == null ? "" : data.get("iconurl")); //头像

            }
            String json = new Gson().toJson(map);
            LogUtils.e("json" + json);
            // Gson turns the map into a JSON object sent with a UTF-8 JSON content type.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
            Observable<BaseHttpResult<RegisterBean>> observable = Api.getDefault().thirdLogin(requestBody);
            // Binding to the lifecycle transformer ends the request with that lifecycle;
            // showProgress shows its own progress UI on mActivity.
            HttpUtil.getInstance().getBuilder()
                    .create(observable)
                    .bindLifecycle(bindToLifecycle)
                    .showProgress(true, mActivity)
                    .subscriber(new ProgressSubscriber<RegisterBean>() {
                        @Override
                        protected void onLoadSuccess(RegisterBean result) {
                            // Only the login success path reaches saveInfo, which decides the next
                            // screen.
                            saveInfo(result);
                        }

                        @Override
                        protected void onLoadError(String errorInfo) {
                            Toast.makeText(mActivity, "登录失败", Toast.LENGTH_SHORT).show();
                            Log.e("登录失败", "登录失败");
                        }
                    });
        } else {
            Log.e("postInfo", "绑定微信");
            // In bind mode, a platform other than WEIXIN sends no request and fires no callback.
            if (type.name().equals("WEIXIN")) {
                // Binding identifies the existing session by the stored login token and account
                // id.
                map.put("loginToken", SPUtils.getLoginToKen());
                map.put("accountId", SPUtils.getAccountId());
                map.put("avatar", data.get("iconurl") == null ? "" : data.get("iconurl")); //头像
                map.put("nickname", data.get("screen_name") == null ? "" : data.get("screen_name")); //昵称
                map.put("unionId", data.get("unionid") == null ? "" : data.get("unionid"));  //唯一标识
                map.put("openId", data.get("openid") == null ? "" : data.get("openid"));  //第三方唯一标识
                if (data.get("gender") != null) {
                    if (data.get("gender").equals("男")) {
                        map.put("sex", "1");
                    } else {
                        map.put("sex", "2");
                    }
                }
                String json = new Gson().toJson(map);
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
                Observable<BaseHttpResult> observable = Api.getDefault().bindThirdLogin(requestBody);
                HttpUtil.getInstance().getBuilder()
                        .create(observable)
                        .bindLifecycle(bindToLifecycle)
                        .showProgress(true, mActivity)
                        .subscriber(new ProgressSubscriber() {
                            @Override
                            protected void onLoadSuccess(Object result) {
                                // A successful bind goes straight to onIntoMain without writing
                                // anything to SPUtils.
                                if (mOnLoginListener != null) {
                                    mOnLoginListener.onIntoMain();
                                }
                            }

                            @Override
                            protected void onLoadError(String errorInfo) {
                                Toast.makeText(mActivity, "绑定失败", Toast.LENGTH_SHORT).show();
                            }
                        });
            }
        }

    }


    /**
     * Stores the two flags, then the account and user fields, then routes. onBindPhone fires if no
     * phone is bound, onBindPwd fires if the password flag isn't "1", and otherwise isLogin
     * becomes "1" and onIntoMain fires. A missing account or users shows a toast and calls no
     * listener.
     */
    private void saveInfo(RegisterBean registerBean) {
        if (dialog != null) {
            SocializeUtils.safeCloseDialog(dialog);
        }
        // Written before the null checks, so these two flags are kept even when the account data
        // turns out to be missing.
        SPUtils.putBoolean("bind_phone", registerBean.isBindPhone());
        SPUtils.putString("pwd_set", registerBean.getPwdSet());
        final RegisterBean.AccountBean account = registerBean.getAccount();
        if (account != null) {
            final RegisterBean.AccountBean.UsersBean users = account.getUsers();
            RegisterBean.AccountBean.CompanyBean company = account.getCompany();
            SPUtils.putString("roles", account.getRoles());
            SPUtils.putString("type", account.getType());
            SPUtils.putString("inviteImg", account.getInviteImg());
            SPUtils.putBoolean("haveShop", account.isHaveShop());
            SPUtils.putBoolean("isvip", account.isIsvip());
            if (company != null) {
                // Appending "" turns the id into a string; skipped when there is no company.
                SPUtils.putString("company_id", company.getId() + "");
            }
            if (users != null) {
                // Session fields are saved before routing, so the bind-phone and set-password
                // steps can use them.
                SPUtils.putString("accunt_id", account.getId());
                SPUtils.putString("user_id", users.getId() + "");
                SPUtils.putString("authenticationFlag", users.getAuthenticationFlag() + "");
                SPUtils.putString("logintoken", account.getLoginToken());
                SPUtils.putString("user_name", users.getUserName());
                SPUtils.putString("user_phone", account.getPhone());
                SPUtils.putString("user_name", users.getUserName());
                SPUtils.putString("user_iocn", users.getAvatar());
                // The phone check runs before the password check; both return early, so the
                // isLogin flag is not written on those routes.
                if (!registerBean.isBindPhone()) {
                    if (mOnLoginListener != null) {
                        mOnLoginListener.onBindPhone();
                    }
                    return;
                }

                //pwdset =0时 需要设置密码
                if (!SPUtils.getPwdSet().equals("1")) {
                    if (mOnLoginListener != null) {
                        mOnLoginListener.onBindPwd();
                    }
                    return;
                }
                // Written only after both the phone and password checks pass.
                SPUtils.putString("isLogin", "1"); //已经登陆
                if (mOnLoginListener != null) {
                    mOnLoginListener.onIntoMain();
                }
            } else {
                ToastUtils.showShortToast("登录失败");
            }
        } else {
            ToastUtils.showShortToast("登录失败");
        }
        // Runs after the main route and both failure toasts, but not after onBindPhone or
        // onBindPwd, which return first.
        LogUtils.d("registerBean=" + registerBean);
    }

    public void setOnLoginListener(OnLoginListener onLoginListener) {
        mOnLoginListener = onLoginListener;
    }

    public interface OnLoginListener {
        void onBindPhone();

        void onBindPwd();

        void onCompany();

        void onIntoMain();
    }
}
