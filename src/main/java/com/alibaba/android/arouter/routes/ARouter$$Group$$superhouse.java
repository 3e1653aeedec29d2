/*
 * Registers the "superhouse" group: three activity routes for the house list, the collected-house
 * list and the history house list, all from lmy.com.utilslib.huselist.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import lmy.com.utilslib.huselist.CollectHouseListActivity;
import lmy.com.utilslib.huselist.HistoryHouseListActivity;
import lmy.com.utilslib.huselist.HouseListActivity;

import java.util.Map;

public class ARouter$$Group$$superhouse implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The second segment of each path is exact key text, mixing a class-style name with uppercase
    // constants, so callers must use these strings unchanged.
    atlas.put("/superhouse/HouseListActivity", RouteMeta.build(RouteType.ACTIVITY, HouseListActivity.class, "/superhouse/HouseListActivity", "superhouse", null, -1, -2147483648));
    atlas.put("/superhouse/COLLECT_ACTIVITY", RouteMeta.build(RouteType.ACTIVITY, CollectHouseListActivity.class, "/superhouse/COLLECT_ACTIVITY", "superhouse", null, -1, -2147483648));
    atlas.put("/superhouse/HISTORY_HOUSE_LIST_ACTIVITY", RouteMeta.build(RouteType.ACTIVITY, HistoryHouseListActivity.class, "/superhouse/HISTORY_HOUSE_LIST_ACTIVITY", "superhouse", null, -1, -2147483648));
  }
}
