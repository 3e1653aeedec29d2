/*
 * Registers the "branch" group: /branch/larger opens LargerImageActivity and /branch/video/player
 * opens VideoPlayerActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import com.vallerex.network.child.photoview.LargerImageActivity;
import com.vallerex.network.child.photoview.VideoPlayerActivity;

import java.util.Map;

public class ARouter$$Group$$branch implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // MyFindFragment comes here with an imgPath string list and an int id for the tapped picture,
    // and it opens the video route with videoPath and videoPathCover strings.
    atlas.put("/branch/larger", RouteMeta.build(RouteType.ACTIVITY, LargerImageActivity.class, "/branch/larger", "branch", null, -1, -2147483648));
    atlas.put("/branch/video/player", RouteMeta.build(RouteType.ACTIVITY, VideoPlayerActivity.class, "/branch/video/player", "branch", null, -1, -2147483648));
  }
}
