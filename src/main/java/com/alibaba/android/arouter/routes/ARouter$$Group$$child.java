package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import details.ui.activity.InviteFindActivity;

public class ARouter$$Group$$child implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/child/new/invite", RouteMeta.build(RouteType.ACTIVITY, InviteFindActivity.class, "/child/new/invite", "child", null, -1, -2147483648));
  }
}
