/*
 * Shows the current city's buildings in a list that fetches 10 more each time the user pulls up,
 * with pull-down refresh turned off. The views are built only when the fragment first becomes
 * visible. setNewHomeData restarts at page 1, and getNewHouseData posts cityId, pageNo and
 * pageSize. The reply replaces the list on page 1 and is appended on later pages. pageNo is the
 * only paging state, and the load-more listener and the request callbacks share it.
 */
package com.valdalia.ui.fragment;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.valdalia.R;
import com.valdalia.adapter.ReHomeAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lmy.com.utilslib.app.InitApplication;
import lmy.com.utilslib.base.ui.fragment.BaseItemFragment;
import lmy.com.utilslib.bean.kotlin.home.HousingHomeBean;
import lmy.com.utilslib.net.HttpUtil;
import lmy.com.utilslib.net.ProgressSubscriber;
import lmy.com.utilslib.net.api.Api;

/**
 * 首页“新房”页签：当前城市的楼盘，上拉加载下一页
 */
public class HomeNewHouseFragment extends BaseItemFragment {
    private ReHomeAdapter adapter;
    private SmartRefreshLayout smartRefresh;
    /**
     * The page to request next; the value 1 means the reply replaces the list.
     */
    private int pageNo = 1;

    public static HomeNewHouseFragment getInstance() {
        return new HomeNewHouseFragment();
    }

    @Override
    protected int getFragmentView() {
        return R.layout.home_fragment_new_house;
    }

    @Override
    protected void onFragmentFirstVisible() {
        RecyclerView list = getView().findViewById(R.id.todayRecycleView);
        list.setLayoutManager(new LinearLayoutManager(mContext));
        // adapter stays null until this point, and setNewHomeData checks for exactly that.
        adapter = new ReHomeAdapter(null);
        list.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                ARouter.getInstance().build("/details/property")
                        .withInt("id", adapter.getData().get(position).getId())
                        .withString("housesTitle", adapter.getData().get(position).getName())
                        .navigation();
            }
        });
        smartRefresh = getView().findViewById(R.id.mSmartRefresh);
        // Pull-down refresh is off, so a reload comes only through setNewHomeData.
        smartRefresh.setEnableRefresh(false);
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNo is advanced before the request so that getNewHouseData sends the next
                // page.
                pageNo++;
                getNewHouseData();
            }
        });
        setNewHomeData();
    }

    public void setNewHomeData() {
        // Does nothing before onFragmentFirstVisible has built the adapter, so an early call
        // cannot reach views that do not exist yet.
        if (adapter != null) {
            pageNo = 1;
            getNewHouseData();
        }
    }

    private void getNewHouseData() {
        Map<String, Object> map = new HashMap<>();
        map.put("cityId", InitApplication.cityId);
        map.put("pageNo", pageNo);
        map.put("pageSize", 10);
        // The request is tied to DESTROY_VIEW, so the callbacks stop once the fragment's view is
        // torn down.
        HttpUtil.getInstance().getBuilder().create(Api.getDefault().searchBuilding(Api.postJson(new Gson().toJson(map))))
                .bindLifecycle(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscriber(new ProgressSubscriber<List<HousingHomeBean.CommendListBean>>() {
                    @Override
                    protected void onLoadSuccess(List<HousingHomeBean.CommendListBean> data) {
                        smartRefresh.finishLoadMore();
                        // A full page keeps load-more enabled. With pageSize 10, a reply of 10
                        // items allows another pull and a reply of 7 turns it off.
                        smartRefresh.setEnableLoadMore(data.size() >= 10);
                        // Page 1 replaces the rows, which is how setNewHomeData clears the old
                        // list.
                        if (pageNo == 1) {
                            adapter.setNewData(data);
                        } else {
                            adapter.addData(data);
                        }
                    }

                    @Override
                    protected void onLoadError(String msg) {
                        // Only the load-more spinner is stopped, and the list is left as it was.
                        smartRefresh.finishLoadMore();
                    }
                });
    }
}
