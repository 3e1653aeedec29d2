/*
 * Connects ProjectCommissionActivity's three view fields and its two click handlers to views found
 * by id. The header's back area calls back() and the rule icon calls rule(), each through a
 * debouncing listener. Both clickable views are kept so unbind can detach their listeners. unbind
 * works only once and throws if called again.
 */
package com.vallerex.network.child.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallerex.network.child.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class ProjectCommissionActivity_ViewBinding implements Unbinder {
  /**
   * A null value means unbind has already run.
   */
  private ProjectCommissionActivity target;

  private View view552;

  private View view5a4;

  @UiThread
  public ProjectCommissionActivity_ViewBinding(ProjectCommissionActivity target) {
    // Searches the whole window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectCommissionActivity_ViewBinding(final ProjectCommissionActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field, if the id is missing or its view is not the
    // expected class.
    target.smartTabLayout = Utils.findRequiredViewAsType(source, R.id.project_commission_smart_ly, "field 'smartTabLayout'", SmartTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.project_commission_smart_view_pager, "field 'viewPager'", ViewPager.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.commission_fl_whole, "field 'frameLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.back_rl, "method 'back'");
    view552 = view;
    // The debouncing listener suppresses a quick second tap, so finish() is not triggered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.rule_imgAdd, "method 'rule'");
    view5a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rule();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectCommissionActivity target = this.target;
    // Guard: target is null after the first unbind, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartTabLayout = null;
    target.viewPager = null;
    target.frameLayout = null;

    // Removing the listeners breaks the link from the views back to the activity through the
    // captured target.
    view552.setOnClickListener(null);
    view552 = null;
    view5a4.setOnClickListener(null);
    view5a4 = null;
  }
}
