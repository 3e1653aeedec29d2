/*
 * ApplyRelieveDialog reused for entering an SMS code. It relabels the title and hint, reveals the
 * send button and wires that button to request a code for the stored account id. The OK path is
 * inherited, so the entered code reaches goPersonNumber, and an empty field shows the new hint as
 * its toast.
 */
package lmy.com.utilslib.dialog;

import android.content.Context;
import android.view.View;

import com.google.gson.Gson;

import java.util.Collections;

import lmy.com.utilslib.net.HttpUtil;
import lmy.com.utilslib.net.ProgressSubscriber;
import lmy.com.utilslib.net.api.Api;
import lmy.com.utilslib.utils.SPUtils;
import lmy.com.utilslib.utils.ToastUtils;

/**
 * 确认解除：向本账号手机发送验证码并输入。创建即显示
 */
public class SmsVerifyDialog extends ApplyRelieveDialog {

    public SmsVerifyDialog(Context context) {
        // The parent constructor has already shown the dialog, so the title and hint below change
        // while it is visible.
        super(context);
        titleTv.setText("确认解除");
        inputEdt.setHint("请输入验证码");
        sendTv.setVisibility(View.VISIBLE);
        sendTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String json = new Gson().toJson(Collections.singletonMap("accountId", SPUtils.getAccountId()));
                // No progress indicator is requested, and each tap sends another request.
                HttpUtil.getInstance().getBuilder().create(Api.getDefault().sendUnbindCode(Api.postJson(json)))
                        .subscriber(new ProgressSubscriber<Object>() {
                            @Override
                            protected void onLoadSuccess(Object o) {
                                ToastUtils.showShortToast("验证码已发送");
                            }

                            @Override
                            protected void onLoadError(String msg) {
                            }
                        });
            }
        });
    }
}
