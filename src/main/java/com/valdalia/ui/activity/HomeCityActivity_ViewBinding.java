/*
 * Finds six required views of HomeCityActivity by id and assigns them to its fields through
 * ButterKnife. unbind clears the target reference and nulls each field.
 */
package com.valdalia.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.valdalia.R;
import lmy.com.utilslib.city.sort.SideBar;

public class HomeCityActivity_ViewBinding implements Unbinder {
  private HomeCityActivity target;

  @UiThread
  public HomeCityActivity_ViewBinding(HomeCityActivity target) {
    // The activity window's decor view is the lookup root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeCityActivity_ViewBinding(HomeCityActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has another type, naming the
    // field in the message.
    target.homeSearchRecycle = Utils.findRequiredViewAsType(source, R.id.home_search_recycle, "field 'homeSearchRecycle'", RecyclerView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.sidrbar, "field 'sideBar'", SideBar.class);
    target.dialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", TextView.class);
    target.searchLeftButton = Utils.findRequiredViewAsType(source, R.id.search_left_button, "field 'searchLeftButton'", TextView.class);
    target.searchRightButton = Utils.findRequiredViewAsType(source, R.id.title_search, "field 'searchRightButton'", TextView.class);
    target.etHomeSearch = Utils.findRequiredViewAsType(source, R.id.et_home_search, "field 'etHomeSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCityActivity target = this.target;
    // Unbinding twice throws IllegalStateException instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer holds its views after unbinding.
    target.homeSearchRecycle = null;
    target.sideBar = null;
    target.dialog = null;
    target.searchLeftButton = null;
    target.searchRightButton = null;
    target.etHomeSearch = null;
  }
}
