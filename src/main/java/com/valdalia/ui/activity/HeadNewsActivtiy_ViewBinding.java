/*
 * Binds the activity's tab strip and view pager by view id, and clears them again on unbind. The
 * one-argument constructor looks them up in the window's decor view, and a missing view or one of
 * the wrong type makes the lookup throw.
 */
package com.valdalia.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdalia.R;

public class HeadNewsActivtiy_ViewBinding implements Unbinder {
  private HeadNewsActivtiy target;

  @UiThread
  public HeadNewsActivtiy_ViewBinding(HeadNewsActivtiy target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HeadNewsActivtiy_ViewBinding(HeadNewsActivtiy target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.head_news_tab, "field 'tabLayout'", TabLayout.class);
    target.myViewPager = Utils.findRequiredViewAsType(source, R.id.head_news_vp, "field 'myViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeadNewsActivtiy target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.myViewPager = null;
  }
}
