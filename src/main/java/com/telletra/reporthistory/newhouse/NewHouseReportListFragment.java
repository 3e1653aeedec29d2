/*
 * Lists the user's reports filtered by the search text, 10 per page, in a pull-to-refresh list. A
 * search action or refresh resets page to 1, while load-more asks for the current page. On
 * success, page 1 clears the shared list, the new rows are appended, page moves on, and load-more
 * turns off when fewer than 10 rows arrive. houseType decides which reports are asked for.
 */
package com.telletra.reporthistory.newhouse;

import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.telletra.reporthistory.R;
import com.telletra.reporthistory.renthouse.RentListRecyclerViewAdapter;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lmy.com.utilslib.bean.child.RecordListBean;
import lmy.com.utilslib.huselist.MyBaseFragment;
import lmy.com.utilslib.net.HttpUtil;
import lmy.com.utilslib.net.ProgressSubscriber;
import lmy.com.utilslib.net.api.Api;
import lmy.com.utilslib.utils.SPUtils;
import lmy.com.utilslib.view.refreshrecyclerview.base.adapter.BaseRecyclerViewAdapter;
import lmy.com.utilslib.view.refreshrecyclerview.pulltorefresh.PullToRefreshRecyclerView;

/**
 * 我的新房报备：按客户、楼盘搜索，每页 10 条，点一行打开报备详情
 */
public class NewHouseReportListFragment extends MyBaseFragment {
    PullToRefreshRecyclerView mRecyclerview;
    EditText contentEdt;
    RentListRecyclerViewAdapter adapter;
    /**
     * The same list object is given to the adapter, so changing it and calling
     * notifyDataSetChanged updates the rows.
     */
    List<RecordListBean> allList = new ArrayList<>();
    /**
     * The next page to request; it only moves forward after a successful load.
     */
    int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_report_new_house;
    }

    /** 1 新房 2 二手房 */
    protected int houseType() {
        // Subclasses override this to ask for another type, such as 2.
        return 1;
    }

    @Override
    public void init() {
        // Hides the search button; searching starts from the keyboard's search action.
        getView().findViewById(R.id.report_record_search_tv).setVisibility(View.GONE);
        contentEdt = getView().findViewById(R.id.report_record_search_content_edt);
        mRecyclerview = getView().findViewById(R.id.mRecyclerview);
        contentEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    page = 1;
                    requestData();
                }
                // Returning false leaves the default editor action handling in place.
                return false;
            }
        });
        mRecyclerview.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new RentListRecyclerViewAdapter(activity, allList);
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Click positions are one ahead of the data, so position 3 opens allList.get(2),
                // and position 0 opens nothing.
                if (position > 0) {
                    ARouter.getInstance().build("/child/report/detail").withInt("reportId", allList.get(position - 1).getId()).withBoolean("isShow", true).navigation();
                }
            }
        });
        mRecyclerview.setAdapter(adapter);
        mRecyclerview.setRefreshAndLoadMoreListener(new PullToRefreshRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRecyclerViewRefresh() {
                page = 1;
                requestData();
            }

            @Override
            public void onRecyclerViewLoadMore() {
                requestData();
            }
        });
    }

    @Override
    public void requestData() {
        Map<String, Object> map = new HashMap<>();
        map.put("accountId", SPUtils.getAccountId());
        map.put("loginToken", SPUtils.getLoginToKen());
        map.put("houseType", houseType());
        map.put("content", contentEdt.getText().toString().trim());
        map.put("pageNo", page);
        map.put("pageSize", 10);
        // Bound to DESTROY_VIEW, so the request is dropped when the fragment's view is destroyed.
        HttpUtil.getInstance().getBuilder().create(Api.getDefault().getReportList(Api.postJson(new Gson().toJson(map))))
                .bindLifecycle(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .showProgress(true, activity)
                .subscriber(new ProgressSubscriber<List<RecordListBean>>() {
                    @Override
                    protected void onLoadSuccess(List<RecordListBean> data) {
                        // Clearing on page 1 makes a refresh or a new search replace the rows
                        // instead of adding to them.
                        if (page == 1) {
                            allList.clear();
                        }
                        allList.addAll(data);
                        // After appending, page points at the next page for load-more.
                        page++;
                        adapter.notifyDataSetChanged();
                        mRecyclerview.refreshComplete();
                        // A short page, for example 7 rows, ends load-more; a full page of exactly
                        // 10 keeps it on even if nothing more exists.
                        mRecyclerview.setNoMoreDate(data.size() < 10);
                    }

                    @Override
                    protected void onLoadError(String msg) {
                        // page is unchanged on error, so the next load retries the same page.
                        mRecyclerview.refreshComplete();
                    }
                });
    }
}
