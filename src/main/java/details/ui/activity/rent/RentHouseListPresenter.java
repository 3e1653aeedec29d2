/*
 * Builds and sends the rent listing queries for the house list screen and passes the results to
 * its view. One shared map holds the filter state: the constructor seeds the city, account, app
 * and page size, each setter replaces one or two filter keys, and getInitData adds the page number
 * and rent flag, turns the whole map into JSON and posts it. Filter changes therefore persist into
 * every later page request. areaScreenDate builds a separate map to fetch the filter menu options.
 * Both requests report only success, through getInitListDate and getScreenDate.
 */
package details.ui.activity.rent;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.vallerex.network.child.view.SecondHouseListView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import lmy.com.utilslib.app.InitApplication;
import lmy.com.utilslib.bean.BaseHttpResult;
import lmy.com.utilslib.bean.EstateListBean;
import lmy.com.utilslib.bean.find.FindSachaMoreBean;
import lmy.com.utilslib.mvp.base.presenter.BasePresenter;
import lmy.com.utilslib.net.HttpUtil;
import lmy.com.utilslib.net.ProgressSubscriber;
import lmy.com.utilslib.net.api.Api;
import lmy.com.utilslib.utils.CommonManger;
import lmy.com.utilslib.utils.SPUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RentHouseListPresenter<T> extends BasePresenter<SecondHouseListView> {

    /**
     * Both request callbacks read this field for the context and for delivering results.
     */
    SecondHouseListView mView;

    /**
     * The field initializer is replaced at once by initDate; the setters then change this map in
     * place, so filters accumulate until overwritten.
     */
    Map<String,Object> map = new HashMap<>();

    public RentHouseListPresenter(SecondHouseListView mView) {
        this.mView = mView;
        // cityIds and accountId are read only here; a later change to the current city reaches the
        // request only through setCityId.
        initDate();
    }

    private void initDate() {
        map = new HashMap<>();
        map.put("cityIds", InitApplication.cityId);//城区对应的城市ID cityIds
        map.put("accountId", SPUtils.getAccountId());
        map.put("app", "2");
        map.put("pageSize",10);//每页条数
    }

    @Override
    public void requestData() {

    }

    public void setCityId(String cityId) {
        map.put("cityIds", cityId);
    }

    public void setOrderMap(String name) {
        // Because the put below replaces any existing value, the removal matters only when name is
        // null, which drops the building group filter entirely.
        for (Iterator<String> iterator = map.keySet().iterator(); iterator.hasNext(); ) {
            String s = iterator.next();
            if (s.equals("buildingGroupName")) {
                iterator.remove();
            }
        }
       if (name != null) {//楼盘组名称
            map.put("buildingGroupName", name);
        }
    }

    public void setAreaMap(boolean isCheck, String areaId, String areaIds) {
        // All four area keys are cleared first so that switching modes never leaves the other
        // mode's keys behind; e.g. after a district choice, isCheck false removes districtId and
        // streetIds and adds lineId and stepIds.
        for (Iterator<String> iterator = map.keySet().iterator(); iterator.hasNext(); ) {
            String s = iterator.next();
            if (s.equals("districtId")) {
                iterator.remove();
            }
            if (s.equals("streetIds")) {
                iterator.remove();
            }
            if (s.equals("lineId")) {
                iterator.remove();
            }
            if (s.equals("stepIds")) {
                iterator.remove();
            }
        }
        if (isCheck) {
            map.put("districtId", areaId);// 区域
            map.put("streetIds", areaIds);//区域ID
        } else {
            map.put("lineId", areaId);//轨道
            map.put("stepIds", areaIds);//轨道路线ID
        }
    }

    public void setModuleType(String str) {
        for (Iterator<String> iterator = map.keySet().iterator(); iterator.hasNext(); ) {
            String s = iterator.next();
            if (s.equals("rentType")) {
                iterator.remove();
            }
        }
        // The put replaces any earlier rentType, so only the latest choice is sent.
        map.put("rentType", str);
    }

    public void setPriceType(String str) {
        for (Iterator<String> iterator = map.keySet().iterator(); iterator.hasNext(); ) {
            String s = iterator.next();
            if (s.equals("eachPrice")) {
                iterator.remove();
            }
        }
        // Same replace pattern as rentType: the newest price choice wins.
        map.put("eachPrice", str);
    }

    public void setMoreIds(String str) {
        for (Iterator<String> iterator = map.keySet().iterator(); iterator.hasNext(); ) {
            String s = iterator.next();
            if (s.equals("moreIds")) {
                iterator.remove();
            }
        }
        map.put("moreIds", str);
    }

    public void setSortId(String str) {
        for (Iterator<String> iterator = map.keySet().iterator(); iterator.hasNext(); ) {
            String s = iterator.next();
            if (s.equals("orderBy")) {
                iterator.remove();
            }
        }
        // The sort key is kept across pages until this is called again.
        map.put("orderBy", str);
    }

    /**
     * 获取初始化 list 数据
     */
    public void getInitData(int pageNum,final boolean isFresh) {
        // pageNo and isRent are rewritten on every call while the filters stay, so each page
        // reuses the same query; isFresh is only forwarded to getInitListDate.
        map.put("pageNo", pageNum);

        map.put("isRent",true);//租房

        String json = new Gson().toJson(map);
        Log.i("SSSS", "请求体==" + json);
        // Sets the JSON media type by hand, while areaScreenDate builds its body through
        // Api.postJson.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        Observable<BaseHttpResult<List<EstateListBean>>> list = Api.getDefault().getHouseList(body);

        // A progress indicator is shown using the view's context while the listing loads.
        HttpUtil.getInstance().getBuilder().create(list).showProgress(true, mView.onContext()).
                subscriber(new ProgressSubscriber<List<EstateListBean>>() {
                    @Override
                    protected void onLoadError(String msg) {
                    }

                    @Override
                    protected void onLoadSuccess(List<EstateListBean> result) {
                        // Calls size() on the result, so a null list from a successful response
                        // would throw here.
                        Log.i("SSSS","size=="+result.size());
                        mView.getInitListDate(result, isFresh);
                    }
                });


    }

    public void areaScreenDate(String cityId, int type) {
        // This local map shadows the field, so option requests neither carry nor change the
        // listing filters.
        Map map = new HashMap();
        // City fallback order: a non-empty cityId, else InitApplication.cityId if non-zero, else
        // CommonManger.DEFAULT_CITYID; e.g. areaScreenDate("", 1) with no current city sends the
        // default.
        if (!TextUtils.isEmpty(cityId)) {
            map.put("cityIds", cityId);
        } else {
            if (InitApplication.cityId != 0) {
                map.put("cityIds", InitApplication.cityId);
            } else {
                map.put("cityIds", CommonManger.DEFAULT_CITYID);
            }
        }
        if (!TextUtils.isEmpty(InitApplication.currentCityName)) {
            map.put("cityName", InitApplication.currentCityName);
        }
        map.put("isRent",true);//获取租房数据
        // type is passed through unchanged to choose which dropdown menu data the server returns.
        map.put("type", type);//城市 下拉菜单 参数
        Log.e("top数据", new Gson().toJson(map));

        RequestBody body = Api.postJson(new Gson().toJson(map));
        Observable<BaseHttpResult<List<FindSachaMoreBean>>> observable = Api.getDefault().secondHouseScreenInfo(body);

        // No progress indicator is requested here, unlike getInitData.
        HttpUtil.getInstance().getBuilder().create(observable).
                subscriber(new ProgressSubscriber<List<FindSachaMoreBean>>() {
                    @Override
                    protected void onLoadError(String msg) {

                    }

                    @Override
                    protected void onLoadSuccess(List<FindSachaMoreBean> result) {
                        mView.getScreenDate(result);
                    }
                });
    }
}
