/*
 * ButterKnife binding that assigns the activity's input field and phrase list from its layout, and
 * clears them again on unbind.
 */
package com.taltanor.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taltanor.R;

public class AddUsefulExpressionsActivity_ViewBinding implements Unbinder {
  private AddUsefulExpressionsActivity target;

  @UiThread
  public AddUsefulExpressionsActivity_ViewBinding(AddUsefulExpressionsActivity target) {
    // Uses the window's decor view as the root when searching for the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddUsefulExpressionsActivity_ViewBinding(AddUsefulExpressionsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type.
    target.inputEdt = Utils.findRequiredViewAsType(source, R.id.inputEdt, "field 'inputEdt'", EditText.class);
    target.usefulRecycleView = Utils.findRequiredViewAsType(source, R.id.useful_recycle_view, "field 'usefulRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddUsefulExpressionsActivity target = this.target;
    // A second unbind throws, since target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputEdt = null;
    target.usefulRecycleView = null;
  }
}
