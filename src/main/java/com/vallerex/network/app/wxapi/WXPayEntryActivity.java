/*
 * Receives payment results from the WeChat SDK. The incoming intent is passed to IWXAPI, which
 * calls onReq or onResp on this activity. Only a pay response is posted on RxBus, as a success
 * flag.
 */
package com.vallerex.network.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import lmy.com.utilslib.listener.pay.PublicWatchPay;
import lmy.com.utilslib.listener.pay.RxBusWxPay;
import lmy.com.utilslib.net.rx.RxBus;

/**
 * 微信支付回调页：微信客户端支付后启动它，把结果以 RxBusWxPay 发出
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, PublicWatchPay.appId);
        // When the SDK cannot handle the intent, the activity closes at once.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest delivery before that delivery is
        // handed to the SDK.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // The flag is true only for ERR_OK; cancel and every other code post false.
            RxBus.getInstanceBus().post(new RxBusWxPay(resp.errCode == BaseResp.ErrCode.ERR_OK));
        }
        // The activity finishes after any response, whether it was a payment or not.
        finish();
    }
}
