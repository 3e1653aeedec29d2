/*
 * Binds V3RegisterFragment's view fields from an inflated source view and sends taps on four views
 * to the fragment's onViewClicked. The tapped views are also kept in fields of this class so that
 * unbind can remove their listeners. unbind clears the fragment's view fields and those listeners,
 * and may be called only once.
 */
package com.vallerex.network.broker.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telletra.housemodel.R;

public class V3RegisterFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind and serves as the marker that the bindings were already cleared.
     */
    private V3RegisterFragment target;

    /**
     * Each field holds one clickable view, so unbind can detach its listener and drop the
     * reference.
     */
    private View view2131494223;
    private View view2131494232;
    private View view2131494241;
    private View view2131494248;

    @UiThread
    public V3RegisterFragment_ViewBinding(final V3RegisterFragment target, View source) {
        this.target = target;

        View view;
        // The required lookups throw when the id is absent from the source view, so a layout
        // without these views fails at bind time.
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        view = Utils.findRequiredView(source, com.getui.demo.R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
        target.tvSendCode = Utils.castView(view, com.getui.demo.R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
        view2131494248 = view;
        // The debouncing listener ignores a repeat tap that arrives right after one has just been
        // handled, which limits duplicate requests from fast double taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etPass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'etPass'", EditText.class);
        target.etOkPass = Utils.findRequiredViewAsType(source, R.id.et_ok_pass, "field 'etOkPass'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_country_code, "field 'tvCountryCode' and method 'onViewClicked'");
        target.tvCountryCode = Utils.castView(view, R.id.tv_country_code, "field 'tvCountryCode'", TextView.class);
        view2131494232 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onViewClicked'");
        view2131494223 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
        view2131494241 = view;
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
        V3RegisterFragment target = this.target;
        // A second call to unbind throws instead of clearing the bindings again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is released first, so every later call sees the cleared state.
        this.target = null;

        target.etPhone = null;
        target.etCode = null;
        target.tvSendCode = null;
        target.etPass = null;
        target.etOkPass = null;
        target.tvCountryCode = null;

        // Listeners are removed before the references are dropped, so the views no longer hold
        // callbacks into the fragment.
        view2131494248.setOnClickListener(null);
        view2131494248 = null;
        view2131494232.setOnClickListener(null);
        view2131494232 = null;
        view2131494223.setOnClickListener(null);
        view2131494223 = null;
        view2131494241.setOnClickListener(null);
        view2131494241 = null;
    }
}
