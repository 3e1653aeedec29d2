/*
 * Shows a full-screen dialog with two payment buttons and runs the whole order flow for the goods
 * given to the constructor. A click places a server order (startOrder), hands the returned PayBean
 * to the matching payment wrapper (zfbPay or wxPay), and on a reported success asks the server for
 * the order's status (queryStatus). The optional listener receives onPaySuccess when the server
 * status is 1, and onPayCancel when the user cancels. The dialog is shown inside the constructor
 * and dismissed right after a click, while the network and payment callbacks continue to use the
 * stored context. Dismissing the dialog releases its Butter Knife binding.
 */
package com.zalvizo.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import lmy.com.utilslib.R;
import lmy.com.utilslib.bean.BaseHttpResult;
import lmy.com.utilslib.listener.pay.PayBean;
import lmy.com.utilslib.listener.pay.PublicWatchPay;
import lmy.com.utilslib.listener.pay.PublicZhiPay;
import lmy.com.utilslib.listener.pay.RxBusWxPay;
import lmy.com.utilslib.net.HttpUtil;
import lmy.com.utilslib.net.ProgressSubscriber;
import lmy.com.utilslib.net.api.Api;
import lmy.com.utilslib.net.rx.RxBus;
import lmy.com.utilslib.utils.IpGetUtil;
import lmy.com.utilslib.utils.LogUtils;
import lmy.com.utilslib.utils.SPUtils;
import lmy.com.utilslib.utils.ToastUtils;
import lmy.com.utilslib.utils.Utils;

import okhttp3.RequestBody;

public class DialogDateSignPay {
    private  Context context;
    private Dialog dialog;
    /**
     * Sent to the server as goodsId, while payCommType is sent as goodsType.
     */
    private final int payId;
    private final int payCommType;
    /**
     * May stay null, and every use checks it first. Because it is read only when a callback fires,
     * it can be set after the dialog is already showing.
     */
    private OnDialogIshPayListener mOnDialogIshPayListener;

    public DialogDateSignPay(Context mContext, int payId, int payCommType) {
        this.context = mContext;
        this.payId = payId;
        this.payCommType = payCommType;

        dialog = new Dialog(mContext, R.style.Dialog);

        View view = LayoutInflater.from(mContext).inflate(com.zalvizo.R.layout.wallet_dialog_pay_select, null);

        // Binds the @OnClick handler to the inflated layout. The Unbinder is kept only in the
        // dismiss listener, which is the one place it is released.
        final Unbinder bind = ButterKnife.bind(this, view);

        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // show() is called only when a window exists, so with no window the dialog is never
        // displayed.
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.show();
        }

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                bind.unbind();
            }
        });

    }

    @OnClick({com.zalvizo.R.id.lsh_pay_wx, com.zalvizo.R.id.lsh_pay_zfb})
    public void onViewClicked(View view) {
        // Handling continues only when Utils.isFastClick() returns true, so otherwise the click
        // neither orders nor dismisses.
        if (!Utils.isFastClick()) {
            return;
        }
        int id = view.getId();
        if (id == com.zalvizo.R.id.lsh_pay_wx) {
            dorderPay("WX");
        } else if (id == com.zalvizo.R.id.lsh_pay_zfb) {
            dorderPay("ZFB");
        }
        // Dismissing does not stop the order. The request and the payment callbacks rely on
        // context and the listener, not on the dialog.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void dorderPay(final String payType) {
        startOrder(payType);
    }

    private void startOrder(final String payType) {
        // Values are sent as strings. For example, payId 12 and payCommType 3 give goodsId "12"
        // and goodsType "3".
        Map<String, String> jsonMap = new HashMap<>();
        jsonMap.put("userName", SPUtils.getUserName());
        jsonMap.put("accountId", SPUtils.getAccountId());
        jsonMap.put("mobileNumber", SPUtils.getUserPhone());
        jsonMap.put("goodsType", payCommType + "");
        jsonMap.put("goodsId", payId + "");
        jsonMap.put("payVersion", "1.0.1");
        jsonMap.put("spbillCreateIp", IpGetUtil.getIPAddress(context));
        // Only the "WX" path adds the extra "app" entry to the order JSON.
        if (payType.equals("WX")) {
            jsonMap.put("app", "2");
        }
        String json = new Gson().toJson(jsonMap);
        LogUtils.d("下单JSON = " + json);
        Observable<BaseHttpResult<PayBean>> observable;

        // Any type other than "ZFB" goes to the WX order endpoint, but onLoadSuccess acts only on
        // exact "ZFB" or "WX".
        if (payType.equals("ZFB")) {
            observable = Api.getDefault().zfbUnifiedorder(Api.postJson(json));
        } else {
            observable = Api.getDefault().wxUnifiedorder(Api.postJson(json));
        }

        HttpUtil.getInstance().getBuilder()
                .create(observable)
                .showProgress(true, context)
                .subscriber(new ProgressSubscriber<PayBean>() {
                    // Order failures are ignored here, so the listener hears nothing on an error.
                    @Override
                    protected void onLoadError(String msg) {
                    }

                    @Override
                    protected void onLoadSuccess(PayBean payBean) {
                        if (payType.equals("ZFB")) {
                            zfbPay(payBean, payType);
                        } else if (payType.equals("WX")) {
                            wxPay(payBean, payType);
                        }

                    }
                });
    }

    private void zfbPay(final PayBean payBean, final String payType) {

        PublicZhiPay publicZhiPay = new PublicZhiPay();
        publicZhiPay.setOnPublicZhiPayListener(new PublicZhiPay.OnPublicZhiPayListener() {
            @Override

            public void onPaySuccess() {
                //支付成功
                queryStatus(payBean.getOrderNo(), payType);
            }

            @Override
            public void onPayCancel() {
                if (mOnDialogIshPayListener != null) {
                    mOnDialogIshPayListener.onPayCancel();
                }
            }

            @Override
            public Activity context() {
                // The cast requires the constructor's Context to be an Activity whenever the
                // Alipay path is used.
                return (Activity) context;
            }

            @Override
            public String zfbResultStr() {
                return payBean.zfbResultStr;
            }
        });
        // Starts the payment. Its outcome arrives later through the listener methods above.
        publicZhiPay.zhiPay();
    }

    private void wxPay(final PayBean payBean, final String payType) {

        // Removes any WX result subscriber left from an earlier order, so a single result event
        // cannot trigger two status queries.
        RxBus.getInstanceBus().unSubscribe(RxBusWxPay.class);
        Disposable disposable = RxBus.getInstanceBus().doSubscribe(RxBusWxPay.class, new Consumer<RxBusWxPay>() {
            @Override
            public void accept(RxBusWxPay rxBusWxPay) throws Exception {
                if (rxBusWxPay.isPaySuccess) {
                    LogUtils.d("微信支付成功:" + payBean.getOrderNo());
                    queryStatus(payBean.getOrderNo(), payType);
                } else {
                    if (mOnDialogIshPayListener != null) {
                        mOnDialogIshPayListener.onPayCancel();
                    }
                }
                // Unsubscribes after the first event, so each order reacts to exactly one WX
                // result.
                RxBus.getInstanceBus().unSubscribe(RxBusWxPay.class);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                //订阅失败
            }
        });
        LogUtils.d("添加微信支付回调:" + payBean.getOrderNo());
        // Registered under the event class so the unSubscribe calls above can dispose it.
        RxBus.getInstanceBus().addSubscription(RxBusWxPay.class, disposable);
        PublicWatchPay publicWatchPay = new PublicWatchPay();
        // Passes the signing fields from the order response straight through to the WX payment
        // wrapper.
        publicWatchPay.wxPay(new PublicWatchPay.OnPublicWatchPayListener() {
            @Override
            public Context context() {
                return context;
            }

            @Override
            public String getAppId() {
                return payBean.getAppid();
            }

            @Override
            public String getPackage_() {
                return payBean.getPackage_();
            }

            @Override
            public String getMch_id() {
                return payBean.getMch_id();
            }

            @Override
            public String getPrepay_id() {
                return payBean.getPrepay_id();
            }

            @Override
            public String getTimestamp() {
                return payBean.getTimestamp();
            }

            @Override
            public String getNonce_str() {
                return payBean.getNonce_str();
            }

            @Override
            public String getSign() {
                return payBean.getSign();
            }
        });
    }

    /**
     * Posts {"orderNo": orderNo} to the status endpoint that matches payType, using the same
     * ZFB-or-else-WX split as startOrder.
     */
    private void queryStatus(String orderNo, String payType) {
        Map<String, String> jsonMap = new HashMap<>();
        jsonMap.put("orderNo", orderNo);
        RequestBody requestBody = Api.postJson(new Gson().toJson(jsonMap));
        Observable<BaseHttpResult<Integer>> observable;
        if (payType.equals("ZFB")) {
            observable = Api.getDefault().zfbOrderQuery(requestBody);
        } else {
            observable = Api.getDefault().wxOrderQuery(requestBody);
        }
        HttpUtil.getInstance().getBuilder()
                .create(observable)
                .showProgress(true, context)
                .subscriber(new ProgressSubscriber<Integer>() {
                    @Override
                    protected void onLoadError(String msg) {
                    }

                    @Override
                    protected void onLoadSuccess(Integer status) {
                        // Only status 1 counts as paid. Any other value shows a failure toast and
                        // does not notify the listener.
                        if (status == 1) {
                            if (mOnDialogIshPayListener != null) {
                                mOnDialogIshPayListener.onPaySuccess();
                            }
                        } else {
                            ToastUtils.showLongToast("支付失败");
                        }
                    }
                });

    }


    /**
     * Callbacks for the outcome of a payment started from this dialog. Neither is called when a
     * server request fails.
     */
    public interface OnDialogIshPayListener {
        void onPaySuccess();

        void onPayCancel();
    }

    public void setOnDialogIshPayListener(OnDialogIshPayListener onDialogIshPayListener) {
        this.mOnDialogIshPayListener = onDialogIshPayListener;
    }

}
