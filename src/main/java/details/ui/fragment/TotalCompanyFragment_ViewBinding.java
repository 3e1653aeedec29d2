/*
 * Binds the single RecyclerView of a TotalCompanyFragment by id in the ButterKnife manner and
 * clears it again on unbind.
 */
package details.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.model_housing_details.R;

import android.support.v7.widget.RecyclerView;

public class TotalCompanyFragment_ViewBinding implements Unbinder {
  private TotalCompanyFragment target;

  @UiThread
  public TotalCompanyFragment_ViewBinding(TotalCompanyFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.de_total_company_fragment_recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TotalCompanyFragment target = this.target;
    // A second unbind throws, because the first already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
