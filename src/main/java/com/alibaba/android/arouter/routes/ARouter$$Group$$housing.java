/*
 * Registers the single route of the "housing" group, /housing/home/house_rent, to
 * UploadHouseInfoActivity. The details group also reaches that activity through
 * /details/house_manage and /details/publish, so all three paths share its extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import details.ui.activity.house_manage.UploadHouseInfoActivity;

import java.util.Map;

public class ARouter$$Group$$housing implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/housing/home/house_rent", RouteMeta.build(RouteType.ACTIVITY, UploadHouseInfoActivity.class, "/housing/home/house_rent", "housing", null, -1, -2147483648));
  }
}
