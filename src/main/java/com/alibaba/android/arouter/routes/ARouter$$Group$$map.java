/*
 * Registers the "map" group: the first route opens NearbyMapActivity and /map/map opens
 * HouseMapActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import com.valdalia.ui.activity.NearbyMapActivity;
import details.ui.activity.list.HouseMapActivity;

import java.util.Map;

public class ARouter$$Group$$map implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Both are plain activity routes with priority -1, and their destinations come from different
    // packages, one under com.valdalia.ui and one under details.ui.
    atlas.put("/map/baidu", RouteMeta.build(RouteType.ACTIVITY, NearbyMapActivity.class, "/map/baidu", "map", null, -1, -2147483648));
    atlas.put("/map/map", RouteMeta.build(RouteType.ACTIVITY, HouseMapActivity.class, "/map/map", "map", null, -1, -2147483648));
  }
}
