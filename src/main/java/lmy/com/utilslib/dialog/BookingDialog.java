/*
 * Bottom sheet with three checkboxes preset from the constructor arguments; it shows itself at the
 * end of the constructor. Only the OK button reports back, passing the checkbox states at the
 * moment of the tap, in the same order as the constructor arguments. Closing it any other way,
 * such as with the back key, fires no callback.
 */
package lmy.com.utilslib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import lmy.com.utilslib.R;

/**
 * 订阅楼盘消息：优惠、开盘、动态三项，创建即显示，确定后回调所选
 */
public class BookingDialog extends Dialog {
    private OnResultListener onResultListener;

    public BookingDialog(Context context, boolean favorable, boolean opening, boolean booking) {
        super(context, R.style.ActionSheetDialogStyle);
        setContentView(R.layout.dialog_booking);
        getWindow().setGravity(Gravity.BOTTOM);
        // Full width, with the height following the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final CheckBox favorableCb = findViewById(R.id.booking_favorable_cb);
        final CheckBox openingCb = findViewById(R.id.booking_opening_cb);
        final CheckBox bookingCb = findViewById(R.id.booking_news_cb);
        favorableCb.setChecked(favorable);
        openingCb.setChecked(opening);
        bookingCb.setChecked(booking);
        findViewById(R.id.booking_ok_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then reports. The listener is read at click time, so it can be
                // set after the dialog is already visible.
                dismiss();
                if (onResultListener != null) {
                    onResultListener.onResultData(favorableCb.isChecked(), openingCb.isChecked(), bookingCb.isChecked());
                }
            }
        });
        show();
    }

    public void setOnResultListener(OnResultListener onResultListener) {
        this.onResultListener = onResultListener;
    }

    public interface OnResultListener {
        void onResultData(boolean favorable, boolean opening, boolean booking);
    }
}
