/*
 * Registers the "building" group, whose only route /building/search/icon opens
 * BuildingSearchActivity. The path's first segment, the group string and the root key are all
 * "building", so ARouter can find this loader.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import com.valdalia.ui.activity.BuildingSearchActivity;

import java.util.Map;

public class ARouter$$Group$$building implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/building/search/icon", RouteMeta.build(RouteType.ACTIVITY, BuildingSearchActivity.class, "/building/search/icon", "building", null, -1, -2147483648));
  }
}
