package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.vallerex.network.child.dynamic.activity.DynamicActivity;

import java.util.Map;

public class ARouter$$Group$$child implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/child/new/dynamic", RouteMeta.build(RouteType.ACTIVITY, DynamicActivity.class, "/child/new/dynamic", "child", null, -1, -2147483648));
  }
}
