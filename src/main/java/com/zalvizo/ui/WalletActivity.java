/*
 * Shows the user's wallet balance and opens the recharge, withdrawal and web screens from it.
 * getBalance posts the stored account id and token and fills the balance label. It runs on every
 * onResume, and again whenever an RxReMoney event with isReSuccess arrives on the bus. A
 * successful load sets isSuccess and beanBalance, which gate and feed onViewClicked. If the server
 * reports no payment password, a hint dialog either starts setPwd or closes the activity; setPwd
 * first requires a bound phone number. The bus subscription is registered in init and released in
 * onDestroy.
 */
package com.zalvizo.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.zalvizo.R;
import com.zalvizo.R2;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import lmy.com.utilslib.base.ui.activity.BaseTitleActivity;
import lmy.com.utilslib.bean.BaseHttpResult;
import lmy.com.utilslib.bean.wallet.MoneyBean;
import lmy.com.utilslib.bean.wallet.RxReMoney;
import lmy.com.utilslib.dialog.DialogPwd;
import lmy.com.utilslib.net.HttpUtil;
import lmy.com.utilslib.net.ProgressSubscriber;
import lmy.com.utilslib.net.api.Api;
import lmy.com.utilslib.net.rx.RxBus;
import lmy.com.utilslib.utils.CommonManger;
import lmy.com.utilslib.utils.SPUtils;
import lmy.com.utilslib.utils.ToastUtils;
import lmy.com.utilslib.utils.Utils;
import lmy.com.utilslib.view.dialog.DialogHint;

import okhttp3.RequestBody;

public class WalletActivity extends BaseTitleActivity {

    @BindView(R2.id.sur_money)
    TextView surMoney;

    private ImmersionBar immersionBar;

    /**
     * Becomes true after the first successful balance load; onViewClicked ignores all three
     * buttons until then.
     */
    private boolean isSuccess;

    @Override
    protected int getContentView() {
        return R.layout.wallet_activity;
    }

    @Override
    protected void initTitleBar() {
        setSupportActionBar(toolbar);
        // The back and right-text views are set up only when setSupportActionBar actually
        // installed an action bar; the title and status bar are set either way.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            rightTv.setVisibility(View.INVISIBLE);
            back.setVisibility(View.VISIBLE);
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        setTitleText("钱包");
        ImmersionBar.setTitleBar(this, toolbar);
        immersionBar = ImmersionBar.with(this);
        immersionBar.init();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Only RxReMoney events with isReSuccess set reload the balance. Bus errors are ignored.
        Disposable disposable = RxBus.getInstanceBus().doSubscribe(RxReMoney.class, new Consumer<RxReMoney>() {
            @Override
            public void accept(RxReMoney rxReMoney) throws Exception {
                if (rxReMoney.isReSuccess) {
                    getBalance();
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        });
        // Registered under mContext so that the matching unSubscribe(mContext) in onDestroy
        // releases it.
        RxBus.getInstanceBus().addSubscription(mContext, disposable);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the balance after the user comes back from any
        // screen this activity opened.
        getBalance();
    }

    private void getBalance() {
        /**
         * 获取用户余额
         */
        Map<String, String> map = new HashMap<>();
        // The credentials come from stored preferences; the map is serialized to JSON with Gson
        // and sent as the request body.
        map.put("accountId", SPUtils.getAccountId());
        map.put("loginToken", SPUtils.getLoginToKen());
        map.put("pageNo", "0");
        map.put("pageSize", "0");
        final RequestBody body = Api.postJson(new Gson().toJson(map));
        Observable<BaseHttpResult<MoneyBean>> observable = Api.getDefault().getMyList(body);
        HttpUtil.getInstance().getBuilder().create(observable).subscriber(new ProgressSubscriber<MoneyBean>() {

            @Override
            protected void onLoadSuccess(MoneyBean data) {
                // beanBalance keeps the raw number for the recharge screen, while the label shows
                // the value formatted by Utils.getMoneyType.
                isSuccess = true;
                beanBalance = data.getBalance();
                surMoney.setText(Utils.getMoneyType(data.getBalance()));
                //需要先设置支付密码
                if (data.getPayPwdSet() == 0) {
                    // A payPwdSet of 0 forces a choice: OK starts setPwd and Cancel closes the
                    // wallet. setCancelable(false) below stops the back key from dismissing the
                    // hint without either.
                    DialogHint dialogHint = new DialogHint(mContext);
                    dialogHint.setContent("需要先设置支付密码")
                            .setOk(new DialogHint.OnDialogHitOkListener() {
                                @Override
                                public void onOk() {
                                    setPwd();
                                }
                            })
                            .setCancel(new DialogHint.OnDialogHitCancelListener() {
                                @Override
                                public void onCancel() {
                                    finish();
                                }
                            });
                    dialogHint.setCancelable(false);
                }
            }

            @Override
            protected void onLoadError(String msg) {
                // isSuccess and beanBalance are left untouched here, so after an earlier
                // successful load the buttons keep using the previous balance.
                surMoney.setText("加载失败");
            }
        });
    }


    /**
     * 设置密码
     */
    private void setPwd() {
        //需要先绑定手机号
        if (TextUtils.isEmpty(SPUtils.getUserPhone())) {
            // Without a stored phone number the password dialog is never built. OK opens the login
            // route with isBindPhone set to true, and the method returns early.
            new DialogHint(mContext).setContent("请先绑定手机号").setOk(new DialogHint.OnDialogHitOkListener() {
                @Override
                public void onOk() {
                    //去登陆页面，通过参数isBindPhone为true来绑定手机号
                    ARouter.getInstance().build("/my/login/housing")
                            .withBoolean("isBindPhone", true)
                            .navigation();
                }
            }).setCancel();
            return;
        }
        DialogPwd dialogPwd = new DialogPwd(mContext);
        dialogPwd.setOnDialogPwdListener(new DialogPwd.OnDialogPwdListener() {
            @Override
            public void onDismiss() {
                // Closes the wallet activity whenever DialogPwd reports a dismissal.
                finish();
            }

            @Override
            public void onPwdSuccess() {
                ToastUtils.showShortToast("支付密码设置成功");

            }
        });
        dialogPwd.initClick();
    }


    /**
     * Sent under the key "change" so RePutChangeActivity can tell which button opened it: 1 for
     * re_charge and 2 for put_forward.
     */
    public static final int RE_CHA = 1;
    public static final int PUT_CHA = 2;
    private double beanBalance;

    @OnClick({R2.id.re_charge, R2.id.put_forward,R2.id.wallet_ht})
    public void onViewClicked(View view) {
        if (!isSuccess) return;
        int i = view.getId();
        Bundle bundle = new Bundle();
        // Only the re_charge branch passes beanBalance. put_forward sends the mode alone, and
        // wallet_ht opens the web route with the URL from CommonManger.getHTUrl(3) instead of an
        // activity.
        if (i == R.id.re_charge) {
            //充值
            bundle.putInt("change", RE_CHA);
            bundle.putDouble("beanBalance", beanBalance);
            startNextActivity(bundle, RePutChangeActivity.class);
        } else if (i == R.id.put_forward) {
            bundle.putInt("change", PUT_CHA);
            startNextActivity(bundle, RePutChangeActivity.class);
        } else if(i == R.id.wallet_ht){
            ARouter.getInstance().build("/app/web/view").withString("pagerUrl", CommonManger.getHTUrl(3)).navigation();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bus subscription that init registered under mContext.
        RxBus.getInstanceBus().unSubscribe(mContext);
    }
}
