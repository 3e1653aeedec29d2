/*
 * Binds RentHouseReportListFragment's views from an inflated layout and routes clicks on the
 * search label and on the overlay to its search() and close() methods. The constructor fills the
 * fragment's view fields and keeps the two clicked views. unbind() later nulls those fields and
 * detaches both listeners, and it may run only once per binding.
 */
package com.telletra.reporthistory.renthouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telletra.reporthistory.R;

import lmy.com.utilslib.view.refreshrecyclerview.pulltorefresh.PullToRefreshRecyclerView;

public class RentHouseReportListFragment_ViewBinding implements Unbinder {
  private RentHouseReportListFragment target;

  /**
   * Held only so unbind() can remove the click listener set on it.
   */
  private View reportRecordSearchTvView;

  private View rlXiaLaView;

  @UiThread
  public RentHouseReportListFragment_ViewBinding(final RentHouseReportListFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with a message naming the field if the view is missing from source or has
    // another type.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.mRecyclerview, "field 'mRecyclerview'", PullToRefreshRecyclerView.class);
    target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
    target.contentEdt = Utils.findRequiredViewAsType(source, R.id.report_record_search_content_edt, "field 'contentEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.report_record_search_tv, "field 'report_record_search_tv' and method 'search'");
    target.report_record_search_tv = Utils.castView(view, R.id.report_record_search_tv, "field 'report_record_search_tv'", TextView.class);
    reportRecordSearchTvView = view;
    // The debouncing listener ignores rapid repeat clicks before calling through to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.search();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlXiaLa, "field 'rlXiaLa' and method 'close'");
    target.rlXiaLa = Utils.castView(view, R.id.rlXiaLa, "field 'rlXiaLa'", RelativeLayout.class);
    rlXiaLaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RentHouseReportListFragment target = this.target;
    // A second unbind() throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
    target.recycle_view = null;
    target.contentEdt = null;
    target.report_record_search_tv = null;
    target.rlXiaLa = null;

    reportRecordSearchTvView.setOnClickListener(null);
    reportRecordSearchTvView = null;
    rlXiaLaView.setOnClickListener(null);
    rlXiaLaView = null;
  }
}
