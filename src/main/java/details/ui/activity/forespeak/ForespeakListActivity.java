/*
 * Supplies CommunityListActivity with a title, the request for the user's viewing appointments by
 * account id, and the action for a tapped item, which opens the appointment page with the item's
 * id as forespeakId.
 */
package details.ui.activity.forespeak;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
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
 * 我的预约看房（我约的和约我房源的），点开看详情
 */
@Route(path = "/details/forespeak/list")
public class ForespeakListActivity extends CommunityListActivity {

    @Override
    protected String title() {
        return "预约看房";
    }

    @Override
    protected Observable<BaseHttpResult<List<EstateListBean>>> request() {
        Map<String, Object> map = new HashMap<>();
        map.put("accountId", SPUtils.getAccountId());
        return Api.getDefault().getForespeakList(Api.postJson(new Gson().toJson(map)));
    }

    @Override
    protected void open(EstateListBean bean) {
        // A non-zero forespeakId makes the appointment page load an existing booking instead of
        // starting a new one.
        ARouter.getInstance().build("/details/forespeak").withInt("forespeakId", bean.getId()).navigation();
    }
}
