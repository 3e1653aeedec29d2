/*
 * Lists cooperating buildings with pull-down refresh and adapter load-more, and opens a tapped
 * building's details. The page counter is kept here and exposed as pageNum().
 * mPresent.getContractBuildings is called with true for a fresh load and with false for the next
 * page. Results come back through respondBuildingListSuc, which replaces or appends the rows and
 * sets the load-more state. Requests made through bindLifecycle end with the activity's DESTROY
 * event.
 */
package com.vallerex.network.broker;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.vallerex.network.app.R;
import com.vallerex.network.child.mine.adapter.BuildingCooperationAdapter;
import com.vallerex.network.child.presenter.BuildingCooperationPresenter;
import com.vallerex.network.child.view.BuildingCooperationView;

import java.util.List;

import lmy.com.utilslib.base.ui.activity.BaseMvpTitleActivity;
import lmy.com.utilslib.bean.kotlin.home.CollectBean;

/**
 * 开发商对接房源：合作楼盘，下拉刷新、上拉加载，点击进入楼盘详情
 */
@Route(path = "/child/new/development")
public class BuildingCooperationActivity extends BaseMvpTitleActivity<BuildingCooperationView, BuildingCooperationPresenter<BuildingCooperationView>>
        implements BuildingCooperationView {
    private SwipeRefreshLayout swipeRefresh;
    private BuildingCooperationAdapter adapter;
    /**
     * Page counter, where 1 means the first page.
     */
    private int pageNum = 1;

    @Override
    protected BuildingCooperationPresenter<BuildingCooperationView> createPresent() {
        return new BuildingCooperationPresenter<>(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.recycle_swipe_refresh;
    }

    @Override
    protected String setTextTitle() {
        return "合作楼盘";
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        RecyclerView recyclerView = findViewById(R.id.recycle_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BuildingCooperationAdapter(null);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                CollectBean bean = adapter.getData().get(position);
                // The id is cast to int for the route's int extra.
                ARouter.getInstance().build("/details/property").withInt("id", (int) bean.getId()).withString("housesTitle", bean.getName()).navigation();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pageNum is incremented before the request so that pageNum() returns the next
                // page.
                pageNum++;
                mPresent.getContractBuildings(false, null);
            }
        }, recyclerView);
        swipeRefresh = findViewById(R.id.swipe_refresh);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-down refresh goes through initData and starts again at page 1.
                initData();
            }
        });
    }

    @Override
    protected void initData() {
        pageNum = 1;
        mPresent.getContractBuildings(true, null);
    }

    @Override
    public int pageNum() {
        return pageNum;
    }

    @Override
    public LifecycleTransformer bindLifecycle() {
        return bindUntilEvent(ActivityEvent.DESTROY);
    }

    @Override
    public void respondBuildingListSuc(List<CollectBean> list, boolean isFresh) {
        // The refresh spinner is stopped on every success, whether fresh or not.
        swipeRefresh.setRefreshing(false);
        if (isFresh) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
        // Fewer than 10 items ends paging: a reply of 4 items calls loadMoreEnd, while 10 items
        // calls loadMoreComplete so another load can follow.
        if (list.size() < 10) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }
}
