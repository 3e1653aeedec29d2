/*
 * Binds the swipe-refresh layout and the RecyclerView of RmdHeadChildFragment by id and throws
 * when either is missing or has the wrong type. unbind sets both fields to null.
 */
package com.valdalia.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.valdalia.R;

public class RmdHeadChildFragment_ViewBinding implements Unbinder {
  private RmdHeadChildFragment target;

  @UiThread
  public RmdHeadChildFragment_ViewBinding(RmdHeadChildFragment target, View source) {
    this.target = target;

    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RmdHeadChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes unbind single-use: a second call throws IllegalStateException.
    this.target = null;

    target.swipeRefresh = null;
    target.recycleView = null;
  }
}
