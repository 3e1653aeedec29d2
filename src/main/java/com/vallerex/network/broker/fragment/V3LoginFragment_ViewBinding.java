/*
 * Connects V3LoginFragment to its inflated layout. The constructor looks up each required view in
 * source, assigns it to the matching fragment field, and points every clickable view at
 * onViewClicked through DebouncingOnClickListener. unbind reverses this by clearing the fragment
 * fields and removing the listeners. The clickable views are kept in their own fields so unbind
 * can reach them, including the image buttons that have no field on the fragment.
 */
package com.vallerex.network.broker.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telletra.housemodel.R;

public class V3LoginFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. A null value marks the bindings as cleared.
   */
  private V3LoginFragment target;

  /**
   * One reference per clickable view, held only so that unbind can remove its listener.
   */
  private View gorgetPassClick;
  private View codeLoginClick;
  private View countryCodeClick;
  private View sendCodeClick;
  private View wxLoginClick;
  private View qqLoginClick;
  private View wbLoginClick;
  private View loginClick;

  @UiThread
  public V3LoginFragment_ViewBinding(V3LoginFragment target, View source) {
    this.target = target;

    // Each required lookup takes a description string that names the field or method it serves. A
    // view missing from the layout makes the lookup fail, and that description identifies which
    // binding it was.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'etPass'", EditText.class);
    View view;
    // The same view fills a field and gets a click listener, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.tv_gorget_pass, "field 'tvGorgetPass' and method 'onViewClicked'");
    target.tvGorgetPass = Utils.castView(view, R.id.tv_gorget_pass, "field 'tvGorgetPass'", TextView.class);
    gorgetPassClick = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before doClick runs, which keeps a
    // double tap from firing onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code_login, "field 'tvCodeLogin' and method 'onViewClicked'");
    target.tvCodeLogin = Utils.castView(view, R.id.tv_code_login, "field 'tvCodeLogin'", TextView.class);
    codeLoginClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_country_code, "field 'tvCountryCode' and method 'onViewClicked'");
    target.tvCountryCode = Utils.castView(view, R.id.tv_country_code, "field 'tvCountryCode'", TextView.class);
    countryCodeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // Uses the ids from com.getui.demo.R, matching the @BindView and @OnClick annotations on the
    // fragment.
    view = Utils.findRequiredView(source, com.getui.demo.R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = Utils.castView(view, com.getui.demo.R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    sendCodeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.flCode = Utils.findRequiredViewAsType(source, R.id.fl_code, "field 'flCode'", FrameLayout.class);
    target.v_country = Utils.findRequiredView(source, R.id.v_country, "field 'v_country'");
    // This and the next three click views have no field on the fragment; only their listeners are
    // bound.
    view = Utils.findRequiredView(source, R.id.iv_login_wx, "method 'onViewClicked'");
    wxLoginClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_qq, "method 'onViewClicked'");
    qqLoginClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_wb, "method 'onViewClicked'");
    wbLoginClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    loginClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    V3LoginFragment target = this.target;
    // target is cleared first, so a second unbind call throws instead of touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etPass = null;
    target.tvGorgetPass = null;
    target.tvCodeLogin = null;
    target.tvCountryCode = null;
    target.etCode = null;
    target.tvSendCode = null;
    target.flCode = null;
    target.v_country = null;

    // Removing each listener drops the listener's reference to the fragment, and then the stored
    // view reference is released.
    gorgetPassClick.setOnClickListener(null);
    gorgetPassClick = null;
    codeLoginClick.setOnClickListener(null);
    codeLoginClick = null;
    countryCodeClick.setOnClickListener(null);
    countryCodeClick = null;
    sendCodeClick.setOnClickListener(null);
    sendCodeClick = null;
    wxLoginClick.setOnClickListener(null);
    wxLoginClick = null;
    qqLoginClick.setOnClickListener(null);
    qqLoginClick = null;
    wbLoginClick.setOnClickListener(null);
    wbLoginClick = null;
    loginClick.setOnClickListener(null);
    loginClick = null;
  }
}
