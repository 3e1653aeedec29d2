/*
 * Registers the "child" group: seven activity routes (adding a client, reported details, dynamics,
 * inviting, building cooperation and two H5 entry pages) and two fragment routes. ARouter loads
 * these entries into its route table the first time a /child/ path is navigated, then builds each
 * destination from the stored class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import com.vallerex.network.broker.BuildingCooperationActivity;
import com.vallerex.network.broker.H5EntryActivity;
import com.vallerex.network.child.client.activity.AddClientPersonActivity;
import com.vallerex.network.child.dynamic.activity.DynamicActivity;
import com.vallerex.network.child.dynamic.fragment.BuildingDynamicFragment;
import com.vallerex.network.child.mine.fragment.MyHosusingFragment;
import com.vallerex.network.child.notice.activity.ReportedDetailsActivity;
import details.ui.activity.InviteFindActivity;

import java.util.Map;

public class ARouter$$Group$$child implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/child/new/client", RouteMeta.build(RouteType.ACTIVITY, AddClientPersonActivity.class, "/child/new/client", "child", null, -1, -2147483648));
    atlas.put("/child/report/detail", RouteMeta.build(RouteType.ACTIVITY, ReportedDetailsActivity.class, "/child/report/detail", "child", null, -1, -2147483648));
    atlas.put("/child/new/dynamic", RouteMeta.build(RouteType.ACTIVITY, DynamicActivity.class, "/child/new/dynamic", "child", null, -1, -2147483648));
    // /child/new/invite opens InviteFindActivity, while /details/invite_find opens
    // InviteCompantActivity.
    atlas.put("/child/new/invite", RouteMeta.build(RouteType.ACTIVITY, InviteFindActivity.class, "/child/new/invite", "child", null, -1, -2147483648));
    atlas.put("/child/new/development", RouteMeta.build(RouteType.ACTIVITY, BuildingCooperationActivity.class, "/child/new/development", "child", null, -1, -2147483648));
    // The tutorial and store paths open H5EntryActivity and its nested Store class, which are two
    // separate destination classes.
    atlas.put("/child/new/tutorial", RouteMeta.build(RouteType.ACTIVITY, H5EntryActivity.class, "/child/new/tutorial", "child", null, -1, -2147483648));
    atlas.put("/child/new/store", RouteMeta.build(RouteType.ACTIVITY, H5EntryActivity.Store.class, "/child/new/store", "child", null, -1, -2147483648));
    // These two are FRAGMENT routes, so navigation returns a fragment instance instead of starting
    // an activity, and the caller must cast and attach it.
    atlas.put("/child/mine/housing", RouteMeta.build(RouteType.FRAGMENT, MyHosusingFragment.class, "/child/mine/housing", "child", null, -1, -2147483648));
    atlas.put("/child/dynamic/building", RouteMeta.build(RouteType.FRAGMENT, BuildingDynamicFragment.class, "/child/dynamic/building", "child", null, -1, -2147483648));
  }
}
