package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import details.ui.activity.BusinessHouseDetailsActivity;
import details.ui.activity.list.CommunityListActivity;
import details.ui.activity.list.GuessYouLikeListActivity;
import details.ui.activity.rent.RentHouseListActivity;
import details.ui.activity.second.BusinessHouseShowActivity;
import details.ui.activity.second.RentHouseShowActivity;
import details.ui.activity.second.SecondHouseListActivity;

import java.util.Map;

public class ARouter$$Group$$details implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/details/secondehouse/list", RouteMeta.build(RouteType.ACTIVITY, SecondHouseListActivity.class, "/details/secondehouse/list", "details", null, -1, -2147483648));
    atlas.put("/details/RENT_HOUSE_LIST/list", RouteMeta.build(RouteType.ACTIVITY, RentHouseListActivity.class, "/details/RENT_HOUSE_LIST/list", "details", null, -1, -2147483648));
    atlas.put("/details/business_house_show", RouteMeta.build(RouteType.ACTIVITY, BusinessHouseShowActivity.class, "/details/business_house_show", "details", null, -1, -2147483648));
    atlas.put("/details/rent", RouteMeta.build(RouteType.ACTIVITY, RentHouseShowActivity.class, "/details/rent", "details", null, -1, -2147483648));
    atlas.put("/details/business_house_details", RouteMeta.build(RouteType.ACTIVITY, BusinessHouseDetailsActivity.class, "/details/business_house_details", "details", null, -1, -2147483648));
    atlas.put("/details/list/guess_you_like_list", RouteMeta.build(RouteType.ACTIVITY, GuessYouLikeListActivity.class, "/details/list/guess_you_like_list", "details", null, -1, -2147483648));
    atlas.put("/details/list/community_list", RouteMeta.build(RouteType.ACTIVITY, CommunityListActivity.class, "/details/list/community_list", "details", null, -1, -2147483648));
  }
}
