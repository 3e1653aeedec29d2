/*
 * Binds three views from the fragment's layout into HomeSecondHouseFragment fields and clears them
 * again on unbind. The constructor looks up each view by id in source and fails if one is missing
 * or has another type. unbind can be called only once, because a second call finds target null and
 * throws.
 */
package com.valdalia.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valdalia.R;

public class HomeSecondHouseFragment_ViewBinding implements Unbinder {
  private HomeSecondHouseFragment target;

  @UiThread
  public HomeSecondHouseFragment_ViewBinding(HomeSecondHouseFragment target, View source) {
    this.target = target;

    target.todayRecycleView = Utils.findRequiredViewAsType(source, R.id.todayRecycleView, "field 'todayRecycleView'", RecyclerView.class);
    target.homeRecommendRecycleView = Utils.findRequiredViewAsType(source, R.id.homeRecommendRecycleView, "field 'homeRecommendRecycleView'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.mSmartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSecondHouseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that a repeat call hits the check above.
    this.target = null;

    target.todayRecycleView = null;
    target.homeRecommendRecycleView = null;
    target.mSmartRefresh = null;
  }
}
