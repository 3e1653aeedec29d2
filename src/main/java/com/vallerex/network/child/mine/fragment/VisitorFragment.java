/*
 * Loads one visitor list for the current account and shows it in a pull-to-refresh list; the tag
 * argument chooses the list and is sent as type. After each successful load it broadcasts the all,
 * today and seven-day counts within this app, so a receiver elsewhere can show them.
 */
package com.vallerex.network.child.mine.fragment;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.vallerex.network.child.R;
import com.vallerex.network.child.mine.adapter.MineListAdapter;

import java.util.HashMap;
import java.util.Map;

import lmy.com.utilslib.base.ui.fragment.BaseFragment;
import lmy.com.utilslib.bean.child.VisitorBean;
import lmy.com.utilslib.net.HttpUtil;
import lmy.com.utilslib.net.ProgressSubscriber;
import lmy.com.utilslib.net.api.Api;
import lmy.com.utilslib.utils.SPUtils;

/**
 * 访客列表，参数 tag：0 全部，1 今日，2 七日；加载后广播三个页签的人数
 */
public class VisitorFragment extends BaseFragment {
    SwipeRefreshLayout swipe;
    MineListAdapter adapter;

    @Override
    protected int getFragmentView() {
        return R.layout.child_mine_list;
    }

    @Override
    protected void initView() {
        RecyclerView recyclerView = getView().findViewById(R.id.mine_list_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new MineListAdapter(null);
        recyclerView.setAdapter(adapter);
        // The adapter shows this view whenever the list is empty, including after a load that
        // returns no visitors.
        adapter.setEmptyView(R.layout.child_mine_list_empty, recyclerView);
        swipe = getView().findViewById(R.id.mine_list_swipe);
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh repeats the same load; there is no paging, and the whole list is
                // replaced.
                initData();
            }
        });
    }

    @Override
    protected void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("accountId", SPUtils.getAccountId());
        // getArguments() must be set; a Bundle without tag yields 0 here, which is the
        // all-visitors list.
        map.put("type", getArguments().getInt("tag"));
        HttpUtil.getInstance().getBuilder().create(Api.getDefault().getVisitorList(Api.postJson(new Gson().toJson(map))))
                .bindLifecycle(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscriber(new ProgressSubscriber<VisitorBean>() {
                    @Override
                    protected void onLoadSuccess(VisitorBean bean) {
                        swipe.setRefreshing(false);
                        adapter.setNewData(bean.getList());
                        // setPackage limits delivery to receivers in this app. num1, num2 and num3
                        // carry the all, today and week counts in that order.
                        mContext.sendBroadcast(new Intent("fjj.net.visitor.refresh").setPackage(mContext.getPackageName())
                                .putExtra("num1", bean.getAllNum())
                                .putExtra("num2", bean.getTodayNum())
                                .putExtra("num3", bean.getWeekNum()));
                    }

                    @Override
                    protected void onLoadError(String msg) {
                        // On failure only the spinner stops; the rows from the last successful
                        // load stay on screen.
                        swipe.setRefreshing(false);
                    }
                });
    }
}
