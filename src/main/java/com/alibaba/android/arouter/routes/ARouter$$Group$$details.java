/*
 * Registers the "details" group, the largest route table here. It covers property and commission
 * pages, the forum board and its replies, poster and image sharing, second-hand, rent and business
 * house lists, house-management screens, and the community, appointment, check-record and
 * intention pages. Every entry is an ACTIVITY route with priority -1, extra -2147483648 and a null
 * parameter-type map, so no autowired types are declared here. ARouter calls loadInto once, when a
 * /details/ path is first navigated, and after that looks routes up in the filled map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import details.ui.HousingDetailsActivity2;
import details.ui.activity.AddCommunityActivity;
import details.ui.activity.AddIntentionActivity;
import details.ui.activity.BusinessHouseDetailsActivity;
import details.ui.activity.CheckHouseRecordActivity;
import details.ui.activity.CommissionSchemeActivity;
import details.ui.activity.GeneratePosterActivity;
import details.ui.activity.IntentionListActivity;
import details.ui.activity.InviteCompantActivity;
import details.ui.activity.ReplyDetailsActivity;
import details.ui.activity.ShareImageActivity;
import details.ui.activity.forespeak.ForespeakListActivity;
import details.ui.activity.forespeak.HouseForespeakActivity;
import details.ui.activity.house_manage.CooperationListActivity;
import details.ui.activity.house_manage.HouseManageListActivity;
import details.ui.activity.house_manage.HouseSoldOutActivity;
import details.ui.activity.house_manage.PromoteHouseActivity;
import details.ui.activity.house_manage.PublishDynamicActivity;
import details.ui.activity.house_manage.UploadHouseInfoActivity;
import details.ui.activity.list.CommunityListActivity;
import details.ui.activity.list.GuessYouLikeListActivity;
import details.ui.activity.rent.RentHouseListActivity;
import details.ui.activity.second.BusinessHouseShowActivity;
import details.ui.activity.second.RentHouseShowActivity;
import details.ui.activity.second.SecondHouseListActivity;
import lmy.com.utilslib.luntan.LunTanActivity;

import java.util.Map;

public class ARouter$$Group$$details implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // MyFindFragment uses /details/property for a tapped building tag and passes an int id and a
    // housesTitle string.
    atlas.put("/details/property", RouteMeta.build(RouteType.ACTIVITY, HousingDetailsActivity2.class, "/details/property", "details", null, -1, -2147483648));
    atlas.put("/details/scheme", RouteMeta.build(RouteType.ACTIVITY, CommissionSchemeActivity.class, "/details/scheme", "details", null, -1, -2147483648));
    // The board route opens LunTanActivity from the lmy.com.utilslib package, while its reply page
    // lives in details.ui.activity.
    atlas.put("/details/board", RouteMeta.build(RouteType.ACTIVITY, LunTanActivity.class, "/details/board", "details", null, -1, -2147483648));
    atlas.put("/details/board/reply", RouteMeta.build(RouteType.ACTIVITY, ReplyDetailsActivity.class, "/details/board/reply", "details", null, -1, -2147483648));
    atlas.put("/details/generate_poster", RouteMeta.build(RouteType.ACTIVITY, GeneratePosterActivity.class, "/details/generate_poster", "details", null, -1, -2147483648));
    atlas.put("/details/invite_find", RouteMeta.build(RouteType.ACTIVITY, InviteCompantActivity.class, "/details/invite_find", "details", null, -1, -2147483648));
    atlas.put("/details/share_image", RouteMeta.build(RouteType.ACTIVITY, ShareImageActivity.class, "/details/share_image", "details", null, -1, -2147483648));
    // Path segments keep their spelling and case as written, such as secondehouse and
    // RENT_HOUSE_LIST. Callers must build exactly the same string, because the map key is matched
    // as it stands.
    atlas.put("/details/secondehouse/list", RouteMeta.build(RouteType.ACTIVITY, SecondHouseListActivity.class, "/details/secondehouse/list", "details", null, -1, -2147483648));
    atlas.put("/details/RENT_HOUSE_LIST/list", RouteMeta.build(RouteType.ACTIVITY, RentHouseListActivity.class, "/details/RENT_HOUSE_LIST/list", "details", null, -1, -2147483648));
    // Business house show and business house details are separate pages: business_house_show opens
    // BusinessHouseShowActivity from the second package, and business_house_details opens
    // BusinessHouseDetailsActivity.
    atlas.put("/details/business_house_show", RouteMeta.build(RouteType.ACTIVITY, BusinessHouseShowActivity.class, "/details/business_house_show", "details", null, -1, -2147483648));
    atlas.put("/details/rent", RouteMeta.build(RouteType.ACTIVITY, RentHouseShowActivity.class, "/details/rent", "details", null, -1, -2147483648));
    atlas.put("/details/business_house_details", RouteMeta.build(RouteType.ACTIVITY, BusinessHouseDetailsActivity.class, "/details/business_house_details", "details", null, -1, -2147483648));
    atlas.put("/details/list/guess_you_like_list", RouteMeta.build(RouteType.ACTIVITY, GuessYouLikeListActivity.class, "/details/list/guess_you_like_list", "details", null, -1, -2147483648));
    atlas.put("/details/list/community_list", RouteMeta.build(RouteType.ACTIVITY, CommunityListActivity.class, "/details/list/community_list", "details", null, -1, -2147483648));
    atlas.put("/details/housemanage/list", RouteMeta.build(RouteType.ACTIVITY, HouseManageListActivity.class, "/details/housemanage/list", "details", null, -1, -2147483648));
    // UploadHouseInfoActivity is reached by /details/house_manage, by /details/publish and by
    // /housing/home/house_rent in the housing group. Any change to the extras that activity
    // expects affects all three paths.
    atlas.put("/details/house_manage", RouteMeta.build(RouteType.ACTIVITY, UploadHouseInfoActivity.class, "/details/house_manage", "details", null, -1, -2147483648));
    atlas.put("/details/publish", RouteMeta.build(RouteType.ACTIVITY, UploadHouseInfoActivity.class, "/details/publish", "details", null, -1, -2147483648));
    // The house_manage sub-paths (promote_house, sold_out, check_cooperation_list,
    // publish_dynameic) are stored under their full path strings in the same map. They are
    // separate keys, not children of /details/house_manage.
    atlas.put("/details/house_manage/promote_house", RouteMeta.build(RouteType.ACTIVITY, PromoteHouseActivity.class, "/details/house_manage/promote_house", "details", null, -1, -2147483648));
    atlas.put("/details/house_manage/sold_out", RouteMeta.build(RouteType.ACTIVITY, HouseSoldOutActivity.class, "/details/house_manage/sold_out", "details", null, -1, -2147483648));
    atlas.put("/details/house_manage/check_cooperation_list", RouteMeta.build(RouteType.ACTIVITY, CooperationListActivity.class, "/details/house_manage/check_cooperation_list", "details", null, -1, -2147483648));
    // PublishDynamicActivity is also registered as /find/publish/dynamic in the find group, so
    // both paths reach the same screen.
    atlas.put("/details/house_manage/publish_dynameic", RouteMeta.build(RouteType.ACTIVITY, PublishDynamicActivity.class, "/details/house_manage/publish_dynameic", "details", null, -1, -2147483648));
    atlas.put("/details/add_community_info", RouteMeta.build(RouteType.ACTIVITY, AddCommunityActivity.class, "/details/add_community_info", "details", null, -1, -2147483648));
    // /details/forespeak opens HouseForespeakActivity and /details/forespeak/list opens
    // ForespeakListActivity. The shorter path is its own key, not a parent of the longer one.
    atlas.put("/details/forespeak", RouteMeta.build(RouteType.ACTIVITY, HouseForespeakActivity.class, "/details/forespeak", "details", null, -1, -2147483648));
    atlas.put("/details/forespeak/list", RouteMeta.build(RouteType.ACTIVITY, ForespeakListActivity.class, "/details/forespeak/list", "details", null, -1, -2147483648));
    atlas.put("/details/check_house_record", RouteMeta.build(RouteType.ACTIVITY, CheckHouseRecordActivity.class, "/details/check_house_record", "details", null, -1, -2147483648));
    atlas.put("/details/intention", RouteMeta.build(RouteType.ACTIVITY, IntentionListActivity.class, "/details/intention", "details", null, -1, -2147483648));
    atlas.put("/details/add_intention", RouteMeta.build(RouteType.ACTIVITY, AddIntentionActivity.class, "/details/add_intention", "details", null, -1, -2147483648));
  }
}
