/*
 * Payment-password dialog whose constructor only sets the layout. initClick must then be called to
 * bind the buttons, install the dismiss handler and show the dialog. OK checks both fields, hashes
 * the password with MD5Util and posts it together with the stored account id and login token. The
 * isSet flag lets the dismiss handler tell a successful save apart from cancel or back, so a
 * successful save does not also trigger onDismiss.
 */
package lmy.com.utilslib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import lmy.com.utilslib.R;
import lmy.com.utilslib.net.HttpUtil;
import lmy.com.utilslib.net.ProgressSubscriber;
import lmy.com.utilslib.net.api.Api;
import lmy.com.utilslib.utils.MD5Util;
import lmy.com.utilslib.utils.SPUtils;
import lmy.com.utilslib.utils.ToastUtils;

/**
 * 设置支付密码：6 位数字输入两次，保存到服务器。未设置成功就关闭时回调 onDismiss
 */
public class DialogPwd extends Dialog {
    private OnDialogPwdListener listener;
    /**
     * Set only when the save succeeds, before dismiss, so the dismiss handler can see it.
     */
    private boolean isSet;

    public DialogPwd(Context context) {
        super(context, R.style.MyDialog);
        setContentView(R.layout.dialog_pwd);
    }

    public void setOnDialogPwdListener(OnDialogPwdListener listener) {
        this.listener = listener;
    }

    public void initClick() {
        final EditText first = findViewById(R.id.dialog_pwd_first);
        final EditText second = findViewById(R.id.dialog_pwd_second);
        findViewById(R.id.dialog_pwd_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.dialog_pwd_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pwd = first.getText().toString();
                // String.matches tests the whole string, so only exactly six digits pass: "123456"
                // passes, while "12345" and "12a456" fail. Only the first field is checked this
                // way; the second must simply equal it.
                if (!pwd.matches("\\d{6}")) {
                    ToastUtils.showShortToast("请输入6位数字支付密码");
                } else if (!pwd.equals(second.getText().toString())) {
                    ToastUtils.showShortToast("两次输入的密码不一致");
                } else {
                    setPwd(pwd);
                }
            }
        });
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (!isSet && listener != null) {
                    listener.onDismiss();
                }
            }
        });
        show();
    }

    private void setPwd(String pwd) {
        Map<String, String> map = new HashMap<>();
        map.put("accountId", SPUtils.getAccountId());
        map.put("loginToken", SPUtils.getLoginToKen());
        map.put("payPwd", MD5Util.encrypt(pwd));
        HttpUtil.getInstance().getBuilder()
                .create(Api.getDefault().setPayPwd(Api.postJson(new Gson().toJson(map))))
                .showProgress(true, getContext())
                .subscriber(new ProgressSubscriber<Object>() {
                    @Override
                    protected void onLoadSuccess(Object o) {
                        // Set before dismiss() so that the dismiss handler, whenever it runs, sees
                        // true and skips onDismiss. A failed request leaves isSet false and the
                        // dialog open.
                        isSet = true;
                        dismiss();
                        if (listener != null) {
                            listener.onPwdSuccess();
                        }
                    }

                    @Override
                    protected void onLoadError(String msg) {
                    }
                });
    }

    public interface OnDialogPwdListener {
        void onDismiss();

        void onPwdSuccess();
    }
}
