/*
 * Shows a paged list of rental viewing records for the logged-in account, filtered by a side
 * chosen from a two-entry overlay list and by search text, and opens a record's details when it is
 * tapped. Search, side selection, pull-to-refresh and load-more all end in requestData.
 * requestData posts the filters and the current page as JSON, and its success callback merges the
 * result into allList. page, status and houseListRecyclerViewAdapter are shared state. Callers set
 * page, and for a fresh list null the adapter, before calling requestData; the callback then
 * advances page and builds the adapter when it is null.
 */
package com.telletra.reporthistory.renthouse;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.telletra.reporthistory.BaoBeiListRecycleViewAdapter;
import com.telletra.reporthistory.MyBaoBeanBean;
import com.telletra.reporthistory.R;
import com.telletra.reporthistory.R2;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lmy.com.utilslib.bean.BaseHttpResult;
import lmy.com.utilslib.bean.child.RecordListBean;
import lmy.com.utilslib.huselist.MyBaseFragment;
import lmy.com.utilslib.net.HttpUtil;
import lmy.com.utilslib.net.ProgressSubscriber;
import lmy.com.utilslib.net.api.Api;
import lmy.com.utilslib.utils.SPUtils;
import lmy.com.utilslib.view.refreshrecyclerview.base.adapter.BaseRecyclerViewAdapter;
import lmy.com.utilslib.view.refreshrecyclerview.pulltorefresh.PullToRefreshRecyclerView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RentHouseReportListFragment extends MyBaseFragment {


    @BindView(R2.id.mRecyclerview)
    PullToRefreshRecyclerView mRecyclerview;

    @BindView(R2.id.recycle_view)
    RecyclerView recycle_view;

    @BindView(R2.id.report_record_search_content_edt)
    EditText contentEdt;
    @BindView(R2.id.report_record_search_tv)
    TextView report_record_search_tv;
    @BindView(R2.id.rlXiaLa)
    RelativeLayout rlXiaLa;


    /**
     * Every record loaded since the last page-1 response, in server order; it is the list handed
     * to a new adapter, and item clicks index into it with position - 1.
     */
    List<RecordListBean> allList;
    /**
     * Null means the next successful response creates and attaches a new adapter instead of
     * finishing a running refresh or load-more.
     */
    RentListRecyclerViewAdapter houseListRecyclerViewAdapter;

    /**
     * Next page to request, starting at 1; the success callback increments it after merging, so
     * once the first page has loaded it is 2.
     */
    int page = 1;
    /**
     * Sent as type and passed on as tabFlag; it changes only when a selector entry is tapped,
     * which sets it to that entry's id.
     */
    int status = 1;//1客源方 2房源方

    Observable<BaseHttpResult<List<RecordListBean>>> favoriteData;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_report_new_house;
    }

    @Override
    public void init() {
        // Matches the label of the default status 1, so the selector text and the filter agree on
        // first load.
        report_record_search_tv.setText("客源方");
        contentEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard search action restarts the list; other editor actions do
                // nothing here.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    page = 1;
                    // Dropping the adapter sends the response through the branch that attaches a
                    // new adapter.
                    houseListRecyclerViewAdapter = null;
                    requestData();
                }
                // Returning false leaves the event unconsumed, so the keyboard's default handling
                // still runs.
                return false;
            }
        });
        /**
         * 选择状态
         */
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycle_view.setLayoutManager(manager);
        // Each entry pairs a label with the status id sent as type; final so the click listener
        // can read it.
        final List<MyBaoBeanBean> arrayList = new ArrayList<>();
        arrayList.add(new MyBaoBeanBean("客源方", 1));
        arrayList.add(new MyBaoBeanBean("房源方", 2));
        BaoBeiListRecycleViewAdapter baoBeiListRecycleViewAdapter = new BaoBeiListRecycleViewAdapter(getContext(), arrayList);
        recycle_view.setAdapter(baoBeiListRecycleViewAdapter);
        baoBeiListRecycleViewAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                status = arrayList.get(position).id;
                // Hides the overlay that search() shows, then reloads from page 1 with a fresh
                // adapter.
                rlXiaLa.setVisibility(View.GONE);
                report_record_search_tv.setText(arrayList.get(position).name);
                page = 1;
                houseListRecyclerViewAdapter = null;
                requestData();
            }
        });
        allList = new ArrayList<>();
        LinearLayoutManager manager1 = new LinearLayoutManager(activity);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerview.setLayoutManager(manager1);
        mRecyclerview.setPullRefreshEnabled(true);
        mRecyclerview.setLoadMoreEnabled(true);
        mRecyclerview.setRefreshAndLoadMoreListener(new PullToRefreshRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRecyclerViewRefresh() {
                // Refresh restarts at page 1 but keeps the adapter, so the success callback
                // replaces allList and calls refreshComplete.
                page = 1;
                requestData();
            }

            @Override
            public void onRecyclerViewLoadMore() {
                // Load-more sends page unchanged, because the previous success already advanced it
                // to the first page not yet loaded.
                requestData();
            }
        });
    }

    @OnClick(R2.id.report_record_search_tv)
    public void search() {
        rlXiaLa.setVisibility(View.VISIBLE);
    }

    @OnClick(R2.id.rlXiaLa)
    public void close() {
        rlXiaLa.setVisibility(View.GONE);
    }

    @Override
    public void requestData() {
        // Gson turns the map into a flat JSON object; paging, type and flag values go in as
        // strings.
        Map map = new HashMap();
        map.put("accountId", SPUtils.getAccountId());
        map.put("loginToken", SPUtils.getLoginToKen());
        map.put("pageNo", page + "");
        // The page size is fixed at ten records per request.
        map.put("pageSize", "10");
        map.put("type", status + "");
        // isRent is always sent as the string true for this list.
        map.put("isRent", "true");
        // Search text is trimmed before sending; with nothing typed it is an empty string.
        map.put("content", contentEdt.getText().toString().trim());

        String json = new Gson().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        Observable<BaseHttpResult<List<RecordListBean>>> checkForespeakList = Api.getDefault().getNewCheckFroespeakList(requestBody);
        // A progress indicator is shown for every request, including refresh and load-more.
        HttpUtil.getInstance().getBuilder().create(checkForespeakList)
                .showProgress(true, getContext())
                .subscriber(new ProgressSubscriber<List<RecordListBean>>() {
                    @Override
                    protected void onLoadSuccess(List<RecordListBean> data) {
                        Log.e("ddddd", "ddddd");
                        // On null data only the refresh or load-more in progress ends: page is not
                        // advanced and the list stays as it was.
                        if (data != null) {
                            try {
                                // Page 1 replaces the list, so a refresh or a new search drops the
                                // old rows, and later pages append. Example: the first load with
                                // page=1 clears and adds, and page becomes 2; load-more then sends
                                // pageNo 2 and appends.
                                if (page == 1) {
                                    allList.clear();
                                    allList.addAll(data);
                                } else {
                                    allList.addAll(data);
                                }
                                // page advances even when data is empty, so the next load-more
                                // asks for the page after it.
                                page++;
                                // A newly created adapter skips the completion calls in the else
                                // branch; only an existing adapter ends the running refresh or
                                // load-more.
                                if (houseListRecyclerViewAdapter == null) {
                                    houseListRecyclerViewAdapter = new RentListRecyclerViewAdapter(activity, allList);
                                    mRecyclerview.setAdapter(houseListRecyclerViewAdapter);
                                    houseListRecyclerViewAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(View view, int position) {
                                            // Adapter positions run one ahead of allList: position
                                            // 0 is ignored and position n opens allList entry n -
                                            // 1.
                                            if (position > 0) {
                                                int index = 0;
                                                // index stays 0 for an empty status. The six listed
                                                // statuses map to 1 through 6 in the order tested,
                                                // and any other non-empty status maps to 7.
                                                if (!allList.get(position - 1).getStatus().equals("")) {
                                                    if (allList.get(position - 1).getStatus().equals("客源预约看房")) {
                                                        index = 1;
                                                    } else if (allList.get(position - 1).getStatus().equals("客源取消预约")) {
                                                        index = 2;
                                                    } else if (allList.get(position - 1).getStatus().equals("房源取消")) {
                                                        index = 3;

                                                    } else if (allList.get(position - 1).getStatus().equals("房源确认")) {
                                                        index = 4;
                                                    } else if (allList.get(position - 1).getStatus().equals("确认看房")) {
                                                        index = 5;
                                                    } else if (allList.get(position - 1).getStatus().equals("客户意向")) {
                                                        index = 6;
                                                    } else {
                                                        index = 7;
                                                    }
                                                }
                                                // tabFlag carries the status in effect when the row
                                                // is tapped, which may differ from the one in effect
                                                // when the row was loaded.
                                                ARouter.getInstance().build("/details/forespeak").withInt("forespeakId", allList.get(position - 1).getId()).withInt("index", index).withInt("tabFlag", status).navigation();

                                            }
                                        }
                                    });
                                } else {
                                    // A load-more response ends the loading state, and an empty
                                    // page marks the list as having no more data; otherwise a
                                    // running refresh is ended.
                                    if (mRecyclerview.isLoading()) {//上拉加载
                                        mRecyclerview.loadMoreComplete();
                                        if (data == null || data.size() == 0) {
                                            mRecyclerview.setNoMoreDate(true);
                                        }
                                    } else if (mRecyclerview.isRefreshing()) {//下拉刷新
                                        mRecyclerview.refreshComplete();
                                    }
                                }
                            } catch (Exception e) {
                                // Any exception while merging or attaching the adapter is logged
                                // and marks the list as having no more data, so the exception does
                                // not leave the callback.
                                e.printStackTrace();
                                mRecyclerview.setNoMoreDate(true);
                            }
                        } else {
                            mRecyclerview.refreshComplete();
                        }
                    }

                    @Override
                    protected void onLoadError(String msg) {
                        // Errors end the refresh or load-more in progress; page and list are left
                        // as they were.
                        Log.e("ddddd", msg);
                        mRecyclerview.refreshComplete();
                    }
                });
    }
}
