/*
 * Registers the "homeddd" group: three activity routes for head news, search record and the hot
 * activity list, and four fragment routes for the home screens and the first house-rent details
 * fragment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import com.valdalia.ui.activity.HeadNewsActivtiy;
import com.valdalia.ui.activity.HomeSearchActivity;
import com.valdalia.ui.activity.HotActivityListActivity;
import com.valdalia.ui.fragment.HomeNewFragment;
import com.valdalia.ui.fragment.HomePageFragment;
import com.valdalia.ui.fragment.HomePageTabFragment;
import com.valdalia.ui.houserent.HousesDetailsFragment1;

import java.util.Map;

public class ARouter$$Group$$homeddd implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Path names keep their own spelling, for example head/news goes to HeadNewsActivtiy and
    // hot/dsds to HotActivityListActivity, and lookups must use these exact strings.
    atlas.put("/homeddd/head/news", RouteMeta.build(RouteType.ACTIVITY, HeadNewsActivtiy.class, "/homeddd/head/news", "homeddd", null, -1, -2147483648));
    atlas.put("/homeddd/search/record", RouteMeta.build(RouteType.ACTIVITY, HomeSearchActivity.class, "/homeddd/search/record", "homeddd", null, -1, -2147483648));
    atlas.put("/homeddd/hot/dsds", RouteMeta.build(RouteType.ACTIVITY, HotActivityListActivity.class, "/homeddd/hot/dsds", "homeddd", null, -1, -2147483648));
    // From here on the routes are FRAGMENT type. Navigating one of these paths hands back a new
    // fragment object for the caller to place, instead of starting an activity.
    atlas.put("/homeddd/home", RouteMeta.build(RouteType.FRAGMENT, HomeNewFragment.class, "/homeddd/home", "homeddd", null, -1, -2147483648));
    atlas.put("/homeddd/home/page", RouteMeta.build(RouteType.FRAGMENT, HomePageFragment.class, "/homeddd/home/page", "homeddd", null, -1, -2147483648));
    atlas.put("/homeddd/home/page_tab", RouteMeta.build(RouteType.FRAGMENT, HomePageTabFragment.class, "/homeddd/home/page_tab", "homeddd", null, -1, -2147483648));
    atlas.put("/homeddd/house_rent/first", RouteMeta.build(RouteType.FRAGMENT, HousesDetailsFragment1.class, "/homeddd/house_rent/first", "homeddd", null, -1, -2147483648));
  }
}
