/*
 * Maps each route group name to the class that fills that group's routes. ARouter can then find a
 * group from the first segment of a path and load its table only when a path in it is first used.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The app's route groups, in the form ARouter's compiler writes (kept by hand: the compiler would
 * also rewrite the checked-in injectors).
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Each key must equal the group string inside that group's RouteMeta entries and the first
    // segment of its paths. A group that no root map lists is never loaded.
    routes.put("my", ARouter$$Group$$my.class);
    routes.put("walletHousing", ARouter$$Group$$walletHousing.class);
    routes.put("chatHousing", ARouter$$Group$$chatHousing.class);
    routes.put("chat", ARouter$$Group$$chat.class);
    routes.put("myHousing", ARouter$$Group$$myHousing.class);
    routes.put("child", ARouter$$Group$$child.class);
    routes.put("report", ARouter$$Group$$report.class);
    routes.put("branch", ARouter$$Group$$branch.class);
    routes.put("details", ARouter$$Group$$details.class);
    routes.put("baselibary", ARouter$$Group$$baselibary.class);
    routes.put("homeddd", ARouter$$Group$$homeddd.class);
    routes.put("home", ARouter$$Group$$home.class);
    routes.put("building", ARouter$$Group$$building.class);
    routes.put("map", ARouter$$Group$$map.class);
    routes.put("superhouse", ARouter$$Group$$superhouse.class);
    routes.put("app", ARouter$$Group$$app.class);
    routes.put("housing", ARouter$$Group$$housing.class);
    routes.put("find", ARouter$$Group$$find.class);
    routes.put("recodeHousing", ARouter$$Group$$recodeHousing.class);
  }
}
