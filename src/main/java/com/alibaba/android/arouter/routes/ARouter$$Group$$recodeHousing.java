/*
 * Registers the "recodeHousing" group, whose one route /recodeHousing/video/pager opens
 * VideoRecordActivity. The group name is used as written in the path, in the group argument and in
 * the root key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import details.ui.activity.house_manage.VideoRecordActivity;

import java.util.Map;

public class ARouter$$Group$$recodeHousing implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/recodeHousing/video/pager", RouteMeta.build(RouteType.ACTIVITY, VideoRecordActivity.class, "/recodeHousing/video/pager", "recodeHousing", null, -1, -2147483648));
  }
}
