/*
 * Shows a full-screen dimmed popup with two choices, "已婚" and "未婚", and reports the chosen label
 * to a listener. It reuses the sex-selection layout and relabels its two option buttons, and the
 * constructor shows the popup immediately. The option buttons switch maritalName and the selected
 * states. Confirm passes maritalName to the listener and then dismisses, while cancel only
 * dismisses.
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

public class MaritalPopwidow extends PopupWindow {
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
    private OnMaritalListener onMaritalListener;
    /**
     * Starts at the label of the button that initPopwindow selects, so confirming without a tap
     * reports "已婚".
     */
    String maritalName = "已婚";

    public MaritalPopwidow(Context context) {
        super(context);
        this.context = context;
        View view = View.inflate(context, R.layout.child_sex_pop, null);
        // Views must be bound before initPopwindow, which sets their text and selection.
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
        // Because the popup is shown in the constructor, context must be an Activity or this cast
        // throws.
        this.showAtLocation(((android.app.Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // The label text is exactly what maritalName holds, so the buttons and the reported value
        // agree.
        btnSexMan.setText("已婚");
        btnSexWoman.setText("未婚");
        btnSexMan.setSelected(true);
        btnSexWoman.setSelected(false);

    }

    @OnClick(R2.id.btn_sex_man)
    void btnManClick() {
        // Keeps exactly one of the two buttons selected, in step with maritalName.
        maritalName = "已婚";
        btnSexMan.setSelected(true);
        btnSexWoman.setSelected(false);
    }

    @OnClick(R2.id.btn_sex_woman)
    void btnWomanClick() {
        // Mirror of btnManClick for the second option.
        maritalName = "未婚";
        btnSexMan.setSelected(false);
        btnSexWoman.setSelected(true);
    }

    @OnClick(R2.id.btn_sex_sure)
    void btnSureClick() {
        // The listener is read at confirm time, so one set after construction still receives the
        // value.
        if (onMaritalListener != null) {
            onMaritalListener.OnMaritalListener(maritalName);
        }
        dismiss();
    }

    @OnClick(R2.id.btn_sex_cancel)
    void btnCancelClick() {
        dismiss();
    }

    public void setMaritalListener(OnMaritalListener onMaritalListener) {
        this.onMaritalListener = onMaritalListener;
    }

    public interface OnMaritalListener {
        void OnMaritalListener(String marital);
    }

}
