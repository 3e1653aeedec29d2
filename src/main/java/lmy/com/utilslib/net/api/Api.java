/*
 * Declares every server call as a Retrofit interface. Each abstract method becomes an HTTP POST
 * whose Observable sends a fresh request on each subscription and parses the JSON reply through
 * Gson. getDefault hands out one shared proxy, built lazily by Holder. Callers wrap a JSON string
 * with postJson and pass the result; the exception is getHtmlContent, whose HtmlParmsBean body
 * Gson serializes itself. Replies wrapped in BaseHttpResult suit HttpUtil.Builder with a
 * ProgressSubscriber, while the unwrapped getFindDynamics reply suits HttpUtil.toSubscribe. The
 * String constants are H5 page addresses built on AppUrl.H5.
 */
package lmy.com.utilslib.net.api;

import java.util.List;

import com.google.gson.JsonObject;
import io.reactivex.Observable;
import lmy.com.utilslib.bean.BannerBean;
import lmy.com.utilslib.bean.EstateListBean;
import lmy.com.utilslib.bean.HouseManageListBean;
import lmy.com.utilslib.bean.SecondHouseDetailBean;
import lmy.com.utilslib.bean.find.FindSachaMoreBean;
import lmy.com.utilslib.bean.kotlin.home.CollectBean;
import lmy.com.utilslib.bean.BaseHttpResult;
import lmy.com.utilslib.bean.child.BrokerageBillBean;
import lmy.com.utilslib.bean.child.LevelBean;
import lmy.com.utilslib.bean.child.MineListBean;
import lmy.com.utilslib.bean.child.PrivateWorkStaffBean;
import lmy.com.utilslib.bean.child.ProjectCommissionBean;
import lmy.com.utilslib.bean.child.VisitorBean;
import lmy.com.utilslib.bean.child.WorkerBean;
import lmy.com.utilslib.bean.home.PersonBean;
import lmy.com.utilslib.bean.login.login.AccountBean;
import lmy.com.utilslib.bean.LunTan.LiuYanBan;
import lmy.com.utilslib.bean.child.ComPlanBean;
import lmy.com.utilslib.bean.child.ComRuleBean;
import lmy.com.utilslib.bean.child.CouponBean;
import lmy.com.utilslib.bean.kotlin.details.DetailsBean;
import lmy.com.utilslib.bean.SecondHouseListBean;
import lmy.com.utilslib.bean.child.BuildingTagBean;
import lmy.com.utilslib.bean.kotlin.home.HousingHomeBean;
import lmy.com.utilslib.bean.kotlin.home.HousingNearyBean;
import lmy.com.utilslib.bean.login.login.PhoneRegisterBean;
import lmy.com.utilslib.bean.login.login.RegisterBean;
import lmy.com.utilslib.bean.rmd.RmdHeadItemBean;
import lmy.com.utilslib.city.sort.SortModel;
import lmy.com.utilslib.utils.AppUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 服务器接口：每个方法 POST 一个 JSON 到与方法同名的路径
 */
public interface Api {
    /** 协议说明页，后接 REGISTER 等 */
    String APP_AGREEMENT = AppUrl.H5 + "agreement?type=";
    /**
     * Values for the type parameter of APP_AGREEMENT; for example, APP_AGREEMENT + REGISTER ends
     * in agreement?type=register.
     */
    String REGISTER = "register";
    String MAILOU_INTRODUCE = "mailou";
    String EQUITY = "equity";
    /** 房源相册页，后接房源 id */
    String APP_PHOTO = AppUrl.H5 + "photo/";

    /**
     * Returns the same Api every time. Reading Holder.API triggers Holder's class initialisation
     * on first use, and the JVM runs that once even when calls arrive concurrently.
     */
    static Api getDefault() {
        return Holder.API;
    }

    /**
     * Tags the string as JSON in UTF-8. OkHttp encodes the body with the charset named in the
     * media type, so non-ASCII text such as Chinese field values is sent as UTF-8.
     */
    static RequestBody postJson(String json) {
        return RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
    }

    final class Holder {
        private static final Api API = new Retrofit.Builder()
                .baseUrl(AppUrl.BASE_URL)
                .client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(Api.class);
    }

    /**
     * loginByPwd, loginByVerifi, register and bindPhoneU all return PhoneRegisterBean content, so
     * one success handler can serve all four.
     */
    @POST("loginByPwd")
    Observable<BaseHttpResult<PhoneRegisterBean>> loginByPwd(@Body RequestBody body);

    @POST("loginByVerifi")
    Observable<BaseHttpResult<PhoneRegisterBean>> loginByVerifi(@Body RequestBody body);

    @POST("register")
    Observable<BaseHttpResult<PhoneRegisterBean>> register(@Body RequestBody body);

    /**
     * Raw BaseHttpResult: no content type is declared, so the content is not bound to a bean.
     * modifyPwd, forgetPwd, getSmsCodeByKey and several calls further down return the same way.
     */
    @POST("checkPhone")
    Observable<BaseHttpResult> checkPhone(@Body RequestBody body);

    @POST("bindPhoneU")
    Observable<BaseHttpResult<PhoneRegisterBean>> bindPhoneU(@Body RequestBody body);

    @POST("modifyPwd")
    Observable<BaseHttpResult> modifyPwd(@Body RequestBody body);

    @POST("forgetPwd")
    Observable<BaseHttpResult> forgetPwd(@Body RequestBody body);

    @POST("getSmsCodeByKey")
    Observable<BaseHttpResult> getSmsCodeByKey(@Body RequestBody body);

    /**
     * Unlike loginByPwd and loginByVerifi, thirdLogin returns RegisterBean content.
     */
    @POST("thirdLogin")
    Observable<BaseHttpResult<RegisterBean>> thirdLogin(@Body RequestBody body);

    @POST("bindThirdLogin")
    Observable<BaseHttpResult> bindThirdLogin(@Body RequestBody body);

    /**
     * Content is a plain String, read directly from the reply's content field.
     */
    @POST("getSharePic")
    Observable<BaseHttpResult<String>> getSharePic(@Body RequestBody body);

    // wallet
    @POST("getMyList")
    Observable<BaseHttpResult<lmy.com.utilslib.bean.wallet.MoneyBean>> getMyList(@Body RequestBody body);

    @POST("setPayPwd")
    Observable<BaseHttpResult> setPayPwd(@Body RequestBody body);

    @POST("putForward")
    Observable<BaseHttpResult> putForward(@Body RequestBody body);

    /**
     * GoodsBean is fully qualified here, as are MoneyBean and PayBean nearby, because they are not
     * imported.
     */
    @POST("getGoodsList")
    Observable<BaseHttpResult<java.util.List<lmy.com.utilslib.bean.wallet.GoodsBean>>> getGoodsList(@Body RequestBody body);

    /**
     * Both unified-order calls share PayBean content, so one handler can process either reply.
     */
    @POST("wxUnifiedorder")
    Observable<BaseHttpResult<lmy.com.utilslib.listener.pay.PayBean>> wxUnifiedorder(@Body RequestBody body);

    @POST("zfbUnifiedorder")
    Observable<BaseHttpResult<lmy.com.utilslib.listener.pay.PayBean>> zfbUnifiedorder(@Body RequestBody body);

    /**
     * wxOrderQuery and zfbOrderQuery carry an Integer as content, read directly from the reply.
     */
    @POST("wxOrderQuery")
    Observable<BaseHttpResult<Integer>> wxOrderQuery(@Body RequestBody body);

    @POST("zfbOrderQuery")
    Observable<BaseHttpResult<Integer>> zfbOrderQuery(@Body RequestBody body);

    // chat
    @POST("getMyChatList")
    Observable<BaseHttpResult<java.util.List<lmy.com.utilslib.bean.kotlin.chat.MessageChatBean>>> getMyChatList(@Body RequestBody body);

    /**
     * getChatMessage returns one ChatBean and sendChatMessage returns a ChatMessageBean; both
     * types come from a package outside lmy.com.utilslib.
     */
    @POST("getChatMessage")
    Observable<BaseHttpResult<com.taltanor.bean.ChatBean>> getChatMessage(@Body RequestBody body);

    @POST("sendChatMessage")
    Observable<BaseHttpResult<com.taltanor.bean.ChatMessageBean>> sendChatMessage(@Body RequestBody body);

    /**
     * The group and system lists share UsefulExpressionsBean. Only the group list has add, update
     * and delete calls here, each with Object content.
     */
    @POST("getGroupTempList")
    Observable<BaseHttpResult<java.util.List<lmy.com.utilslib.bean.child.UsefulExpressionsBean>>> getGroupTempList(@Body RequestBody body);

    @POST("getSystemTempList")
    Observable<BaseHttpResult<java.util.List<lmy.com.utilslib.bean.child.UsefulExpressionsBean>>> getSystemTempList(@Body RequestBody body);

    @POST("addGroupTemp")
    Observable<BaseHttpResult<Object>> addGroupTemp(@Body RequestBody body);

    @POST("updateGroupTemp")
    Observable<BaseHttpResult<Object>> updateGroupTemp(@Body RequestBody body);

    @POST("deleteGroupTemp")
    Observable<BaseHttpResult<Object>> deleteGroupTemp(@Body RequestBody body);

    @POST("addFollowUp")
    Observable<BaseHttpResult<Object>> addFollowUp(@Body RequestBody body);
    // 我的、客户与团队
    String APP_TWITTER = AppUrl.H5 + "twitter";

    @POST("getByAccountId")
    Observable<BaseHttpResult<AccountBean>> getByAccountId(@Body RequestBody body);

    /**
     * Content is a list of BannerBean.ContentBean, the nested item type, not of BannerBean itself.
     */
    @POST("getBannerList")
    Observable<BaseHttpResult<List<BannerBean.ContentBean>>> getBannerList(@Body RequestBody body);

    /**
     * For calls typed BaseHttpResult<Object>, like this one, Gson reads content as untyped maps,
     * lists, strings or numbers, and a ProgressSubscriber<Object> receives that value as it is.
     */
    @POST("updateUserInfo")
    Observable<BaseHttpResult<Object>> updateUserInfo(@Body RequestBody body);

    @POST("updateChatCode")
    Observable<BaseHttpResult<Object>> updateChatCode(@Body RequestBody body);

    @POST("addFeedback")
    Observable<BaseHttpResult<Object>> addFeedback(@Body RequestBody body);

    @POST("cancelAccount")
    Observable<BaseHttpResult<Object>> cancelAccount(@Body RequestBody body);

    /**
     * getCollectList and getFootprintList share CollectBean, as do getContractBuildings and
     * getUnContractedBuildings further down, so one item type covers all four lists.
     */
    @POST("getCollectList")
    Observable<BaseHttpResult<List<CollectBean>>> getCollectList(@Body RequestBody body);

    @POST("getFootprintList")
    Observable<BaseHttpResult<List<CollectBean>>> getFootprintList(@Body RequestBody body);

    /**
     * Six calls, from here to getReportedRecordList, return lists of the same MineListBean.
     */
    @POST("getMyCouponList")
    Observable<BaseHttpResult<List<MineListBean>>> getMyCouponList(@Body RequestBody body);

    @POST("getFriendList")
    Observable<BaseHttpResult<List<MineListBean>>> getFriendList(@Body RequestBody body);

    @POST("getSubscribeList")
    Observable<BaseHttpResult<List<MineListBean>>> getSubscribeList(@Body RequestBody body);

    @POST("getTargetList")
    Observable<BaseHttpResult<List<MineListBean>>> getTargetList(@Body RequestBody body);

    @POST("getTeamPerformance")
    Observable<BaseHttpResult<List<MineListBean>>> getTeamPerformance(@Body RequestBody body);

    @POST("getReportedRecordList")
    Observable<BaseHttpResult<List<MineListBean>>> getReportedRecordList(@Body RequestBody body);

    @POST("friendUnbind")
    Observable<BaseHttpResult<Object>> friendUnbind(@Body RequestBody body);

    @POST("friendUnbindOperate")
    Observable<BaseHttpResult<Object>> friendUnbindOperate(@Body RequestBody body);

    @POST("sendUnbindCode")
    Observable<BaseHttpResult<Object>> sendUnbindCode(@Body RequestBody body);

    /**
     * getMemberTypes and getCustomerType both return PersonBean lists.
     */
    @POST("getMemberTypes")
    Observable<BaseHttpResult<List<PersonBean>>> getMemberTypes(@Body RequestBody body);

    @POST("insertMember")
    Observable<BaseHttpResult<Object>> insertMember(@Body RequestBody body);

    /**
     * WorkerBean lists come from both getMemberList and companyGetMember.
     */
    @POST("getMemberList")
    Observable<BaseHttpResult<List<WorkerBean>>> getMemberList(@Body RequestBody body);

    @POST("deleteMember")
    Observable<BaseHttpResult<Object>> deleteMember(@Body RequestBody body);

    /**
     * Content is a single VisitorBean, not a list like the neighbouring calls return.
     */
    @POST("getVisitorList")
    Observable<BaseHttpResult<VisitorBean>> getVisitorList(@Body RequestBody body);

    @POST("getCustomerList")
    Observable<BaseHttpResult<List<PrivateWorkStaffBean>>> getCustomerList(@Body RequestBody body);

    @POST("getCustomerType")
    Observable<BaseHttpResult<List<PersonBean>>> getCustomerType(@Body RequestBody body);

    @POST("getCustomerLevel")
    Observable<BaseHttpResult<List<LevelBean>>> getCustomerLevel(@Body RequestBody body);

    @POST("addCustomer")
    Observable<BaseHttpResult<Object>> addCustomer(@Body RequestBody body);

    @POST("getProjectCommission")
    Observable<BaseHttpResult<List<ProjectCommissionBean>>> getProjectCommission(@Body RequestBody body);

    @POST("getBrokerageBill")
    Observable<BaseHttpResult<List<BrokerageBillBean>>> getBrokerageBill(@Body RequestBody body);
    // 消息 and reports
    @POST("getNoticeList")
    Observable<BaseHttpResult<java.util.List<lmy.com.utilslib.bean.child.NoticeBean>>> getNoticeList(@Body RequestBody body);

    /**
     * getReportList and getNewCheckFroespeakList share RecordListBean items; getReportDetail
     * returns a single ReportBean.
     */
    @POST("getReportList")
    Observable<BaseHttpResult<java.util.List<lmy.com.utilslib.bean.child.RecordListBean>>> getReportList(@Body RequestBody body);

    @POST("getNewCheckFroespeakList")
    Observable<BaseHttpResult<java.util.List<lmy.com.utilslib.bean.child.RecordListBean>>> getNewCheckFroespeakList(@Body RequestBody body);

    @POST("getReportDetail")
    Observable<BaseHttpResult<lmy.com.utilslib.bean.child.ReportBean>> getReportDetail(@Body RequestBody body);

    /**
     * updateReport, addReportFollow and confirmReportLook declare no content type.
     */
    @POST("updateReport")
    Observable<BaseHttpResult> updateReport(@Body RequestBody body);

    @POST("addReportFollow")
    Observable<BaseHttpResult> addReportFollow(@Body RequestBody body);

    @POST("confirmReportLook")
    Observable<BaseHttpResult> confirmReportLook(@Body RequestBody body);
    // 找房 and 发现 (dynamics, discover)
    @POST("getPublicDynamics")
    Observable<BaseHttpResult<lmy.com.utilslib.bean.child.DynamicBean>> getPublicDynamics(@Body RequestBody body);

    /**
     * Returns one item of the nested DynamicBean.DynamicList type, while getPublicDynamics returns
     * a whole DynamicBean.
     */
    @POST("getDynamicById")
    Observable<BaseHttpResult<lmy.com.utilslib.bean.child.DynamicBean.DynamicList>> getDynamicById(@Body RequestBody body);

    @POST("addLikes")
    Observable<BaseHttpResult> addLikes(@Body RequestBody body);

    /**
     * The reply is parsed directly into FindFragmentDataBean without the BaseHttpResult wrapper.
     * ProgressSubscriber accepts only BaseHttpResult, so it cannot receive this reply;
     * HttpUtil.toSubscribe with a CallRequest can.
     */
    @POST("getFindDynamics")
    Observable<lmy.com.utilslib.bean.FindFragmentDataBean> getFindDynamics(@Body RequestBody body);

    /**
     * bindPhone returns Object content, unlike bindPhoneU, which returns PhoneRegisterBean.
     */
    @POST("bindPhone")
    Observable<BaseHttpResult<Object>> bindPhone(@Body RequestBody body);

    // the regions of the home-town picker, by parent id ("0": the provinces)
    @POST("getAreaProvince")
    Observable<BaseHttpResult<java.util.List<lmy.com.utilslib.bean.child.FindProvinceMoreBean>>> getAreaProvince(@Body RequestBody body);

    /**
     * getAreaCity, getAreaCounty and getAreaTown each return their own bean type, as
     * getAreaProvince does.
     */
    @POST("getAreaCity")
    Observable<BaseHttpResult<java.util.List<lmy.com.utilslib.bean.child.FindCityMoreBean>>> getAreaCity(@Body RequestBody body);

    @POST("getAreaCounty")
    Observable<BaseHttpResult<java.util.List<lmy.com.utilslib.bean.child.FindCountyMoreBean>>> getAreaCounty(@Body RequestBody body);

    @POST("getAreaTown")
    Observable<BaseHttpResult<java.util.List<lmy.com.utilslib.bean.child.FindTownMoreBean>>> getAreaTown(@Body RequestBody body);
    // house details
    @POST("buildGroupDetails")
    Observable<BaseHttpResult<DetailsBean>> buildGroupDetails(@Body RequestBody body);

    @POST("bookingBuilding")
    Observable<BaseHttpResult<Object>> bookingBuilding(@Body RequestBody body);

    @POST("buildGroupFavorite")
    Observable<BaseHttpResult<Object>> buildGroupFavorite(@Body RequestBody body);

    /**
     * getCouponList lists CouponBean items, while getMyCouponList returns MineListBean, so the two
     * coupon lists use different item types.
     */
    @POST("getCouponList")
    Observable<BaseHttpResult<List<CouponBean>>> getCouponList(@Body RequestBody body);

    @POST("getCoupon")
    Observable<BaseHttpResult<Object>> getCoupon(@Body RequestBody body);

    @POST("buildJoinStore")
    Observable<BaseHttpResult<Object>> buildJoinStore(@Body RequestBody body);

    /**
     * getBuildingBouns returns one ComPlanBean and getBounsRule returns one ComRuleBean, not
     * lists.
     */
    @POST("getBuildingBouns")
    Observable<BaseHttpResult<ComPlanBean>> getBuildingBouns(@Body RequestBody body);

    @POST("getBounsRule")
    Observable<BaseHttpResult<ComRuleBean>> getBounsRule(@Body RequestBody body);

    @POST("companyGetMember")
    Observable<BaseHttpResult<List<WorkerBean>>> companyGetMember(@Body RequestBody body);

    /**
     * Content is the nested LiuYanBan.ContentBean type; replyComment below returns a raw result.
     */
    @POST("replyPage")
    Observable<BaseHttpResult<LiuYanBan.ContentBean>> replyPage(@Body RequestBody body);

    @POST("replyComment")
    Observable<BaseHttpResult> replyComment(@Body RequestBody body);
    // 首页 (home)
    @POST("getHomeData")
    Observable<BaseHttpResult<HousingHomeBean>> getHomeData(@Body RequestBody body);

    /**
     * Same HousingHomeBean content as getHomeData, so both replies can feed the same parsing code.
     */
    @POST("getHomeNewData")
    Observable<BaseHttpResult<HousingHomeBean>> getHomeNewData(@Body RequestBody body);

    @POST("getNearBuilding")
    Observable<BaseHttpResult<HousingNearyBean>> getNearBuilding(@Body RequestBody body);

    /**
     * Raw result: content is not bound to a bean.
     */
    @POST("homePageSecondHouseData")
    Observable<BaseHttpResult> homePageSecondHouseData(@Body RequestBody body);

    @POST("getReNewsHeadData")
    Observable<BaseHttpResult<List<RmdHeadItemBean>>> getReNewsHeadData(@Body RequestBody body);

    @POST("getSecondHouseList")
    Observable<BaseHttpResult<List<SecondHouseListBean>>> getSecondHouseList(@Body RequestBody body);

    @POST("getHotSearch")
    Observable<BaseHttpResult<List<BuildingTagBean>>> getHotSearch(@Body RequestBody body);

    /**
     * Content is a list of SortModel from the city sort package rather than a bean from
     * lmy.com.utilslib.bean.
     */
    @POST("getCityList")
    Observable<BaseHttpResult<List<SortModel>>> getCityList(@Body RequestBody body);

    /**
     * searchBuilding and getMapBuildings both return lists of the nested
     * HousingHomeBean.CommendListBean type.
     */
    @POST("searchBuilding")
    Observable<BaseHttpResult<List<HousingHomeBean.CommendListBean>>> searchBuilding(@Body RequestBody body);

    /**
     * Items are the nested HousingHomeBean.ActivityListBean type.
     */
    @POST("getHotActivityList")
    Observable<BaseHttpResult<List<HousingHomeBean.ActivityListBean>>> getHotActivityList(@Body RequestBody body);

    @POST("getMapBuildings")
    Observable<BaseHttpResult<List<HousingHomeBean.CommendListBean>>> getMapBuildings(@Body RequestBody body);
    // house lists, house pages and house management
    @POST("getContractBuildings")
    Observable<BaseHttpResult<List<CollectBean>>> getContractBuildings(@Body RequestBody body);

    @POST("getUnContractedBuildings")
    Observable<BaseHttpResult<List<CollectBean>>> getUnContractedBuildings(@Body RequestBody body);

    @POST("getHouseManageList")
    Observable<BaseHttpResult<List<HouseManageListBean>>> getHouseManageList(@Body RequestBody body);

    @POST("refreshHouse")
    Observable<BaseHttpResult<Object>> refreshHouse(@Body RequestBody body);

    @POST("cancelCooperation")
    Observable<BaseHttpResult<Object>> cancelCooperation(@Body RequestBody body);

    // sharing, posters, invitations and the news and web pages
    @POST("getHtmlContent")
    Observable<BaseHttpResult<lmy.com.utilslib.bean.HtmlBean.ContentBean>> getHtmlContent(@Body lmy.com.utilslib.bean.HtmlParmsBean body);

    @POST("addShareSort")
    Observable<BaseHttpResult<Object>> addShareSort(@Body RequestBody body);

    /**
     * Returns String content, unlike buildGroupFavorite, whose content is Object.
     */
    @POST("newbuildGroupFavorite")
    Observable<BaseHttpResult<String>> newbuildGroupFavorite(@Body RequestBody body);

    /**
     * Returns String content, unlike addLikes, which returns a raw result.
     */
    @POST("newAddLikes")
    Observable<BaseHttpResult<String>> newAddLikes(@Body RequestBody body);

    /**
     * Content is a list of ShareBean items.
     */
    @POST("shareUrl")
    Observable<BaseHttpResult<List<lmy.com.utilslib.bean.child.ShareBean>>> shareUrl(@Body RequestBody body);

    @POST("getInvitePosterList")
    Observable<BaseHttpResult<List<lmy.com.utilslib.bean.child.PosterListBean>>> getInvitePosterList(@Body RequestBody body);

    /**
     * getInvitePic returns String content; inviteEmployePic returns a raw result.
     */
    @POST("getInvitePic")
    Observable<BaseHttpResult<String>> getInvitePic(@Body RequestBody body);

    @POST("inviteEmployePic")
    Observable<BaseHttpResult> inviteEmployePic(@Body RequestBody body);
    /**
     * EstateListBean items come from getHouseList, getCollectHouseList, getHistoryHouseList,
     * getCommunityList and getForespeakList, so one item type serves all five lists.
     */
    @POST("getHouseList")
    Observable<BaseHttpResult<List<EstateListBean>>> getHouseList(@Body RequestBody body);

    /**
     * Returns a list of FindSachaMoreBean from the find bean package.
     */
    @POST("secondHouseScreenInfo")
    Observable<BaseHttpResult<List<FindSachaMoreBean>>> secondHouseScreenInfo(@Body RequestBody body);
    /**
     * Content is one SecondHouseDetailBean.
     */
    @POST("getHouseDetail")
    Observable<BaseHttpResult<SecondHouseDetailBean>> getHouseDetail(@Body RequestBody body);

    @POST("houseCollect")
    Observable<BaseHttpResult<Object>> houseCollect(@Body RequestBody body);
    @POST("getCollectHouseList")
    Observable<BaseHttpResult<List<EstateListBean>>> getCollectHouseList(@Body RequestBody body);

    @POST("getHistoryHouseList")
    Observable<BaseHttpResult<List<EstateListBean>>> getHistoryHouseList(@Body RequestBody body);
    /**
     * houseManageRelease and houseSoldUp return raw results with no typed content.
     */
    @POST("houseManageRelease")
    Observable<BaseHttpResult> houseManageRelease(@Body RequestBody body);

    @POST("houseSoldUp")
    Observable<BaseHttpResult> houseSoldUp(@Body RequestBody body);
    @POST("publishHouse")
    Observable<BaseHttpResult<Object>> publishHouse(@Body RequestBody body);

    /**
     * Content stays a Gson JsonObject tree instead of a bean, so callers read its fields by name;
     * getForespeak returns the same way.
     */
    @POST("getPublishHouse")
    Observable<BaseHttpResult<JsonObject>> getPublishHouse(@Body RequestBody body);

    @POST("saveHouseInfo")
    Observable<BaseHttpResult<Object>> saveHouseInfo(@Body RequestBody body);

    @POST("getCommunityList")
    Observable<BaseHttpResult<List<EstateListBean>>> getCommunityList(@Body RequestBody body);
    @POST("addCommunity")
    Observable<BaseHttpResult<Object>> addCommunity(@Body RequestBody body);
    @POST("addForespeak")
    Observable<BaseHttpResult<Object>> addForespeak(@Body RequestBody body);

    @POST("getForespeak")
    Observable<BaseHttpResult<JsonObject>> getForespeak(@Body RequestBody body);

    @POST("changeForespeak")
    Observable<BaseHttpResult<Object>> changeForespeak(@Body RequestBody body);

    @POST("getForespeakList")
    Observable<BaseHttpResult<List<EstateListBean>>> getForespeakList(@Body RequestBody body);
    @POST("publishHouseDynamic")
    Observable<BaseHttpResult<Object>> publishHouseDynamic(@Body RequestBody body);

    @POST("addIntention")
    Observable<BaseHttpResult<Object>> addIntention(@Body RequestBody body);

    /**
     * Each list element is a JsonObject, read by field name as with getPublishHouse.
     */
    @POST("getCooperationList")
    Observable<BaseHttpResult<List<JsonObject>>> getCooperationList(@Body RequestBody body);
}
