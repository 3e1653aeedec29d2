package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import details.ui.HousingDetailsActivity2;
import details.ui.activity.CommissionSchemeActivity;
import details.ui.activity.GeneratePosterActivity;
import details.ui.activity.InviteCompantActivity;
import details.ui.activity.ReplyDetailsActivity;
import details.ui.activity.ShareImageActivity;
import lmy.com.utilslib.luntan.LunTanActivity;

import java.util.Map;

public class ARouter$$Group$$details implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/details/property", RouteMeta.build(RouteType.ACTIVITY, HousingDetailsActivity2.class, "/details/property", "details", null, -1, -2147483648));
    atlas.put("/details/scheme", RouteMeta.build(RouteType.ACTIVITY, CommissionSchemeActivity.class, "/details/scheme", "details", null, -1, -2147483648));
    atlas.put("/details/board", RouteMeta.build(RouteType.ACTIVITY, LunTanActivity.class, "/details/board", "details", null, -1, -2147483648));
    atlas.put("/details/board/reply", RouteMeta.build(RouteType.ACTIVITY, ReplyDetailsActivity.class, "/details/board/reply", "details", null, -1, -2147483648));
    atlas.put("/details/generate_poster", RouteMeta.build(RouteType.ACTIVITY, GeneratePosterActivity.class, "/details/generate_poster", "details", null, -1, -2147483648));
    atlas.put("/details/invite_find", RouteMeta.build(RouteType.ACTIVITY, InviteCompantActivity.class, "/details/invite_find", "details", null, -1, -2147483648));
    atlas.put("/details/share_image", RouteMeta.build(RouteType.ACTIVITY, ShareImageActivity.class, "/details/share_image", "details", null, -1, -2147483648));
  }
}
