/*
 * Registers the single route of the "my" group, /my/login/housing, which opens
 * V3LoginRegisterActivity. The group key "my" is separate from "myHousing", which has its own
 * loader.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import com.vallerex.network.broker.V3LoginRegisterActivity;

import java.util.Map;

public class ARouter$$Group$$my implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/my/login/housing", RouteMeta.build(RouteType.ACTIVITY, V3LoginRegisterActivity.class, "/my/login/housing", "my", null, -1, -2147483648));
  }
}
