/*
 * Shows the account's notices in a paged, pull-to-refresh list. getNoticeList requests the page
 * number that LoadMoreDataClass holds. On success it hands the result to LoadMoreDataClass through
 * callbacks that replace or append rows, so page bookkeeping lives there and this class only
 * fetches. A receiver registered in initData and removed in onDestroyView restarts paging on each
 * broadcast. Tapping a notice that carries a report id opens the report detail screen with its
 * action bar shown.
 */
package com.vallerex.network.child.notice.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.vallerex.network.child.R;
import com.vallerex.network.child.notice.adapter.NoticeAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lmy.com.utilslib.base.more.LoadMoreDataClass;
import lmy.com.utilslib.base.more.OnLoadErrListenerAdapter;
import lmy.com.utilslib.base.more.OnLoadMoreDateListener;
import lmy.com.utilslib.base.ui.fragment.BaseFragment;
import lmy.com.utilslib.bean.child.NoticeBean;
import lmy.com.utilslib.net.HttpUtil;
import lmy.com.utilslib.net.ProgressSubscriber;
import lmy.com.utilslib.net.api.Api;
import lmy.com.utilslib.utils.SPUtils;

/**
 * 消息 tab：当前账号的消息，点报备的消息打开报备详情；点这个 tab 时（广播 fjj.net.notice.refresh）从第 1 页重新加载
 */
public class NoticeMegFragment extends BaseFragment {
    RecyclerView recycleView;
    SwipeRefreshLayout swipeRefresh;

    private NoticeAdapter noticeAdapter;
    /**
     * Built with the adapter, the list and the swipe layout; getNoticeList reads the page number
     * from it.
     */
    private LoadMoreDataClass loadMoreDataClass;
    /**
     * Kept so that onDestroyView can unregister the same instance that initData registered.
     */
    private NoticeReceiver mReceiver;

    @Override
    protected int getFragmentView() {
        return R.layout.child_notice_fra;
    }

    @Override
    protected void initView() {
        recycleView = getView().findViewById(R.id.notice_recycle_view);
        swipeRefresh = getView().findViewById(R.id.notice_swipe_refresh);
        recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        noticeAdapter = new NoticeAdapter(null);
        recycleView.setAdapter(noticeAdapter);
        loadMoreDataClass = new LoadMoreDataClass(mContext, noticeAdapter, recycleView, swipeRefresh);
        noticeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NoticeBean bean = noticeAdapter.getData().get(position);
                // Notices with a report id of 0 or less ignore the tap.
                if (bean.getReportId() > 0) {
                    ARouter.getInstance().build("/child/report/detail")
                            .withInt("reportId", bean.getReportId())
                            .withBoolean("isShow", true)
                            .navigation();
                }
            }
        });
    }

    @Override
    protected void initData() {
        mReceiver = new NoticeReceiver();
        // Registered on mContext, so it must be unregistered on the same context; onDestroyView
        // does that.
        mContext.registerReceiver(mReceiver, new IntentFilter("fjj.net.notice.refresh"));
        getNoticeList();
    }

    public class NoticeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Shows the spinner first, then resets paging before the request, so the page number
            // that getNoticeList reads starts over.
            swipeRefresh.setRefreshing(true);
            loadMoreDataClass.resetPagerNum();
            getNoticeList();
        }
    }

    private void getNoticeList() {
        Map<String, Object> map = new HashMap<>();
        map.put("accountId", SPUtils.getAccountId());
        map.put("loginToken", SPUtils.getLoginToKen());
        map.put("pageNo", loadMoreDataClass.getPagerNum());
        // The page size is fixed at 20; dataSize below reports how many rows came back, so a page
        // with 7 notices reports 7.
        map.put("pageSize", 20);
        HttpUtil.getInstance().getBuilder().create(Api.getDefault().getNoticeList(Api.postJson(new Gson().toJson(map))))
                .bindLifecycle(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .showProgress(false, mContext)
                .subscriber(new ProgressSubscriber<List<NoticeBean>>() {
                    @Override
                    protected void onLoadSuccess(final List<NoticeBean> result) {
                        // A new listener is set on every success. Each anonymous class captures
                        // this response's result, so its callbacks only ever use this response.
                        loadMoreDataClass.setOnLoadMoreSuccessListener(new OnLoadMoreDateListener() {
                            @Override
                            protected void superRequestData() {
                                // Sends the same request again with whatever page number
                                // LoadMoreDataClass holds at that time.
                                getNoticeList();
                            }

                            @Override
                            protected void onNewData() {
                                noticeAdapter.setNewData(result);
                            }

                            @Override
                            protected void onAddData() {
                                noticeAdapter.addData(result);
                            }

                            @Override
                            protected int dataSize() {
                                return result.size();
                            }
                        });
                    }

                    @Override
                    protected void onLoadError(String msg) {
                        // On failure the retry callback runs the same request again, and the error
                        // view is shown in the list.
                        loadMoreDataClass.setOnLoadMoreErrorListener(new OnLoadErrListenerAdapter() {
                            @Override
                            protected void superRequestData() {
                                getNoticeList();
                            }
                        });
                        loadMoreDataClass.setErrPagerView();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Unregistering before super pairs with the registration in initData; the receiver touches
        // swipeRefresh and the list, which belong to the view being destroyed.
        mContext.unregisterReceiver(mReceiver);
        super.onDestroyView();
    }
}
