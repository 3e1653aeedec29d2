/*
 * Binds the RecyclerView and SwipeRefreshLayout fields of a ProjectPersonnelActivity by resource
 * id and nulls them on unbind. The one-argument constructor searches the window's decor view.
 */
package com.vallerex.network.child.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallerex.network.child.R;

public class ProjectPersonnelActivity_ViewBinding implements Unbinder {
  private ProjectPersonnelActivity target;

  @UiThread
  public ProjectPersonnelActivity_ViewBinding(ProjectPersonnelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectPersonnelActivity_ViewBinding(ProjectPersonnelActivity target, View source) {
    this.target = target;

    // Both lookups are required and throw if the id is missing or the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.project_personnel_recycler, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectPersonnelActivity target = this.target;
    // Unbind may run only once; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
