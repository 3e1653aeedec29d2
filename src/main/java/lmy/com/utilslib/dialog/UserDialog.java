/*
 * Plain dialog with the MyDialog style and no content view or listeners; it is not shown on
 * construction.
 */
package lmy.com.utilslib.dialog;

import android.app.Dialog;
import android.content.Context;

import lmy.com.utilslib.R;

/**
 * 详情页只声明了该对话框的字段，未使用
 */
public class UserDialog extends Dialog {
    public UserDialog(Context context) {
        super(context, R.style.MyDialog);
    }
}
