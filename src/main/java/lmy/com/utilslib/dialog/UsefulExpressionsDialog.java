/*
 * Bottom action sheet with edit, delete and cancel entries that shows itself once built; a single
 * click handler serves all three.
 */
package lmy.com.utilslib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import lmy.com.utilslib.R;

/**
 * 常用语操作框（底部弹出，创建即显示）：编辑、删除、取消
 */
public class UsefulExpressionsDialog extends Dialog implements View.OnClickListener {
    private OnAttestationdListener listener;

    public UsefulExpressionsDialog(Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        setContentView(R.layout.dialog_useful_expressions);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        findViewById(R.id.useful_dialog_edit).setOnClickListener(this);
        findViewById(R.id.useful_dialog_delete).setOnClickListener(this);
        findViewById(R.id.useful_dialog_cancel).setOnClickListener(this);
        show();
    }

    /**
     * Stores the listener; calling it after construction works because onClick reads the field at
     * tap time.
     */
    public void onAttestationdListener(OnAttestationdListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Every entry, cancel included, dismisses the sheet first; with no listener set, nothing
        // else happens.
        dismiss();
        if (listener == null) {
            return;
        }
        // Cancel matches neither branch, so it only closes the sheet.
        if (v.getId() == R.id.useful_dialog_edit) {
            listener.edit();
        } else if (v.getId() == R.id.useful_dialog_delete) {
            listener.delete();
        }
    }

    public interface OnAttestationdListener {
        void edit();

        void delete();
    }
}
