/*
 * Binds CheckHouseRecordActivity's record list field to the view cha_check_house_recyclerview and
 * clears it on unbind. Binding fails at once if that view is missing or is not a RecyclerView.
 */
package details.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.model_housing_details.R;

public class CheckHouseRecordActivity_ViewBinding implements Unbinder {
  private CheckHouseRecordActivity target;

  @UiThread
  public CheckHouseRecordActivity_ViewBinding(CheckHouseRecordActivity target) {
    // The one-argument form searches the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckHouseRecordActivity_ViewBinding(CheckHouseRecordActivity target, View source) {
    this.target = target;

    target.mCHRRecyclerView = Utils.findRequiredViewAsType(source, R.id.cha_check_house_recyclerview, "field 'mCHRRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckHouseRecordActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCHRRecyclerView = null;
  }
}
