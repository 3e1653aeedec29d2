/*
 * ButterKnife binding that assigns the activity's RecyclerView and SwipeRefreshLayout from its
 * layout and nulls both on unbind.
 */
package com.taltanor.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taltanor.R;

public class ChatItemActivity_ViewBinding implements Unbinder {
  private ChatItemActivity target;

  @UiThread
  public ChatItemActivity_ViewBinding(ChatItemActivity target) {
    // Searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatItemActivity_ViewBinding(ChatItemActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view type differs, so the layout must contain
    // both views.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatItemActivity target = this.target;
    // Unbinding twice throws because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.swipeRefresh = null;
  }
}
