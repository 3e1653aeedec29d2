/*
 * Wallet screen with two modes chosen by the intent's "change" extra. Recharge, the default, shows
 * the balance and the recharge goods through PrepaidActivity.showGoods. Any other value hides the
 * balance and instead sends an amount with the encoded six-digit payment password. init and
 * initData read the same extra, so both follow one mode. Each success goes through done, which
 * shows a toast, posts an RxReMoney event on the bus and closes.
 */
package com.zalvizo.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.zalvizo.R;
import com.zalvizo.dialog.DialogDateSignPay;

import java.util.HashMap;
import java.util.Map;

import lmy.com.utilslib.base.ui.activity.BaseTitleActivity;
import lmy.com.utilslib.bean.BaseHttpResult;
import lmy.com.utilslib.bean.wallet.RxReMoney;
import lmy.com.utilslib.net.HttpUtil;
import lmy.com.utilslib.net.ProgressSubscriber;
import lmy.com.utilslib.net.api.Api;
import lmy.com.utilslib.net.rx.RxBus;
import lmy.com.utilslib.utils.MD5Util;
import lmy.com.utilslib.utils.SPUtils;
import lmy.com.utilslib.utils.ToastUtils;
import lmy.com.utilslib.utils.Utils;

/**
 * 充值（change 为 1：选充值金额后支付）或提现（change 为 2：金额与支付密码），完成后通知钱包刷新
 */
public class RePutChangeActivity extends BaseTitleActivity {

    @Override
    protected int getContentView() {
        return R.layout.wallet_re_put_activity;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        TextView balance = findViewById(R.id.re_put_balance);
        // A missing extra counts as recharge.
        if (getIntent().getIntExtra("change", WalletActivity.RE_CHA) == WalletActivity.RE_CHA) {
            setTitleText("充值");
            // A missing balance extra shows as 0.
            balance.setText("当前余额：" + Utils.getMoneyType(getIntent().getDoubleExtra("beanBalance", 0)) + "元");
            // Recharge hides the withdrawal section, and its confirm button gets no listener in
            // this mode.
            findViewById(R.id.re_put_out).setVisibility(View.GONE);
        } else {
            setTitleText("提现");
            balance.setVisibility(View.GONE);
            findViewById(R.id.re_put_ok).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    putForward();
                }
            });
        }
    }

    @Override
    protected void initData() {
        // Withdrawal mode loads no goods, so the goods container stays empty.
        if (getIntent().getIntExtra("change", WalletActivity.RE_CHA) != WalletActivity.RE_CHA) {
            return;
        }
        PrepaidActivity.showGoods(this, (LinearLayout) findViewById(R.id.re_put_goods), PrepaidActivity.GOODS_RECHARGE,
                new DialogDateSignPay.OnDialogIshPayListener() {
                    @Override
                    public void onPaySuccess() {
                        done("充值成功");
                    }

                    @Override
                    public void onPayCancel() {
                        ToastUtils.showShortToast("支付已取消");
                    }
                });
    }

    private void putForward() {
        String amount = ((EditText) findViewById(R.id.re_put_amount)).getText().toString();
        String pwd = ((EditText) findViewById(R.id.re_put_pwd)).getText().toString();
        // Only emptiness is checked; the amount is sent as the typed text, with no number parsing
        // here.
        if (amount.isEmpty()) {
            ToastUtils.showShortToast("请输入提现金额");
            return;
        }
        // Requires exactly six digits: "123456" passes, while "12345" and "12a456" fail.
        if (!pwd.matches("\\d{6}")) {
            ToastUtils.showShortToast("请输入6位数字支付密码");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("accountId", SPUtils.getAccountId());
        // Withdrawal also sends the login token, which the other requests in these files do not.
        map.put("loginToken", SPUtils.getLoginToKen());
        map.put("amount", amount);
        // The typed password itself is not sent; only MD5Util.encrypt's output goes in payPwd.
        map.put("payPwd", MD5Util.encrypt(pwd));
        HttpUtil.getInstance().getBuilder()
                .create(Api.getDefault().putForward(Api.postJson(new Gson().toJson(map))))
                .bindLifecycle(this.<BaseHttpResult>bindUntilEvent(ActivityEvent.DESTROY))
                .showProgress(true, mContext)
                .subscriber(new ProgressSubscriber<Object>() {
                    @Override
                    protected void onLoadSuccess(Object o) {
                        done("提现成功");
                    }

                    @Override
                    protected void onLoadError(String msg) {
                    }
                });
    }

    /**
     * Shared ending for both modes: the RxReMoney event is posted before finish so a listening
     * screen can refresh its balance.
     */
    private void done(String msg) {
        ToastUtils.showShortToast(msg);
        RxBus.getInstanceBus().post(new RxReMoney(true));
        finish();
    }
}
