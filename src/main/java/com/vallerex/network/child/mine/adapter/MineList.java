/*
 * Runs a pull-to-refresh list found inside a root view. The constructor attaches the adapter with
 * a vertical linear layout and an empty view, and a pull calls load. load posts the stored account
 * id and city id as JSON through the supplied Request, replaces the adapter's data with the result
 * and stops the spinner. The caller picks the endpoint through Request and must call load once for
 * the first fill.
 */
package com.vallerex.network.child.mine.adapter;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.vallerex.network.child.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import lmy.com.utilslib.bean.BaseHttpResult;
import lmy.com.utilslib.net.HttpUtil;
import lmy.com.utilslib.net.ProgressSubscriber;
import lmy.com.utilslib.net.api.Api;
import lmy.com.utilslib.utils.SPUtils;
import okhttp3.RequestBody;

/**
 * child_mine_list 布局里可下拉刷新的列表：按当前账号请求，整表显示
 */
public class MineList<T> {
    /**
     * The only endpoint-specific step: it turns the shared body into that endpoint's list request.
     */
    public interface Request<T> {
        Observable<BaseHttpResult<List<T>>> request(RequestBody body);
    }

    private final SwipeRefreshLayout swipe;
    private final BaseQuickAdapter<T, BaseViewHolder> adapter;
    private final LifecycleTransformer lifecycle;
    private final Request<T> request;

    public MineList(View root, BaseQuickAdapter<T, BaseViewHolder> adapter, LifecycleTransformer lifecycle, Request<T> request) {
        this.adapter = adapter;
        this.lifecycle = lifecycle;
        this.request = request;
        RecyclerView recyclerView = root.findViewById(R.id.mine_list_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(root.getContext()));
        recyclerView.setAdapter(adapter);
        // Shown whenever the adapter holds no rows, both before the first load and after an empty
        // result.
        adapter.setEmptyView(R.layout.child_mine_list_empty, recyclerView);
        swipe = root.findViewById(R.id.mine_list_swipe);
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                load();
            }
        });
    }

    public void load() {
        Map<String, Object> map = new HashMap<>();
        map.put("accountId", SPUtils.getAccountId());
        map.put("cityId", SPUtils.getCityId());
        // Bound to the lifecycle transformer the owner passed in, so the owner's lifecycle ends
        // the request.
        HttpUtil.getInstance().getBuilder().create(request.request(Api.postJson(new Gson().toJson(map))))
                .bindLifecycle(lifecycle)
                .subscriber(new ProgressSubscriber<List<T>>() {
                    @Override
                    protected void onLoadSuccess(List<T> list) {
                        // The spinner is stopped in both branches; on error the old rows stay.
                        swipe.setRefreshing(false);
                        // Replaces the whole list rather than appending to it.
                        adapter.setNewData(list);
                    }

                    @Override
                    protected void onLoadError(String msg) {
                        swipe.setRefreshing(false);
                    }
                });
    }
}
