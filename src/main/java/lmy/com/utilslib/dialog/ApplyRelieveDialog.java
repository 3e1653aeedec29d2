/*
 * Input dialog that shows itself at the end of its constructor. When OK is pressed with non-empty
 * input, it hands the trimmed text to OnPersonNumberListener; Cancel only dismisses. The listener
 * may be set after construction, because each click reads the field at that moment.
 * SmsVerifyDialog reuses this layout and behaviour by relabelling the protected views.
 */
package lmy.com.utilslib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import lmy.com.utilslib.R;
import lmy.com.utilslib.utils.ToastUtils;

/**
 * 申请解除与邀请人的关系：输入邀请人手机号。创建即显示
 */
public class ApplyRelieveDialog extends Dialog {
    protected final TextView titleTv;
    protected final EditText inputEdt;
    /**
     * Not wired here; SmsVerifyDialog makes it visible and attaches its send action.
     */
    protected final TextView sendTv;
    private OnPersonNumberListener listener;

    public ApplyRelieveDialog(Context context) {
        super(context, R.style.MyDialog);
        setContentView(R.layout.dialog_input);
        titleTv = findViewById(R.id.dialog_input_title);
        inputEdt = findViewById(R.id.dialog_input_edt);
        sendTv = findViewById(R.id.dialog_input_send);
        titleTv.setText("申请解除");
        inputEdt.setHint("请输入邀请人手机号");
        findViewById(R.id.dialog_input_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.dialog_input_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = inputEdt.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    // The toast reuses the current hint, so a subclass that changes the hint also
                    // changes this message.
                    ToastUtils.showShortToast(inputEdt.getHint().toString());
                    return;
                }
                // Dismisses before calling back, so the listener runs while the dialog is already
                // closing.
                dismiss();
                if (listener != null) {
                    listener.goPersonNumber(text);
                }
            }
        });
        show();
    }

    public void setPersonNumberListener(OnPersonNumberListener listener) {
        this.listener = listener;
    }

    public interface OnPersonNumberListener {
        void goPersonNumber(String number);
    }
}
