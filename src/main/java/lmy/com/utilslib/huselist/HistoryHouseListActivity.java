/*
 * Browsing-history list screen on the same shared list screen as favourites, with its own title
 * and the history endpoint.
 */
package lmy.com.utilslib.huselist;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;

import java.util.List;

import details.ui.activity.list.CommunityListActivity;
import io.reactivex.Observable;
import lmy.com.utilslib.bean.BaseHttpResult;
import lmy.com.utilslib.bean.EstateListBean;
import lmy.com.utilslib.net.api.Api;

/**
 * 我看过的房源（浏览足迹），最近看的在前
 */
@Route(path = "/superhouse/HISTORY_HOUSE_LIST_ACTIVITY")
public class HistoryHouseListActivity extends CommunityListActivity {

    @Override
    protected String title() {
        return "浏览足迹";
    }

    @Override
    protected Observable<BaseHttpResult<List<EstateListBean>>> request() {
        // Reuses the favourites screen's account map, so both lists send the same account id and
        // login token body.
        return Api.getDefault().getHistoryHouseList(Api.postJson(new Gson().toJson(CollectHouseListActivity.account())));
    }
}
