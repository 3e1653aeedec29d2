package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import details.ui.HousingDetailsActivity2;
import details.ui.activity.CommissionSchemeActivity;
import details.ui.activity.ReplyDetailsActivity;
import lmy.com.utilslib.luntan.LunTanActivity;

import java.util.Map;

public class ARouter$$Group$$details implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/details/property", RouteMeta.build(RouteType.ACTIVITY, HousingDetailsActivity2.class, "/details/property", "details", null, -1, -2147483648));
    atlas.put("/details/scheme", RouteMeta.build(RouteType.ACTIVITY, CommissionSchemeActivity.class, "/details/scheme", "details", null, -1, -2147483648));
    atlas.put("/details/board", RouteMeta.build(RouteType.ACTIVITY, LunTanActivity.class, "/details/board", "details", null, -1, -2147483648));
    atlas.put("/details/board/reply", RouteMeta.build(RouteType.ACTIVITY, ReplyDetailsActivity.class, "/details/board/reply", "details", null, -1, -2147483648));
  }
}
