/*
 * A dialog from a layout with a message, an OK button and a cancel button. The constructor hides
 * cancel, gives OK a handler that only dismisses, and shows the dialog at once. Setters called
 * afterward therefore change a dialog that is already on screen. setOk and setCancel replace a
 * button's handler and return this for chaining.
 */
package lmy.com.utilslib.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import lmy.com.utilslib.R;

/**
 * 提示框：创建即显示；设置了取消时才显示取消按钮
 */
public class DialogHint extends Dialog {
    private final TextView contentTv;
    private final TextView cancelTv;

    public DialogHint(Context context) {
        super(context, R.style.MyDialog);
        setContentView(R.layout.dialog_hint);
        contentTv = findViewById(R.id.dialog_hint_content);
        cancelTv = findViewById(R.id.dialog_hint_cancel);
        // Cancel stays hidden unless setCancel is called.
        cancelTv.setVisibility(View.GONE);
        // OK closes the dialog even if the caller never calls setOk.
        setOk(null);
        show();
    }

    public DialogHint setContent(String content) {
        contentTv.setText(content);
        return this;
    }

    public DialogHint setOk(final OnDialogHitOkListener listener) {
        findViewById(R.id.dialog_hint_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss runs before the listener, so a listener that opens another dialog does
                // so after this one has closed.
                dismiss();
                if (listener != null) {
                    listener.onOk();
                }
            }
        });
        return this;
    }

    public DialogHint setCancel() {
        // Shows the cancel button with a handler that only dismisses.
        return setCancel(null);
    }

    public DialogHint setCancel(final OnDialogHitCancelListener listener) {
        cancelTv.setVisibility(View.VISIBLE);
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        return this;
    }

    public interface OnDialogHitOkListener {
        void onOk();
    }

    public interface OnDialogHitCancelListener {
        void onCancel();
    }
}
