/*
 * Two-button dialog that shows itself at the end of its constructor. Cancel only dismisses. OK
 * dismisses and then calls agree, reading the listener at tap time, so the listener can be set
 * after construction. No callback reports the cancel path.
 */
package lmy.com.utilslib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import lmy.com.utilslib.R;

/**
 * 版本更新提示：创建即显示，点“立即更新”回调 agree
 */
public class VersionDialog extends Dialog {
    private OnVersionListener listener;

    public VersionDialog(Context context) {
        super(context, R.style.MyDialog);
        setContentView(R.layout.dialog_version);
        findViewById(R.id.dialog_version_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.dialog_version_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.agree();
                }
            }
        });
        show();
    }

    public void setVersionListener(OnVersionListener listener) {
        this.listener = listener;
    }

    public interface OnVersionListener {
        void agree();
    }
}
