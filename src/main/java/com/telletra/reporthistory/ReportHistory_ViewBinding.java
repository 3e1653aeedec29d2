/*
 * Binds ReportHistory's view fields and tab click handlers to views found under a root view, and
 * undoes that in unbind. The constructor looks up each required view by id, checks its type and
 * assigns it to the target. The three clickable tab layouts also get listeners that forward to
 * onLlTab1Clicked, onLlTab2Clicked and onLlTab3Clicked. Each of those views is also kept in a
 * field, only so that unbind can detach its listener. unbind works once per binding; a second call
 * throws.
 */
package com.telletra.reporthistory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ReportHistory_ViewBinding implements Unbinder {
  private ReportHistory target;

  private View view2131493209;

  private View view2131493211;

  private View view2131493213;

  @UiThread
  public ReportHistory_ViewBinding(ReportHistory target) {
    // Searches the window's decor view, so the activity's content layout must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportHistory_ViewBinding(final ReportHistory target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing under source or the view has another
    // type; the quoted text names the field in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.collect_smart_view_pager, "field 'viewPager'", ViewPager.class);
    target.tvTab1 = Utils.findRequiredViewAsType(source, R.id.tvTab1, "field 'tvTab1'", TextView.class);
    target.llTab11 = Utils.findRequiredViewAsType(source, R.id.llTab11, "field 'llTab11'", LinearLayout.class);
    // The view is looked up first and cast afterwards so the same raw view can be kept for unbind
    // and be given the click listener.
    view = Utils.findRequiredView(source, R.id.llTab1, "field 'llTab1' and method 'onLlTab1Clicked'");
    target.llTab1 = Utils.castView(view, R.id.llTab1, "field 'llTab1'", LinearLayout.class);
    view2131493209 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // rapid double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlTab1Clicked();
      }
    });
    target.tvTab2 = Utils.findRequiredViewAsType(source, R.id.tvTab2, "field 'tvTab2'", TextView.class);
    target.llTab22 = Utils.findRequiredViewAsType(source, R.id.llTab22, "field 'llTab22'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llTab2, "field 'llTab2' and method 'onLlTab2Clicked'");
    target.llTab2 = Utils.castView(view, R.id.llTab2, "field 'llTab2'", LinearLayout.class);
    view2131493211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlTab2Clicked();
      }
    });
    target.tvTab3 = Utils.findRequiredViewAsType(source, R.id.tvTab3, "field 'tvTab3'", TextView.class);
    target.llTab33 = Utils.findRequiredViewAsType(source, R.id.tvTab33, "field 'llTab33'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llTab3, "field 'llTab3' and method 'onLlTab3Clicked'");
    target.llTab3 = Utils.castView(view, R.id.llTab3, "field 'llTab3'", LinearLayout.class);
    view2131493213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlTab3Clicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportHistory target = this.target;
    // target doubles as the bound flag. It is cleared first, so a repeated unbind fails at once
    // instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.viewPager = null;
      target.tvTab1 = null;
      target.llTab11 = null;
    target.llTab1 = null;
    target.tvTab2 = null;
      target.llTab22 = null;
    target.llTab2 = null;
    target.tvTab3 = null;
      target.llTab33 = null;
    target.llTab3 = null;

    // Removing the listeners drops the anonymous classes' hold on target, so a view that outlives
    // the activity does not keep it reachable.
    view2131493209.setOnClickListener(null);
    view2131493209 = null;
    view2131493211.setOnClickListener(null);
    view2131493211 = null;
    view2131493213.setOnClickListener(null);
    view2131493213 = null;
  }
}
