/*
 * Shows one unpaged list of houses fetched by request() and opens a detail page when a row is
 * tapped. init wires the title, back button, list and pull-to-refresh. initData runs the request
 * and replaces estateList with the result, which the adapter reads directly. Subclasses change the
 * listing by overriding title(), request() and open(). The list is fetched again on every
 * onRestart, so coming back from a detail page shows current data.
 */
package details.ui.activity.list;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.model_housing_details.R;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import details.adapter.SecondHouseListAdapter;
import lmy.com.utilslib.base.ui.activity.BaseActivity;
import lmy.com.utilslib.bean.BaseHttpResult;
import lmy.com.utilslib.bean.EstateListBean;
import lmy.com.utilslib.net.HttpUtil;
import lmy.com.utilslib.net.ProgressSubscriber;
import lmy.com.utilslib.net.api.Api;

/**
 * 同小区房源：extra id 为当前房源，列出同一小区的其他在售（或在租）房源。
 * 我的收藏、浏览足迹换用各自的请求
 */
@Route(path = "/details/list/community_list")
public class CommunityListActivity extends BaseActivity {
    /**
     * The adapter's backing list. Row clicks index into it by adapter position, so change it only
     * together with notifyDataSetChanged.
     */
    private final List<EstateListBean> estateList = new ArrayList<>();
    private SecondHouseListAdapter adapter;
    private SwipeRefreshLayout refreshLayout;

    @Override
    protected int getContentView() {
        return R.layout.de_activity_community_list;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.house_info_title_tv)).setText(title());
        findViewById(R.id.house_info_title_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView recyclerView = findViewById(R.id.de_community_list_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The "type" extra goes to the adapter unchanged; it defaults to 1 when absent.
        adapter = new SecondHouseListAdapter(estateList, getIntent().getIntExtra("type", 1));
        recyclerView.setAdapter(adapter);
        // Shown by the adapter while estateList is empty, including before the first response
        // arrives.
        adapter.setEmptyView(R.layout.recycler_empty_view, recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                open(estateList.get(position));
            }
        });
        refreshLayout = findViewById(R.id.de_community_list_refresh_layout);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });
    }

    /**
     * Chooses the detail route by price. An empty or null totalPrice sends the item to the rent
     * page; any other value sends it to the sale page. Both routes get the same three extras.
     */
    protected void open(EstateListBean bean) {
        ARouter.getInstance().build(TextUtils.isEmpty(bean.getTotalPrice()) ? "/details/rent" : "/details/business_house_show")
                .withInt("showType", bean.getType())
                .withInt("releaseId", bean.getReleaseId())
                .withLong("houseId", bean.getId())
                .navigation();
    }

    protected String title() {
        return "同小区房源";
    }

    /**
     * Asks for houses related to the "id" extra, sent as houseId in a JSON body. A missing extra
     * sends 0.
     */
    protected Observable<BaseHttpResult<List<EstateListBean>>> request() {
        Map<String, Object> map = new HashMap<>();
        map.put("houseId", getIntent().getLongExtra("id", 0));
        return Api.getDefault().getHouseList(Api.postJson(new Gson().toJson(map)));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Fetches again whenever the activity comes back to the front, such as after a detail page
        // closes.
        initData();
    }

    @Override
    protected void initData() {
        HttpUtil.getInstance().getBuilder().create(request())
                .bindLifecycle(bindToLifecycle()).showProgress(true, this)
                .subscriber(new ProgressSubscriber<List<EstateListBean>>() {
                    @Override
                    protected void onLoadSuccess(List<EstateListBean> list) {
                        // Stops the pull-to-refresh spinner on both success and failure; without
                        // this it would keep spinning after a swipe.
                        refreshLayout.setRefreshing(false);
                        // Replaces rather than appends, because every call fetches the whole list.
                        estateList.clear();
                        estateList.addAll(list);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void onLoadError(String message) {
                        // On failure the rows already shown are kept.
                        refreshLayout.setRefreshing(false);
                    }
                });
    }
}
