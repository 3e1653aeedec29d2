/*
 * Connects IdentityPopwidow's inflated layout to the popup. It looks up the RecyclerView by id and
 * stores it in the popup, then attaches debounced click handlers that call btnSureClick and
 * btnCancelClick. unbind reverses these steps so the views stop pointing at the popup.
 */
package com.vallerex.network.child.popwidow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallerex.network.child.R;

public class IdentityPopwidow_ViewBinding implements Unbinder {
  private IdentityPopwidow target;

  /**
   * The two buttons are kept only here, not in the popup, so that unbind can detach their
   * listeners.
   */
  private View btnIdentitySureView;
  private View btnIdentityCancelView;

  @UiThread
  public IdentityPopwidow_ViewBinding(final IdentityPopwidow target, View source) {
    this.target = target;

    target.btnIdentityRv = Utils.findRequiredViewAsType(source, R.id.btn_identity_rv, "field 'btnIdentityRv'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_identity_sure, "method 'btnSureClick'");
    btnIdentitySureView = view;
    // DebouncingOnClickListener ignores a click that comes too soon after another one, so a double
    // tap runs btnSureClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSureClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_identity_cancel, "method 'btnCancelClick'");
    btnIdentityCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCancelClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IdentityPopwidow target = this.target;
    // A second unbind call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnIdentityRv = null;

    btnIdentitySureView.setOnClickListener(null);
    btnIdentitySureView = null;
    btnIdentityCancelView.setOnClickListener(null);
    btnIdentityCancelView = null;
  }
}
