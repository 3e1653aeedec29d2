/*
 * Favourites list screen: it reuses the shared community list screen and supplies only its title
 * and the request it loads. That request posts the current account's id and login token as JSON to
 * the favourites endpoint.
 */
package lmy.com.utilslib.huselist;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import details.ui.activity.list.CommunityListActivity;
import io.reactivex.Observable;
import lmy.com.utilslib.bean.BaseHttpResult;
import lmy.com.utilslib.bean.EstateListBean;
import lmy.com.utilslib.net.api.Api;
import lmy.com.utilslib.utils.SPUtils;

/**
 * 我收藏的房源
 */
@Route(path = "/superhouse/COLLECT_ACTIVITY")
public class CollectHouseListActivity extends CommunityListActivity {

    @Override
    protected String title() {
        return "我的收藏";
    }

    @Override
    protected Observable<BaseHttpResult<List<EstateListBean>>> request() {
        return Api.getDefault().getCollectHouseList(Api.postJson(new Gson().toJson(account())));
    }

    /**
     * Builds the account body that the history screen also uses. Values are read from SPUtils on
     * each call, so a later login is picked up by the next request.
     */
    static Map<String, Object> account() {
        Map<String, Object> map = new HashMap<>();
        map.put("accountId", SPUtils.getAccountId());
        map.put("loginToken", SPUtils.getLoginToKen());
        return map;
    }
}
