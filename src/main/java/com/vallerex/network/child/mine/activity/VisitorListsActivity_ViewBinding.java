/*
 * Binds the five view fields of VisitorListsActivity by resource id from a source view, and clears
 * them again in unbind().
 */
package com.vallerex.network.child.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallerex.network.child.R;

public class VisitorListsActivity_ViewBinding implements Unbinder {
  private VisitorListsActivity target;

  @UiThread
  public VisitorListsActivity_ViewBinding(VisitorListsActivity target) {
    // The one-argument form looks the views up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitorListsActivity_ViewBinding(VisitorListsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view has this id or the view has another type. The
    // quoted text names the field in that error.
    target.mPager = Utils.findRequiredViewAsType(source, R.id.visitors_viewPager, "field 'mPager'", ViewPager.class);
    target.allVisitorsTv = Utils.findRequiredViewAsType(source, R.id.all_the_visitors_tv, "field 'allVisitorsTv'", TextView.class);
    target.todayvisitorsTv = Utils.findRequiredViewAsType(source, R.id.today_visitors_tv, "field 'todayvisitorsTv'", TextView.class);
    target.otherVisitorsTv = Utils.findRequiredViewAsType(source, R.id.other_visitors_tv, "field 'otherVisitorsTv'", TextView.class);
    target.ivBottomLine = Utils.findRequiredViewAsType(source, R.id.iv_bottom_line, "field 'ivBottomLine'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitorListsActivity target = this.target;
    // A second unbind() fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.mPager = null;
    target.allVisitorsTv = null;
    target.todayvisitorsTv = null;
    target.otherVisitorsTv = null;
    target.ivBottomLine = null;
  }
}
