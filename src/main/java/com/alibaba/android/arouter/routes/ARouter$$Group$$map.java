package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import com.valdalia.ui.activity.NearbyMapActivity;

import java.util.Map;

public class ARouter$$Group$$map implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/map/baidu", RouteMeta.build(RouteType.ACTIVITY, NearbyMapActivity.class, "/map/baidu", "map", null, -1, -2147483648));
  }
}
