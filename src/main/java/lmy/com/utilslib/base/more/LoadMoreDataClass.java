/*
 * Drives paged loading for a RecyclerView with a BaseQuickAdapter and a SwipeRefreshLayout.
 * Pull-to-refresh resets to page 1, and scrolling to the end advances the page; each asks a
 * listener to request again. The caller reads getPagerNum for its request, then reports a success
 * through setOnLoadMoreSuccessListener or a failure through setErrPagerView, which update the list
 * and the load-more footer. pagerNum is the shared state: a failure on a later page steps it back,
 * so the retry asks for the same page.
 */
package lmy.com.utilslib.base.more;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import lmy.com.utilslib.R;

/**
 * 分页列表：下拉刷新从第 1 页请求，滑到底部请求下一页；每页 20 条，不足 20 条时没有更多
 */
public class LoadMoreDataClass {
    private static final int PAGE_SIZE = 20;

    private final Context context;
    private final BaseQuickAdapter adapter;
    private final SwipeRefreshLayout swipeRefresh;
    /**
     * Page to request next, starting at 1.
     */
    private int pagerNum = 1;
    /**
     * Set by the first success report and kept afterwards, so later refreshes and load-more
     * requests go through it.
     */
    private OnLoadMoreDateListener successListener;
    private OnLoadErrListenerAdapter errListener;

    public LoadMoreDataClass(Context context, BaseQuickAdapter adapter, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        this.context = context;
        this.adapter = adapter;
        this.swipeRefresh = swipeRefresh;
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pagerNum = 1;
                requestAgain();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pagerNum++;
                requestAgain();
            }
        }, recyclerView);
    }

    /**
     * Prefers the success listener. Before any success has been reported only the error listener
     * can trigger the request, and with neither set nothing is requested.
     */
    private void requestAgain() {
        if (successListener != null) {
            successListener.superRequestData();
        } else if (errListener != null) {
            errListener.superRequestData();
        }
    }

    public int getPagerNum() {
        return pagerNum;
    }

    /**
     * Despite the name, this reports a finished request. It stops the refresh spinner, lets the
     * listener replace the data on page 1 or append it otherwise, and sets the footer from the
     * page size.
     */
    public void setOnLoadMoreSuccessListener(OnLoadMoreDateListener listener) {
        successListener = listener;
        swipeRefresh.setRefreshing(false);
        if (pagerNum == 1) {
            listener.onNewData();
        } else {
            listener.onAddData();
        }
        // Example: 20 items keep load-more open, so the next scroll asks for page 2; 7 items end
        // it.
        if (listener.dataSize() < PAGE_SIZE) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    public void setOnLoadMoreErrorListener(OnLoadErrListenerAdapter listener) {
        errListener = listener;
    }

    /** 第一页失败时显示可点击重试的错误页，以后的页失败时可重新加载该页 */
    public void setErrPagerView() {
        swipeRefresh.setRefreshing(false);
        if (pagerNum == 1) {
            View errView = LayoutInflater.from(context).inflate(R.layout.load_err_view, null);
            errView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (errListener != null) {
                        errListener.superRequestData();
                    }
                }
            });
            // Clearing the data lets the error layout show as the adapter's empty view; a tap on
            // it retries through the error listener.
            adapter.setNewData(null);
            adapter.setEmptyView(errView);
        } else {
            // Example: if page 3 fails, pagerNum goes back to 2, and tapping retry in the footer
            // increments it to 3 again.
            pagerNum--;
            adapter.loadMoreFail();
        }
    }

    /** 从第 1 页重新请求之前调用 */
    public void resetPagerNum() {
        pagerNum = 1;
    }
}
