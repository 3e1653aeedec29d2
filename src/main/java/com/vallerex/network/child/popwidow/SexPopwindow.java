/*
 * Shows a full-screen dimmed popup for choosing between two labels, "男" and "女", and reports the
 * chosen one to a listener. The constructor binds the views and shows the popup, which also labels
 * the buttons and selects the first one. The option buttons update sexName and the selected
 * states. Confirm passes sexName to the listener and dismisses, while cancel only dismisses.
 */
package com.vallerex.network.child.popwidow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.vallerex.network.child.R;
import com.vallerex.network.child.R2;

public class SexPopwindow extends PopupWindow {
    private Context context;
    Unbinder unbinder;
    @BindView(R2.id.btn_sex_cancel)
    TextView btnSexCancel;
    @BindView(R2.id.btn_sex_sure)
    TextView btnSexSure;
    @BindView(R2.id.btn_sex_man)
    TextView btnSexMan;
    @BindView(R2.id.btn_sex_woman)
    TextView btnSexWoman;
    private OnSexListener onSexListener;
    /**
     * Matches the button that starts selected, so confirming without a tap reports "男".
     */
    String sexName = "男";

    public SexPopwindow(Context context) {
        super(context);
        this.context = context;
        View view = View.inflate(context, R.layout.child_sex_pop, null);
        // Binding must come before initPopwindow, which sets text and selection on the bound
        // views.
        unbinder = ButterKnife.bind(this, view);
        setContentView(view);
        initPopwindow();
    }

    /**
     * 设置popwindow
     */
    private void initPopwindow() {
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        // The activity's window only supplies the token. Gravity.BOTTOM with zero offsets sets
        // the placement.
        this.showAtLocation(((android.app.Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        btnSexMan.setText("男");
        btnSexWoman.setText("女");
        // Exactly one button starts selected, and the click handlers below keep it that way.
        btnSexMan.setSelected(true);
        btnSexWoman.setSelected(false);

    }

    @OnClick(R2.id.btn_sex_man)
    void btnManClick() {
        sexName = "男";
        btnSexMan.setSelected(true);
        btnSexWoman.setSelected(false);
    }

    @OnClick(R2.id.btn_sex_woman)
    void btnWomanClick() {
        // The stored value equals the button's label set in initPopwindow.
        sexName = "女";
        btnSexMan.setSelected(false);
        btnSexWoman.setSelected(true);
    }

    @OnClick(R2.id.btn_sex_sure)
    void btnSureClick() {
        // The listener is read only at confirm, so one set after construction still receives the
        // value.
        if (onSexListener != null) {
            onSexListener.onSexClick(sexName);
        }
        dismiss();
    }

    @OnClick(R2.id.btn_sex_cancel)
    void btnCancelClick() {
        dismiss();
    }

    public void setSexListener(OnSexListener onSexListener) {
        this.onSexListener = onSexListener;
    }

    public interface OnSexListener {
        void onSexClick(String sex);
    }

}
