/*
 * Registers the only route of the "baselibary" group, sending /baselibary/house_fault to
 * HouseFaultActivity with priority -1 and extra -2147483648, like most routes here.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import details.ui.activity.HouseFaultActivity;

import java.util.Map;

public class ARouter$$Group$$baselibary implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/baselibary/house_fault", RouteMeta.build(RouteType.ACTIVITY, HouseFaultActivity.class, "/baselibary/house_fault", "baselibary", null, -1, -2147483648));
  }
}
