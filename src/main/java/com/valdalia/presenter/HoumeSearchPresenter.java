/*
 * Drives the building search screen. requestData fetches hot searches for the current city and
 * passes them to the view, and addHotBot turns them into a three-column tag grid header.
 * addHistory builds the history title with a clear-all action, and requestHistory reads saved
 * searches from the local store. Hot-search taps and history changes go back through the
 * IhomeSearchView callbacks.
 */
package com.valdalia.presenter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.base_dao.dao.SearchHistory;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.valdalia.R;
import com.valdalia.view.IhomeSearchView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lmy.com.utilslib.adapter.ReHomeTagAdapter;
import lmy.com.utilslib.app.InitApplication;
import lmy.com.utilslib.bean.child.BuildingTagBean;
import lmy.com.utilslib.mvp.base.presenter.BasePresenter;
import lmy.com.utilslib.net.HttpUtil;
import lmy.com.utilslib.net.ProgressSubscriber;
import lmy.com.utilslib.net.api.Api;

/**
 * 楼盘搜索：热门搜索来自服务器，搜索历史存在本机
 */
public class HoumeSearchPresenter<V> extends BasePresenter<IhomeSearchView> {
    private final IhomeSearchView mView;

    public HoumeSearchPresenter(IhomeSearchView mView) {
        this.mView = mView;
    }

    @Override
    public void requestData() {
        Map<String, Object> map = new HashMap<>();
        // Hot searches are per city, so the request uses the city id current when it starts.
        map.put("cityId", InitApplication.cityId);
        HttpUtil.getInstance().getBuilder().create(Api.getDefault().getHotSearch(Api.postJson(new Gson().toJson(map))))
                .bindLifecycle(mView.bindLifecycle())
                .subscriber(new ProgressSubscriber<List<BuildingTagBean>>() {
                    @Override
                    protected void onLoadSuccess(List<BuildingTagBean> data) {
                        mView.homeSearchSuc(data);
                    }

                    @Override
                    protected void onLoadError(String msg) {
                        mView.onLoadError();
                    }
                });
    }

    /** 热门搜索：点一项即搜索它 */
    public View addHotBot(List<BuildingTagBean> data) {
        View view = LayoutInflater.from(mView.onContext()).inflate(R.layout.home_search_hot_head, null);
        // Names are copied out so the click handler can map a grid position straight to a search
        // term.
        final List<String> names = new ArrayList<>();
        for (BuildingTagBean bean : data) {
            names.add(bean.getName());
        }
        RecyclerView recyclerView = view.findViewById(R.id.home_search_hot_recycle);
        recyclerView.setLayoutManager(new GridLayoutManager(mView.onContext(), 3));
        ReHomeTagAdapter adapter = new ReHomeTagAdapter(names);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mView.homeHotBot(names.get(position));
            }
        });
        // With no hot searches the header is still returned, but hidden.
        view.setVisibility(names.isEmpty() ? View.GONE : View.VISIBLE);
        return view;
    }

    /** 搜索历史的标题，带“清空” */
    public View addHistory() {
        View view = LayoutInflater.from(mView.onContext()).inflate(R.layout.home_search_history_head, null);
        view.findViewById(R.id.home_search_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Local records are removed before the view is told, so a reload by the view finds
                // an empty history.
                SearchHistory.deleteAll();
                mView.homeDeleteAllHis();
            }
        });
        return view;
    }

    public void requestHistory() {
        // Reads all saved searches synchronously and hands them straight to the view.
        mView.homeSearchHisSuc(SearchHistory.queryAll());
    }
}
