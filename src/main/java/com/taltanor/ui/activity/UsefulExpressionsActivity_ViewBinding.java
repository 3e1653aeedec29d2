/*
 * Binds UsefulExpressionsActivity's RecyclerView field and attaches a debounced click listener on
 * the add view that calls add(); unbind nulls the field and removes the listener, and a second
 * unbind throws IllegalStateException.
 */
package com.taltanor.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taltanor.R;

public class UsefulExpressionsActivity_ViewBinding implements Unbinder {
  private UsefulExpressionsActivity target;

  /**
   * The only reference to the add view here, kept so unbind can detach its listener.
   */
  private View addUsefulExpressView;

  @UiThread
  public UsefulExpressionsActivity_ViewBinding(UsefulExpressionsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UsefulExpressionsActivity_ViewBinding(final UsefulExpressionsActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.edit_useful_express_rcy, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.add_useful_express_tv, "method 'add'");
    addUsefulExpressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UsefulExpressionsActivity target = this.target;
    // A repeated unbind fails here instead of reaching the null addUsefulExpressView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Removing the listener stops taps from calling add() on the activity after unbind.
    addUsefulExpressView.setOnClickListener(null);
    addUsefulExpressView = null;
  }
}
