/*
 * Assigns CommissionPlanFragment's recyclerView from the given view and clears it on unbind. The
 * lookup is required, so a missing view, or one of another class, fails at bind time. A second
 * unbind throws.
 */
package details.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.support.v7.widget.RecyclerView;

public class CommissionPlanFragment_ViewBinding implements Unbinder {
  private CommissionPlanFragment target;

  @UiThread
  public CommissionPlanFragment_ViewBinding(CommissionPlanFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, 2131493359, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommissionPlanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any repeat unbind hit the check above.
    this.target = null;

    target.recyclerView = null;
  }
}
