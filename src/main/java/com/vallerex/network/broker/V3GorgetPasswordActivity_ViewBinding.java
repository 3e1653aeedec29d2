/*
 * Wires V3GorgetPasswordActivity's views to its fields and sends clicks on five views to
 * onViewClicked, and undoes this in unbind. The constructor looks up each view by id under the
 * source view and requires it to be present. Views that take clicks are kept in fields so unbind
 * can detach their listeners. unbind may run once per binding.
 */
package com.vallerex.network.broker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telletra.housemodel.R;

public class V3GorgetPasswordActivity_ViewBinding implements Unbinder {
  private V3GorgetPasswordActivity target;

  private View view2131494232;

  private View view2131494248;

  private View view2131494225;

  private View view2131494223;

  private View view2131494243;

  @UiThread
  public V3GorgetPasswordActivity_ViewBinding(V3GorgetPasswordActivity target) {
    // With no source given, the window's decor view is the root under which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public V3GorgetPasswordActivity_ViewBinding(final V3GorgetPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    // tv_country_code is both stored in a field and wired to the click handler, so the same view
    // reference is reused for both.
    view = Utils.findRequiredView(source, R.id.tv_country_code, "field 'tvCountryCode' and method 'onViewClicked'");
    target.tvCountryCode = Utils.castView(view, R.id.tv_country_code, "field 'tvCountryCode'", TextView.class);
    view2131494232 = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so onViewClicked does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, com.getui.demo.R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = Utils.castView(view, com.getui.demo.R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    view2131494248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'etPass'", EditText.class);
    target.etOkPass = Utils.findRequiredViewAsType(source, R.id.et_ok_pass, "field 'etOkPass'", EditText.class);
    target.passwordText = Utils.findRequiredViewAsType(source, R.id.password_text, "field 'passwordText'", TextView.class);
    // tv_ok, tv_back and tv_agreement get click listeners but no activity field; only the binding
    // keeps them, for unbind.
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
    view2131494243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    view2131494225 = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    V3GorgetPasswordActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCountryCode = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvSendCode = null;
    target.etPass = null;
    target.etOkPass = null;
    target.passwordText = null;

    // Removing the listeners stops the views from holding the activity through the anonymous click
    // handlers.
    view2131494232.setOnClickListener(null);
    view2131494232 = null;
    view2131494248.setOnClickListener(null);
    view2131494248 = null;
    view2131494243.setOnClickListener(null);
    view2131494243 = null;
    view2131494225.setOnClickListener(null);
    view2131494225 = null;
    view2131494223.setOnClickListener(null);
    view2131494223 = null;
  }
}
