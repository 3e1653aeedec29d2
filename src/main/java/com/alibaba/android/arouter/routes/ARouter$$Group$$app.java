/*
 * Registers the three web-view activities of the "app" route group into the map ARouter passes in
 * when a path under /app/ is first navigated.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import details.ui.activity.house_manage.TakeWebViewActivity;
import lmy.com.utilslib.huselist.MyNewsAppWebView;
import lmy.com.utilslib.web.ui.X5WebViewActivity;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each key repeats its RouteMeta path, and the group argument "app" must match the path's
    // first segment and this class's key in ARouter$$Root$$app.
    atlas.put("/app/web/news_view", RouteMeta.build(RouteType.ACTIVITY, MyNewsAppWebView.class, "/app/web/news_view", "app", null, -1, -2147483648));
    atlas.put("/app/web/view", RouteMeta.build(RouteType.ACTIVITY, X5WebViewActivity.class, "/app/web/view", "app", null, -1, -2147483648));
    atlas.put("/app/web/takeview", RouteMeta.build(RouteType.ACTIVITY, TakeWebViewActivity.class, "/app/web/takeview", "app", null, -1, -2147483648));
  }
}
