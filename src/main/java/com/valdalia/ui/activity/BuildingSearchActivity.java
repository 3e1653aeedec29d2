/*
 * Shows paged building search results, with the title taken from the searchName extra. init wires
 * the list, empty view and LoadMoreDataClass. initData requests one page for the current city and
 * hands it to LoadMoreDataClass through listener callbacks, which also call initData again for the
 * next page or a retry. Tapping a row opens the property details route with the building's id and
 * name.
 */
package com.valdalia.ui.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.valdalia.R;
import com.valdalia.adapter.ReHomeAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lmy.com.utilslib.app.InitApplication;
import lmy.com.utilslib.base.more.LoadMoreDataClass;
import lmy.com.utilslib.base.more.OnLoadErrListenerAdapter;
import lmy.com.utilslib.base.more.OnLoadMoreDateListener;
import lmy.com.utilslib.base.ui.activity.BaseTitleActivity;
import lmy.com.utilslib.bean.kotlin.home.HousingHomeBean;
import lmy.com.utilslib.net.HttpUtil;
import lmy.com.utilslib.net.ProgressSubscriber;
import lmy.com.utilslib.net.api.Api;

/**
 * 楼盘搜索结果：按名称（searchName）和楼盘类型（id）在当前城市中查找
 */
@Route(path = "/building/search/icon")
public class BuildingSearchActivity extends BaseTitleActivity {
    private ReHomeAdapter adapter;
    private LoadMoreDataClass loadMoreDataClass;

    @Override
    protected int getContentView() {
        return R.layout.recycle_swipe_refresh;
    }

    @Override
    protected String setTextTitle() {
        // An empty or missing searchName gives the fixed generic title.
        return TextUtils.isEmpty(getIntents("searchName")) ? "楼盘" : getIntents("searchName");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        RecyclerView recyclerView = findViewById(R.id.recycle_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts with no data; rows arrive only through the load-more callbacks.
        adapter = new ReHomeAdapter(null);
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(View.inflate(mContext, R.layout.recycler_empty_view, null));
        loadMoreDataClass = new LoadMoreDataClass(mContext, adapter, recyclerView, (SwipeRefreshLayout) findViewById(R.id.swipe_refresh));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                // The position indexes the adapter's data list, so the id and name come from the
                // same list the callbacks fill.
                ARouter.getInstance().build("/details/property")
                        .withInt("id", adapter.getData().get(position).getId())
                        .withString("housesTitle", adapter.getData().get(position).getName())
                        .navigation();
            }
        });
    }

    @Override
    protected void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("content", getIntents("searchName"));
        // Without an id extra, the type filter is 0.
        map.put("typeId", getIntent().getIntExtra("id", 0));
        map.put("cityId", InitApplication.cityId);
        // LoadMoreDataClass owns the page number, so each call asks it which page to request; each
        // page holds 20 results.
        map.put("pageNo", loadMoreDataClass.getPagerNum());
        map.put("pageSize", 20);
        HttpUtil.getInstance().getBuilder().create(Api.getDefault().searchBuilding(Api.postJson(new Gson().toJson(map))))
                .bindLifecycle(bindUntilEvent(ActivityEvent.DESTROY))
                .subscriber(new ProgressSubscriber<List<HousingHomeBean.CommendListBean>>() {
                    @Override
                    protected void onLoadSuccess(final List<HousingHomeBean.CommendListBean> data) {
                        // Each response registers a new listener that captures this page.
                        // onNewData replaces the list, onAddData appends it, dataSize reports its
                        // size, and superRequestData lets LoadMoreDataClass call initData again.
                        loadMoreDataClass.setOnLoadMoreSuccessListener(new OnLoadMoreDateListener() {
                            @Override
                            protected void superRequestData() {
                                initData();
                            }

                            @Override
                            protected void onNewData() {
                                adapter.setNewData(data);
                            }

                            @Override
                            protected void onAddData() {
                                adapter.addData(data);
                            }

                            @Override
                            protected int dataSize() {
                                return data.size();
                            }
                        });
                    }

                    @Override
                    protected void onLoadError(String msg) {
                        // The error listener likewise gives LoadMoreDataClass a superRequestData
                        // that re-runs initData. It is registered before setErrPagerView is
                        // called.
                        loadMoreDataClass.setOnLoadMoreErrorListener(new OnLoadErrListenerAdapter() {
                            @Override
                            protected void superRequestData() {
                                initData();
                            }
                        });
                        loadMoreDataClass.setErrPagerView();
                    }
                });
    }
}
