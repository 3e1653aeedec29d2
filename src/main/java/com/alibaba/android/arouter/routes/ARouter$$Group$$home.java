/*
 * Registers the "home" group with one activity route, /home/city to HomeCityActivity. "home" and
 * "homeddd" are separate groups, each with its own loader class and root entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import com.valdalia.ui.activity.HomeCityActivity;

import java.util.Map;

public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/home/city", RouteMeta.build(RouteType.ACTIVITY, HomeCityActivity.class, "/home/city", "home", null, -1, -2147483648));
  }
}
