/*
 * Attaches click listeners to the two payment buttons of a DialogDateSignPay layout, and both
 * listeners call onViewClicked with the clicked view. The method then tells the buttons apart by
 * id. unbind() detaches both listeners and throws if called again.
 */
package com.zalvizo.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvizo.R;

public class DialogDateSignPay_ViewBinding implements Unbinder {
    private DialogDateSignPay target;

    /**
     * Kept only so unbind() can remove the WX button's listener; the next field does the same for
     * the ZFB button.
     */
    private View view2131493263;

    private View view2131493264;

    @UiThread
    public DialogDateSignPay_ViewBinding(final DialogDateSignPay target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException if the layout lacks this id, so the constructor fails if
        // either button is missing.
        view = Utils.findRequiredView(source, R.id.lsh_pay_wx, "method 'onViewClicked'");
        view2131493263 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lsh_pay_zfb, "method 'onViewClicked'");
        view2131493264 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DialogDateSignPay target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the listeners releases their reference to target.
        view2131493263.setOnClickListener(null);
        view2131493263 = null;
        view2131493264.setOnClickListener(null);
        view2131493264 = null;
    }
}
