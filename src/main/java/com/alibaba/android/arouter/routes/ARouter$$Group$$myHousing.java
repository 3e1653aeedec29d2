/*
 * Registers the "myHousing" group with two activity routes: /myHousing/feedback for
 * FeedbackActivity and /myHousing/setting for MySettingActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import com.vallerex.network.child.mine.activity.FeedbackActivity;
import com.vallerex.network.child.mine.activity.MySettingActivity;

import java.util.Map;

public class ARouter$$Group$$myHousing implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Both paths begin with the exact group name, including its capital H, because a navigation
    // finds this group by the path's first segment.
    atlas.put("/myHousing/feedback", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/myHousing/feedback", "myHousing", null, -1, -2147483648));
    atlas.put("/myHousing/setting", RouteMeta.build(RouteType.ACTIVITY, MySettingActivity.class, "/myHousing/setting", "myHousing", null, -1, -2147483648));
  }
}
