package lmy.com.utilslib.net.api;

import com.google.gson.JsonObject;
import io.reactivex.Observable;
import java.util.List;
import lmy.com.utilslib.bean.EstateListBean;
import lmy.com.utilslib.bean.HouseManageListBean;
import lmy.com.utilslib.bean.SecondHouseDetailBean;
import lmy.com.utilslib.bean.find.FindSachaMoreBean;
import lmy.com.utilslib.bean.kotlin.home.CollectBean;
import lmy.com.utilslib.bean.BaseHttpResult;
import lmy.com.utilslib.bean.login.login.PhoneRegisterBean;
import lmy.com.utilslib.bean.login.login.RegisterBean;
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
    String REGISTER = "register";
    String MAILOU_INTRODUCE = "mailou";
    String EQUITY = "equity";
    /** 房源相册页，后接房源 id */
    String APP_PHOTO = AppUrl.H5 + "photo/";

    static Api getDefault() {
        return Holder.API;
    }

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

    @POST("loginByPwd")
    Observable<BaseHttpResult<PhoneRegisterBean>> loginByPwd(@Body RequestBody body);

    @POST("loginByVerifi")
    Observable<BaseHttpResult<PhoneRegisterBean>> loginByVerifi(@Body RequestBody body);

    @POST("register")
    Observable<BaseHttpResult<PhoneRegisterBean>> register(@Body RequestBody body);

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

    @POST("thirdLogin")
    Observable<BaseHttpResult<RegisterBean>> thirdLogin(@Body RequestBody body);

    @POST("bindThirdLogin")
    Observable<BaseHttpResult> bindThirdLogin(@Body RequestBody body);

    @POST("getSharePic")
    Observable<BaseHttpResult<String>> getSharePic(@Body RequestBody body);

    // house: house lists, house pages and house management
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
    @POST("getHouseList")
    Observable<BaseHttpResult<List<EstateListBean>>> getHouseList(@Body RequestBody body);

    @POST("secondHouseScreenInfo")
    Observable<BaseHttpResult<List<FindSachaMoreBean>>> secondHouseScreenInfo(@Body RequestBody body);
    @POST("getHouseDetail")
    Observable<BaseHttpResult<SecondHouseDetailBean>> getHouseDetail(@Body RequestBody body);

    @POST("houseCollect")
    Observable<BaseHttpResult<Object>> houseCollect(@Body RequestBody body);
    @POST("getCollectHouseList")
    Observable<BaseHttpResult<List<EstateListBean>>> getCollectHouseList(@Body RequestBody body);

    @POST("getHistoryHouseList")
    Observable<BaseHttpResult<List<EstateListBean>>> getHistoryHouseList(@Body RequestBody body);
    @POST("houseManageRelease")
    Observable<BaseHttpResult> houseManageRelease(@Body RequestBody body);

    @POST("houseSoldUp")
    Observable<BaseHttpResult> houseSoldUp(@Body RequestBody body);
    @POST("publishHouse")
    Observable<BaseHttpResult<Object>> publishHouse(@Body RequestBody body);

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

    @POST("getCooperationList")
    Observable<BaseHttpResult<List<JsonObject>>> getCooperationList(@Body RequestBody body);
}
