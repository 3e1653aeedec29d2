package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import lmy.com.utilslib.huselist.HouseListActivity;

import java.util.Map;

public class ARouter$$Group$$superhouse implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/superhouse/HouseListActivity", RouteMeta.build(RouteType.ACTIVITY, HouseListActivity.class, "/superhouse/HouseListActivity", "superhouse", null, -1, -2147483648));
  }
}
