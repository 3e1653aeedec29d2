/*
 * Binds WalletActivity's balance label and routes clicks on three buttons to its single
 * onViewClicked handler, then detaches all of them in unbind. Each listener passes the clicked
 * view along, so onViewClicked tells the buttons apart by view id. The three clickable views are
 * stored only so unbind can clear their listeners.
 */
package com.zalvizo.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvizo.R;

public class WalletActivity_ViewBinding implements Unbinder {
  private WalletActivity target;

  private View view2131493389;

  private View view2131493383;

  private View view2131493667;

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target) {
    // Searches the window's decor view, so the content layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    target.surMoney = Utils.findRequiredViewAsType(source, R.id.sur_money, "field 'surMoney'", TextView.class);
    // Only a method is bound to this view, not a field, so the error text names just onViewClicked
    // if re_charge is missing from the layout.
    view = Utils.findRequiredView(source, R.id.re_charge, "method 'onViewClicked'");
    view2131493389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.put_forward, "method 'onViewClicked'");
    view2131493383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
      view = Utils.findRequiredView(source, R.id.wallet_ht, "method 'onViewClicked'");
      view2131493667 = view;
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
    WalletActivity target = this.target;
    // A second call to unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.surMoney = null;

    view2131493389.setOnClickListener(null);
    view2131493389 = null;
    view2131493383.setOnClickListener(null);
    view2131493383 = null;
    view2131493667.setOnClickListener(null);
    view2131493667 = null;
  }
}
