/*
 * Binds the ViewPager and the TabLayout of V3LoginRegisterActivity into its fields by id, and sets
 * both to null on unbind.
 */
package com.vallerex.network.broker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class V3LoginRegisterActivity_ViewBinding implements Unbinder {
  private V3LoginRegisterActivity target;

  @UiThread
  public V3LoginRegisterActivity_ViewBinding(V3LoginRegisterActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public V3LoginRegisterActivity_ViewBinding(V3LoginRegisterActivity target, View source) {
    this.target = target;

    target.viewpager = Utils.findRequiredViewAsType(source, R2.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R2.id.tab_layout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    V3LoginRegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of running twice.
    this.target = null;

    target.viewpager = null;
    target.tabLayout = null;
  }
}
