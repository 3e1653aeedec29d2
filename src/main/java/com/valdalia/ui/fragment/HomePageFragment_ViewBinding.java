/*
 * Binds a home-page fragment's view fields to views in a layout, and later clears them. The
 * constructor looks up each view by resource id under the given root, casts it to the field's
 * declared type and writes it straight into the fragment's field. unbind reverses this by setting
 * each of those fields to null. The binder keeps the fragment in target, which also records
 * whether bindings are live: the constructor sets it and unbind clears it, so unbind works once
 * per binder.
 */
package com.valdalia.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gongwen.marqueen.MarqueeView;
import com.valdalia.R;
import com.youth.banner.Banner;

import lmy.com.utilslib.view.CustomScrollView;
import lmy.com.utilslib.view.ScrolledRecycleView;

public class HomePageFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs; null means the bindings were already cleared.
   */
  private HomePageFragment target;

  /**
   * Must run on the UI thread, and source must be the root holding every id listed below.
   */
  @UiThread
  public HomePageFragment_ViewBinding(HomePageFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing under source or the view there is not of the given
    // class; the quoted text names the field in that error. The first failure stops the
    // constructor, so fields bound before it stay set.
    target.searcLeftButton = Utils.findRequiredViewAsType(source, R.id.search_left_button, "field 'searcLeftButton'", TextView.class);
    target.searcRightButton = Utils.findRequiredViewAsType(source, R.id.search_right_button, "field 'searcRightButton'", TextView.class);
    target.homeSwipe = Utils.findRequiredViewAsType(source, R.id.home_page_swipe, "field 'homeSwipe'", SwipeRefreshLayout.class);
    target.searchLlView = Utils.findRequiredViewAsType(source, R.id.search_ll_view, "field 'searchLlView'", LinearLayout.class);
    target.searchEdt = Utils.findRequiredViewAsType(source, R.id.et_home_search, "field 'searchEdt'", EditText.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.home_page_scrollView, "field 'scrollView'", CustomScrollView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner, "field 'bannerView'", Banner.class);
    target.menuRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_page_menu_recycle_view, "field 'menuRecyclerView'", RecyclerView.class);
    target.homeHeadMarquee = Utils.findRequiredViewAsType(source, R.id.home_page_headline_marquee, "field 'homeHeadMarquee'", MarqueeView.class);
    target.moreTv = Utils.findRequiredViewAsType(source, R.id.home_page_headline_right_title, "field 'moreTv'", TextView.class);
    // The view at this id must be a ScrolledRecycleView or a subclass, not just any RecyclerView,
    // or the cast check fails.
    target.popularRecycleView = Utils.findRequiredViewAsType(source, R.id.home_page_popular_activity_recycle_view, "field 'popularRecycleView'", ScrolledRecycleView.class);
    target.moreScrolledTv = Utils.findRequiredViewAsType(source, R.id.home_page_page_popular_right_title, "field 'moreScrolledTv'", TextView.class);
    target.todayRecycleView = Utils.findRequiredViewAsType(source, R.id.home_page_today_recycle_view, "field 'todayRecycleView'", RecyclerView.class);
    target.homeRecommendRecycleView = Utils.findRequiredViewAsType(source, R.id.home_page_recommend_recycle_view, "field 'homeRecommendRecycleView'", RecyclerView.class);
    target.mapItem = Utils.findRequiredViewAsType(source, R.id.map_item_cl, "field 'mapItem'", ConstraintLayout.class);
    target.mapLy = Utils.findRequiredViewAsType(source, R.id.map_ly, "field 'mapLy'", LinearLayout.class);
    target.propertyName = Utils.findRequiredViewAsType(source, R.id.property_name, "field 'propertyName'", TextView.class);
    // Bound as a RecyclerView, so the layout must place a RecyclerView or a subclass at
    // property_eff1.
    target.propertyEff1 = Utils.findRequiredViewAsType(source, R.id.property_eff1, "field 'propertyEff1'", RecyclerView.class);
    target.propertySize = Utils.findRequiredViewAsType(source, R.id.property_size, "field 'propertySize'", TextView.class);
    target.propertySpec = Utils.findRequiredViewAsType(source, R.id.property_spec, "field 'propertySpec'", TextView.class);
    target.propertyMoney = Utils.findRequiredViewAsType(source, R.id.property_money, "field 'propertyMoney'", TextView.class);
    target.propertyRoadNearby = Utils.findRequiredViewAsType(source, R.id.property_road_nearby, "field 'propertyRoadNearby'", TextView.class);
    target.propertyLocation = Utils.findRequiredViewAsType(source, R.id.property_location, "field 'propertyLocation'", TextView.class);
    target.homePriceUp = Utils.findRequiredViewAsType(source, R.id.home_price_up, "field 'homePriceUp'", TextView.class);
    target.propertyTagsRecycle = Utils.findRequiredViewAsType(source, R.id.property_tags_recycle, "field 'propertyTagsRecycle'", RecyclerView.class);
    target.homeProgressbar = Utils.findRequiredViewAsType(source, R.id.home_progressbar, "field 'homeProgressbar'", ImageView.class);
  }

  /**
   * Subclasses that override this must call it, or the fields listed here stay bound.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the field can be cleared first while the fragment is still reachable
    // for nulling.
    HomePageFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound in the constructor is nulled here, one for one. The fragment then no longer
    // holds views from the destroyed layout, so they can be garbage-collected even if the fragment
    // lives on. A field added to the constructor must also be added here.
    target.searcLeftButton = null;
    target.searcRightButton = null;
    target.homeSwipe = null;
    target.searchLlView = null;
    target.searchEdt = null;
    target.scrollView = null;
    target.bannerView = null;
    target.menuRecyclerView = null;
    target.homeHeadMarquee = null;
    target.moreTv = null;
    target.popularRecycleView = null;
    target.moreScrolledTv = null;
    target.todayRecycleView = null;
    target.homeRecommendRecycleView = null;
    target.mapItem = null;
    target.mapLy = null;
    target.propertyName = null;
    target.propertyEff1 = null;
    target.propertySize = null;
    target.propertySpec = null;
    target.propertyMoney = null;
    target.propertyRoadNearby = null;
    target.propertyLocation = null;
    target.homePriceUp = null;
    target.propertyTagsRecycle = null;
    target.homeProgressbar = null;
  }
}
