/*
 * Connects DynamicFragment's eight view fields to the views with matching ids in an inflated
 * layout, and routes clicks on the left title button to jumperCityPager. The left button is looked
 * up once and serves both as the field and as the click target. leftButtonView keeps that view so
 * unbind can remove the listener after the field is nulled. unbind works only once: it drops the
 * target, nulls every field and detaches the click listener.
 */
package com.vallerex.network.child.dynamic.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallerex.network.child.R;

import lmy.com.utilslib.view.DropDownMenu;
import lmy.com.utilslib.view.MyRecyclerView;

public class DynamicFragment_ViewBinding implements Unbinder {
  private DynamicFragment target;

  /**
   * Held only so unbind can still reach the button after target.leftButton has been set to null.
   */
  private View leftButtonView;

  @UiThread
  public DynamicFragment_ViewBinding(final DynamicFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws at once when the id is absent or the view has another type, naming the
    // field in the message.
    target.myTitleText = Utils.findRequiredViewAsType(source, R.id.my_title_text, "field 'myTitleText'", TextView.class);
    target.mySetting = Utils.findRequiredViewAsType(source, R.id.my_setting, "field 'mySetting'", ImageView.class);
    target.myTitleFf = Utils.findRequiredViewAsType(source, R.id.my_title_ff, "field 'myTitleFf'", FrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.child_dynamic_ly, "field 'recyclerView'", MyRecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.child_dynamic_ref, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.botLayout = Utils.findRequiredViewAsType(source, R.id.bot_layout, "field 'botLayout'", LinearLayout.class);
    target.dropDown = Utils.findRequiredViewAsType(source, R.id.drop_down, "field 'dropDown'", DropDownMenu.class);
    // The description names both the field and the method, so an exception for a missing id
    // reports both.
    view = Utils.findRequiredView(source, R.id.my_title_left_button, "field 'leftButton' and method 'jumperCityPager'");
    target.leftButton = Utils.castView(view, R.id.my_title_left_button, "field 'leftButton'", TextView.class);
    leftButtonView = view;
    // DebouncingOnClickListener ignores further clicks until its posted re-enable has run on the
    // main thread, so a quick double tap opens the city picker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumperCityPager();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicFragment target = this.target;
    // Since target is nulled right after this check, a second unbind throws before touching the
    // listener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myTitleText = null;
    target.mySetting = null;
    target.myTitleFf = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.botLayout = null;
    target.dropDown = null;
    target.leftButton = null;

    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
  }
}
