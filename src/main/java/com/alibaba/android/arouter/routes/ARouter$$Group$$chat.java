/*
 * Registers the "chat" group with two activity routes: the follow-customer page and the notice BBS
 * page.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import com.taltanor.ui.activity.BBSActivity;
import com.taltanor.ui.activity.FollowCustomerActivity;

import java.util.Map;

public class ARouter$$Group$$chat implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // These paths start with /chat/, which is a different group from /chatHousing/ even though the
    // two names share a prefix.
    atlas.put("/chat/follow/customer", RouteMeta.build(RouteType.ACTIVITY, FollowCustomerActivity.class, "/chat/follow/customer", "chat", null, -1, -2147483648));
    atlas.put("/chat/notice/bbs", RouteMeta.build(RouteType.ACTIVITY, BBSActivity.class, "/chat/notice/bbs", "chat", null, -1, -2147483648));
  }
}
