/*
 * Registers the one route of the "find" group, /find/publish/dynamic. It opens
 * PublishDynamicActivity, the same activity the details group reaches through
 * /details/house_manage/publish_dynameic.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import details.ui.activity.house_manage.PublishDynamicActivity;

import java.util.Map;

public class ARouter$$Group$$find implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/find/publish/dynamic", RouteMeta.build(RouteType.ACTIVITY, PublishDynamicActivity.class, "/find/publish/dynamic", "find", null, -1, -2147483648));
  }
}
