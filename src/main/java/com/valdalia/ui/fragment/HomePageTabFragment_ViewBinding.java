/*
 * Binds the home tab fragment's views to its fields and later releases them. The constructor looks
 * up every view by id under the given root view and stores it, cast to the field's type, in the
 * matching field of the fragment. unbind() reverses this by nulling the same fields, and it may
 * run only once per binding. The binding object and the fragment share the fields, so the
 * constructor must run after the layout exists and before the fragment touches any bound view.
 */
package com.valdalia.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gongwen.marqueen.MarqueeView;
import com.valdalia.R;
import com.youth.banner.Banner;

import lmy.com.utilslib.view.ScrolledRecycleView;

/**
 * Holds one fragment between binding and unbinding; the Unbinder interface lets the owner release
 * the views without knowing the field list.
 */
public class HomePageTabFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() reads it as the sign that the bindings are
   * still live.
   */
  private HomePageTabFragment target;

  /**
   * Must run on the UI thread; source is the inflated root view, and each lookup searches below it
   * for the given id.
   */
  @UiThread
  public HomePageTabFragment_ViewBinding(HomePageTabFragment target, View source) {
    // Kept so that unbind() can reach the same fragment later.
    this.target = target;

    // The quoted description only appears in the error message; findRequiredViewAsType throws
    // IllegalStateException when the id is absent or the view has another type, so fields assigned
    // before the failing line stay set.
    target.searcLeftButton = Utils.findRequiredViewAsType(source, R.id.search_left_button, "field 'searcLeftButton'", TextView.class);
    target.searcRightButton = Utils.findRequiredViewAsType(source, R.id.search_right_button, "field 'searcRightButton'", TextView.class);
    target.mHomePageLl = Utils.findRequiredViewAsType(source, R.id.home_page_top_ll, "field 'mHomePageLl'", LinearLayout.class);
    target.searchLlView = Utils.findRequiredViewAsType(source, R.id.search_ll_view, "field 'searchLlView'", FrameLayout.class);
    target.searchEdt = Utils.findRequiredViewAsType(source, R.id.et_home_search, "field 'searchEdt'", EditText.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner, "field 'bannerView'", Banner.class);
    target.menuRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_page_menu_recycle_view, "field 'menuRecyclerView'", RecyclerView.class);
    target.homeHeadLiftCl = Utils.findRequiredViewAsType(source, R.id.home_page_headline_lift_ll, "field 'homeHeadLiftCl'", ConstraintLayout.class);
    target.homeHeadMarquee = Utils.findRequiredViewAsType(source, R.id.home_page_headline_marquee, "field 'homeHeadMarquee'", MarqueeView.class);
    target.moreTv = Utils.findRequiredViewAsType(source, R.id.home_page_headline_right_title, "field 'moreTv'", TextView.class);
    // Cast to the utility library's ScrolledRecycleView, so the layout must use that class for
    // this id, not a plain RecyclerView.
    target.popularRecycleView = Utils.findRequiredViewAsType(source, R.id.home_page_popular_activity_recycle_view, "field 'popularRecycleView'", ScrolledRecycleView.class);
    target.moreScrolledTv = Utils.findRequiredViewAsType(source, R.id.home_page_page_popular_right_title, "field 'moreScrolledTv'", TextView.class);
    target.mapItem = Utils.findRequiredViewAsType(source, R.id.map_item_cl, "field 'mapItem'", ConstraintLayout.class);
    target.mapLy = Utils.findRequiredViewAsType(source, R.id.map_ly, "field 'mapLy'", LinearLayout.class);
    target.propertyName = Utils.findRequiredViewAsType(source, R.id.property_name, "field 'propertyName'", TextView.class);
    target.propertyEff1 = Utils.findRequiredViewAsType(source, R.id.property_eff1, "field 'propertyEff1'", RecyclerView.class);
    target.propertySize = Utils.findRequiredViewAsType(source, R.id.property_size, "field 'propertySize'", TextView.class);
    target.propertySpec = Utils.findRequiredViewAsType(source, R.id.property_spec, "field 'propertySpec'", TextView.class);
    target.propertyMoney = Utils.findRequiredViewAsType(source, R.id.property_money, "field 'propertyMoney'", TextView.class);
    target.propertyRoadNearby = Utils.findRequiredViewAsType(source, R.id.property_road_nearby, "field 'propertyRoadNearby'", TextView.class);
    target.propertyLocation = Utils.findRequiredViewAsType(source, R.id.property_location, "field 'propertyLocation'", TextView.class);
    target.homePriceUp = Utils.findRequiredViewAsType(source, R.id.home_price_up, "field 'homePriceUp'", TextView.class);
    target.propertyTagsRecycle = Utils.findRequiredViewAsType(source, R.id.property_tags_recycle, "field 'propertyTagsRecycle'", RecyclerView.class);
    target.homeProgressbar = Utils.findRequiredViewAsType(source, R.id.home_progressbar, "field 'homeProgressbar'", ImageView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.home_page_tab, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.home_page_vp, "field 'mViewPager'", ViewPager.class);
  }

  /**
   * Clears every field set in the constructor, so the fragment keeps no references to views whose
   * layout has been torn down.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomePageTabFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so even a later failure leaves this binding marked as
    // used.
    this.target = null;

    // Fields are nulled in the same order they were bound; any new binding in the constructor
    // needs a matching line here.
    target.searcLeftButton = null;
    target.searcRightButton = null;
    target.mHomePageLl = null;
    target.searchLlView = null;
    target.searchEdt = null;
    target.bannerView = null;
    target.menuRecyclerView = null;
    target.homeHeadLiftCl = null;
    target.homeHeadMarquee = null;
    target.moreTv = null;
    target.popularRecycleView = null;
    target.moreScrolledTv = null;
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
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
