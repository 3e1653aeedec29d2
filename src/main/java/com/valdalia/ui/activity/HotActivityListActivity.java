/*
 * Shows the current city's hot activities in a paged list with swipe refresh, filtered by the
 * typeId extra, and opens a tapped activity as an H5 page. init builds the RecyclerView, the
 * adapter, the empty view and a LoadMoreDataClass around the swipe layout. initData then posts
 * typeId, cityId, the page number and the page size as JSON. Each success or failure is handed to
 * LoadMoreDataClass as a listener whose callbacks reach back into initData, the adapter and the
 * loaded list. The page number is read from LoadMoreDataClass and is never changed in this class.
 */
package com.valdalia.ui.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.valdalia.R;
import com.valdalia.adapter.PopularActivityAdapter;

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
import lmy.com.utilslib.utils.AppUrl;
import lmy.com.utilslib.utils.SPUtils;

/**
 * 热门活动：当前城市的活动，可按类型（typeId）筛选；点击打开活动页
 */
@Route(path = "/homeddd/hot/dsds")
public class HotActivityListActivity extends BaseTitleActivity {
    private PopularActivityAdapter adapter;
    private LoadMoreDataClass loadMoreDataClass;

    @Override
    protected int getContentView() {
        return R.layout.recycle_swipe_refresh;
    }

    @Override
    protected String setTextTitle() {
        return "热门活动";
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        RecyclerView recyclerView = findViewById(R.id.recycle_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new PopularActivityAdapter(mContext, null);
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(View.inflate(mContext, R.layout.recycler_empty_view, null));
        // initData reads this object's page number and gives it the result listeners, so this line
        // must run before any request.
        loadMoreDataClass = new LoadMoreDataClass(mContext, adapter, recyclerView, (SwipeRefreshLayout) findViewById(R.id.swipe_refresh));
        adapter.setOnItemClickListener(new PopularActivityAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position, String title, int activityId) {
                // A company id of exactly "-1" opens the page with the extra "activity" argument,
                // and any other id uses the one-argument overload. Both append the activity id to
                // POPULAR_ACTIVITYS, so id 35 gives POPULAR_ACTIVITYS + "35".
                if (SPUtils.getCompanyId().equals("-1")) {
                    startH5Activity(AppUrl.POPULAR_ACTIVITYS + activityId, "activity");
                } else {
                    startH5Activity(AppUrl.POPULAR_ACTIVITYS + activityId);
                }
            }
        });
    }

    @Override
    protected void initData() {
        Map<String, Object> map = new HashMap<>();
        // typeId falls back to 0 when the launching intent carries no such extra.
        map.put("typeId", getIntent().getIntExtra("typeId", 0));
        map.put("cityId", InitApplication.cityId);
        map.put("pageNo", loadMoreDataClass.getPagerNum());
        map.put("pageSize", 20);
        // The request is bound to the activity's DESTROY event, so its callbacks stop once the
        // activity is destroyed.
        HttpUtil.getInstance().getBuilder().create(Api.getDefault().getHotActivityList(Api.postJson(new Gson().toJson(map))))
                .bindLifecycle(bindUntilEvent(ActivityEvent.DESTROY))
                .subscriber(new ProgressSubscriber<List<HousingHomeBean.ActivityListBean>>() {
                    @Override
                    protected void onLoadSuccess(final List<HousingHomeBean.ActivityListBean> data) {
                        // A fresh listener is set on every success and tied to that page's list.
                        // LoadMoreDataClass chooses between onNewData, which replaces the rows,
                        // and onAddData, which appends them, and it reads dataSize.
                        loadMoreDataClass.setOnLoadMoreSuccessListener(new OnLoadMoreDateListener() {
                            @Override
                            protected void superRequestData() {
                                // Lets LoadMoreDataClass run the same request again with whatever
                                // page number it holds.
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
                        // On failure the only callback given is the retry, which again runs
                        // initData. After that the error page view is shown.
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
