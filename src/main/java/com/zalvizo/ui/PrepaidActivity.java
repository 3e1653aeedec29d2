/*
 * Membership purchase screen. initData calls showGoods to load the VIP goods into a container, and
 * each row opens a payment dialog for that item. On payment it stores the isvip flag in
 * preferences, shows a toast and closes; on cancel it only shows a toast. showGoods is
 * package-level and static, so the recharge screen reuses it with a different goods type and
 * listener.
 */
package com.zalvizo.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.zalvizo.R;
import com.zalvizo.dialog.DialogDateSignPay;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lmy.com.utilslib.base.ui.activity.BaseActivity;
import lmy.com.utilslib.base.ui.activity.BaseTitleActivity;
import lmy.com.utilslib.bean.BaseHttpResult;
import lmy.com.utilslib.bean.wallet.GoodsBean;
import lmy.com.utilslib.net.HttpUtil;
import lmy.com.utilslib.net.ProgressSubscriber;
import lmy.com.utilslib.net.api.Api;
import lmy.com.utilslib.utils.SPUtils;
import lmy.com.utilslib.utils.ToastUtils;
import lmy.com.utilslib.utils.Utils;

/**
 * 购买会员：选一个会员期限，弹出支付方式
 */
@Route(path = "/walletHousing/prepaid")
public class PrepaidActivity extends BaseTitleActivity {
    /**
     * Goods type codes sent to getGoodsList: VIP drives this screen, and recharge drives the list
     * in RePutChangeActivity.
     */
    public static final int GOODS_VIP = 1;
    public static final int GOODS_RECHARGE = 2;

    @Override
    protected int getContentView() {
        return R.layout.wallet_prepaid_activity;
    }

    @Override
    protected String setTextTitle() {
        return "购买会员";
    }

    /**
     * Nothing to set up before initData; the goods container comes from the layout.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
        showGoods(this, (LinearLayout) findViewById(R.id.prepaid_goods), GOODS_VIP, new DialogDateSignPay.OnDialogIshPayListener() {
            @Override
            public void onPaySuccess() {
                SPUtils.putBoolean("isvip", true);
                ToastUtils.showShortToast("购买成功");
                finish();
            }

            @Override
            public void onPayCancel() {
                ToastUtils.showShortToast("支付已取消");
            }
        });
    }

    /**
     * 列出一类商品，点选后弹出支付方式
     */
    static void showGoods(final BaseActivity activity, final LinearLayout box, int goodsType,
                          final DialogDateSignPay.OnDialogIshPayListener listener) {
        // The type is sent as a string, so the body is {"goodsType":"1"} for VIP or "2" for
        // recharge.
        Map<String, String> map = new HashMap<>();
        map.put("goodsType", goodsType + "");
        // The request is tied to the activity and dropped when it is destroyed, so no rows are
        // added to a destroyed screen.
        HttpUtil.getInstance().getBuilder()
                .create(Api.getDefault().getGoodsList(Api.postJson(new Gson().toJson(map))))
                .bindLifecycle(activity.<BaseHttpResult>bindUntilEvent(ActivityEvent.DESTROY))
                .subscriber(new ProgressSubscriber<List<GoodsBean>>() {
                    @Override
                    protected void onLoadSuccess(List<GoodsBean> list) {
                        // Each item is appended to box without clearing it, so calling showGoods
                        // twice on one box lists the goods twice.
                        for (final GoodsBean goods : list) {
                            // Inflated with box as the parent but not attached, so the row gets
                            // the parent's layout params until addView attaches it.
                            View item = LayoutInflater.from(activity).inflate(R.layout.wallet_item_goods, box, false);
                            ((TextView) item.findViewById(R.id.goods_name)).setText(goods.getGoodsName());
                            ((TextView) item.findViewById(R.id.goods_price)).setText("¥" + Utils.getMoneyType(goods.getPrice()));
                            item.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // A new dialog is built on each tap with that item's id and
                                    // goods type; the same listener is shared by every row.
                                    new DialogDateSignPay(activity, goods.getId(), goods.getGoodsType())
                                            .setOnDialogIshPayListener(listener);
                                }
                            });
                            box.addView(item);
                        }
                    }

                    // On failure the container stays empty and the listener is never called.
                    @Override
                    protected void onLoadError(String msg) {
                    }
                });
    }
}
