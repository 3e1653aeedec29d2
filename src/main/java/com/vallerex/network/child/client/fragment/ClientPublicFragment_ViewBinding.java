/*
 * Connects a ClientPublicFragment to its inflated layout. The constructor stores four views in the
 * fragment's fields and gives four clickable views debouncing listeners that call addClientPerson,
 * twitter, search and reportedCustomer on the fragment. The new-customer view is both a stored
 * field and a click target. Each clickable view is kept here so that unbind, which may run only
 * once and after the constructor, can remove its listener and then drop the reference.
 */
package com.vallerex.network.child.client.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallerex.network.child.R;

public class ClientPublicFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until the first unbind nulls it, which makes any later unbind throw.
   */
  private ClientPublicFragment target;

  private View view2131493677;

  private View view2131493049;

  private View view2131493236;

  private View view2131493911;

  @UiThread
  public ClientPublicFragment_ViewBinding(final ClientPublicFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has another class, naming
    // the field in the error text.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.child_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.contentEdt = Utils.findRequiredViewAsType(source, R.id.customer_search_content_edt, "field 'contentEdt'", EditText.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.child_swipe_ref, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // One lookup serves both the customerTv field and the addClientPerson click, so its error text
    // names both; castView then checks that the view is a TextView before it is stored.
    view = Utils.findRequiredView(source, R.id.new_customer_tv, "field 'customerTv' and method 'addClientPerson'");
    target.customerTv = Utils.castView(view, R.id.new_customer_tv, "field 'customerTv'", TextView.class);
    view2131493677 = view;
    // The debouncing listener drops extra clicks until its reset is posted on the main thread, so
    // a fast double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClientPerson();
      }
    });
    view = Utils.findRequiredView(source, R.id.building_on_twitter_tv, "method 'twitter'");
    view2131493049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.twitter();
      }
    });
    view = Utils.findRequiredView(source, R.id.customer_search_tv, "method 'search'");
    view2131493236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    view = Utils.findRequiredView(source, R.id.reported_the_customer_tv, "method 'reportedCustomer'");
    view2131493911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reportedCustomer();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientPublicFragment target = this.target;
    // Unbinding twice fails here rather than touching the nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.contentEdt = null;
    target.swipeRefreshLayout = null;
    // customerTv is cleared along with the other fields, so the fragment holds no bound view after
    // unbind.
    target.customerTv = null;

    // Listeners are detached before the references go, because each anonymous listener still holds
    // the fragment and would keep it reachable from its view.
    view2131493677.setOnClickListener(null);
    view2131493677 = null;
    view2131493049.setOnClickListener(null);
    view2131493049 = null;
    view2131493236.setOnClickListener(null);
    view2131493236 = null;
    view2131493911.setOnClickListener(null);
    view2131493911 = null;
  }
}
