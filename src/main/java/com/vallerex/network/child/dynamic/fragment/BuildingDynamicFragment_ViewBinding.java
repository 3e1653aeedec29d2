/*
 * Connects BuildingDynamicFragment's five view fields to the views with matching ids in an
 * inflated layout, and clears them again in unbind. The layout must contain all five ids. unbind
 * works once, because it drops the target before clearing the fields.
 */
package com.vallerex.network.child.dynamic.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallerex.network.child.R;
import com.youth.banner.Banner;

import lmy.com.utilslib.view.DropDownMenu;

public class BuildingDynamicFragment_ViewBinding implements Unbinder {
  private BuildingDynamicFragment target;

  @UiThread
  public BuildingDynamicFragment_ViewBinding(BuildingDynamicFragment target, View source) {
    this.target = target;

    // Each lookup throws at once when the id is absent or the view has another type, naming the
    // field in the message.
    target.myTitleText = Utils.findRequiredViewAsType(source, R.id.my_title_text, "field 'myTitleText'", TextView.class);
    target.myTitleFf = Utils.findRequiredViewAsType(source, R.id.my_title_ff, "field 'myTitleFf'", FrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.dropDown = Utils.findRequiredViewAsType(source, R.id.drop_down, "field 'dropDown'", DropDownMenu.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuildingDynamicFragment target = this.target;
    // Since target is nulled right after this check, a second unbind reaches it and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myTitleText = null;
    target.myTitleFf = null;
    target.recyclerView = null;
    target.dropDown = null;
    target.banner = null;
  }
}
