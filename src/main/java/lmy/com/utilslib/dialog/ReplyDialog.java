/*
 * Bottom sheet with a single text field that shows itself once built. The send button dismisses it
 * and passes the trimmed text to the listener. It has no cancel button, and closing it by other
 * means fires no callback.
 */
package lmy.com.utilslib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import lmy.com.utilslib.R;

/**
 * 输入回复内容，创建即显示，点发送回调内容
 */
public class ReplyDialog extends Dialog {
    private OnResultListener onResultListener;

    public ReplyDialog(Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        setContentView(R.layout.dialog_reply);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final EditText contentEt = findViewById(R.id.reply_content_et);
        findViewById(R.id.reply_send_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onResultListener != null) {
                    // There is no emptiness check: blank or whitespace-only input arrives as "",
                    // so the caller must reject it if needed.
                    onResultListener.onEnsure(contentEt.getText().toString().trim());
                }
            }
        });
        show();
    }

    public void setOnResultListener(OnResultListener onResultListener) {
        this.onResultListener = onResultListener;
    }

    public interface OnResultListener {
        void onEnsure(String content);
    }
}
