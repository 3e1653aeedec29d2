/*
 * Connects a ClientPrivateFragment to its inflated layout. The constructor looks up three views by
 * id and stores them in the fragment's fields. It then finds four clickable views and gives each a
 * debouncing listener that calls one fragment method, and keeps each of those views in its own
 * field so the listener can be removed later. unbind must follow the constructor and may run only
 * once; it clears the fragment's fields and the four listeners so that neither side holds the
 * other.
 */
package com.vallerex.network.child.client.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallerex.network.child.R;

public class ClientPrivateFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by the first unbind; a null here is how a second unbind is
   * detected.
   */
  private ClientPrivateFragment target;

  private View view2131493677;

  private View view2131493236;

  private View view2131493049;

  private View view2131493911;

  @UiThread
  public ClientPrivateFragment_ViewBinding(final ClientPrivateFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if source has no view with this id or the view is not of the
    // given class; the quoted text names the field in that error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.child_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.contentEdt = Utils.findRequiredViewAsType(source, R.id.customer_search_content_edt, "field 'contentEdt'", EditText.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.child_swipe_ref, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.new_customer_tv, "method 'addClientPerson'");
    view2131493677 = view;
    // DebouncingOnClickListener ignores further clicks until its reset is posted back on the main
    // thread, so a quick double tap calls addClientPerson once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClientPerson();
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
    view = Utils.findRequiredView(source, R.id.building_on_twitter_tv, "method 'twitter'");
    view2131493049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.twitter();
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
    ClientPrivateFragment target = this.target;
    // A second unbind fails here instead of dereferencing the already nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.contentEdt = null;
    target.swipeRefreshLayout = null;

    // Each listener is removed before its view reference is dropped, because the anonymous
    // listeners hold the fragment and would otherwise keep it reachable from the view.
    view2131493677.setOnClickListener(null);
    view2131493677 = null;
    view2131493236.setOnClickListener(null);
    view2131493236 = null;
    view2131493049.setOnClickListener(null);
    view2131493049 = null;
    view2131493911.setOnClickListener(null);
    view2131493911 = null;
  }
}
