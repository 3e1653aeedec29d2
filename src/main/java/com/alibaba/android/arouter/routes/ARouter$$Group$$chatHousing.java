/*
 * Registers the "chatHousing" group, sending the index pager path to GroupChatMessageActivity and
 * the my-chat message path to ChatItemActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import com.taltanor.ui.activity.ChatItemActivity;
import com.taltanor.ui.activity.GroupChatMessageActivity;

import java.util.Map;

public class ARouter$$Group$$chatHousing implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/chatHousing/index/pager", RouteMeta.build(RouteType.ACTIVITY, GroupChatMessageActivity.class, "/chatHousing/index/pager", "chatHousing", null, -1, -2147483648));
    // Here the last RouteMeta argument is 1010001, not the -2147483648 that the other entry in
    // this group uses, so this route carries its own extra value.
    atlas.put("/chatHousing/message/chat/my", RouteMeta.build(RouteType.ACTIVITY, ChatItemActivity.class, "/chatHousing/message/chat/my", "chatHousing", null, -1, 1010001));
  }
}
