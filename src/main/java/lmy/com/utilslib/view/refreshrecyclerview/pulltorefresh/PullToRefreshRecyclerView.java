/*
 * A RecyclerView that wraps any adapter so that position 0 is a pull-down header row and the last
 * position is a load-more footer row; both are single TextViews owned by the list. Releasing a
 * downward drag of more than 150 pixels while the list is at its top calls refresh. A scroll that
 * comes to rest with the footer in view starts a load. Each sets its busy flag, redraws the hint
 * texts and calls the listener. The caller ends each with refreshComplete, loadMoreComplete or
 * setNoMoreDate, which clear the flags so the next pull or load can fire.
 */
package lmy.com.utilslib.view.refreshrecyclerview.pulltorefresh;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 下拉刷新、上拉加载的列表：第 0 行是下拉头，最后一行是加载提示
 */
public class PullToRefreshRecyclerView extends RecyclerView {
    /**
     * Both hint types sit at the bottom of the int range so they stay apart from the wrapped
     * adapter's own types; an inner type equal to either would be drawn as a hint row.
     */
    private static final int TYPE_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;

    private OnRefreshAndLoadMoreListener listener;
    private boolean pullRefreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private boolean refreshing;
    private boolean loading;
    private boolean noMore;
    /**
     * -1 marks that no press is being tracked.
     */
    private float downY = -1;
    private TextView header;
    private TextView footer;

    public PullToRefreshRecyclerView(Context context) {
        this(context, null);
    }

    public PullToRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        header = hint(context);
        footer = hint(context);
        // Loads are checked only when scrolling comes to rest, not on every scrolled pixel.
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    loadMoreIfAtEnd();
                }
            }
        });
    }

    private static TextView hint(Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(0xFF999999);
        // LayoutParams here resolves to RecyclerView.LayoutParams, which an item view of a row
        // needs.
        view.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    public void setRefreshAndLoadMoreListener(OnRefreshAndLoadMoreListener listener) {
        this.listener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * Clears loading and noMore too, so after a refresh the list can load more again even if the
     * previous page set noMore.
     */
    public void refreshComplete() {
        refreshing = false;
        loading = false;
        noMore = false;
        showHints();
    }

    public void loadMoreComplete() {
        loading = false;
        showHints();
    }

    public void setNoMoreDate(boolean noMore) {
        this.noMore = noMore;
        loading = false;
        showHints();
    }

    private void showHints() {
        header.setText(refreshing ? "正在刷新..." : "");
        header.setPadding(0, refreshing ? 30 : 0, 0, refreshing ? 30 : 0);
        // Loading takes priority over noMore; with neither, the footer shows empty text but keeps
        // its 20 pixel padding.
        footer.setText(loading ? "正在加载..." : noMore ? "没有更多了" : "");
        footer.setPadding(0, 20, 0, 20);
    }

    /** 下拉刷新 */
    public void refresh() {
        // Public so the caller can also start a refresh without a gesture; a refresh already in
        // progress is not restarted.
        if (pullRefreshEnabled && !refreshing && listener != null) {
            refreshing = true;
            showHints();
            listener.onRecyclerViewRefresh();
        }
    }

    private void loadMoreIfAtEnd() {
        LayoutManager manager = getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so it passes this check too.
        if (!loadMoreEnabled || loading || refreshing || noMore || listener == null || getAdapter() == null
                || !(manager instanceof LinearLayoutManager)) {
            return;
        }
        // The item count includes the header and footer, so this is true once the footer row is
        // visible: with 10 data rows the count is 12, and a load fires when the last visible
        // position reaches 11.
        if (((LinearLayoutManager) manager).findLastVisibleItemPosition() >= getAdapter().getItemCount() - 1) {
            loading = true;
            showHints();
            listener.onRecyclerViewLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            downY = e.getRawY();
        } else if (e.getAction() == MotionEvent.ACTION_UP) {
            // Raw screen coordinates are compared: a press at 400 and a release at 600 give 200 >
            // 150, so refresh fires if canScrollVertically(-1) is false, meaning the list cannot
            // scroll further up.
            if (downY >= 0 && e.getRawY() - downY > 150 && !canScrollVertically(-1)) {
                refresh();
            }
            // Reset so that an UP without a matching DOWN cannot trigger a refresh.
            downY = -1;
        }
        // Touches always reach super, so normal scrolling and flinging go on alongside the pull
        // check.
        return super.onTouchEvent(e);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // The given adapter is held only inside the wrapper, so getAdapter returns the wrapper and
        // its counts include the two hint rows.
        super.setAdapter(new WrapAdapter(adapter));
        // Sets the hint texts to match the current flags.
        showHints();
    }

    /** 在数据行前后加上下拉头和加载提示 */
    private class WrapAdapter extends Adapter<ViewHolder> {
        private final Adapter<ViewHolder> inner;

        @SuppressWarnings("unchecked")
        WrapAdapter(Adapter inner) {
            this.inner = inner;
            // The observer shifts each inner change by one position for the header: an insert of 3
            // at inner position 0 becomes notifyItemRangeInserted(1, 3).
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart + 1, itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart + 1, itemCount);
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart + 1, itemCount);
                }
            });
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_HEADER;
            }
            // With 3 inner items the count is 5: position 0 is the header, 1 to 3 map to inner 0
            // to 2, and 4 is the footer.
            return position == getItemCount() - 1 ? TYPE_FOOTER : inner.getItemViewType(position - 1);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_HEADER || viewType == TYPE_FOOTER) {
                View hint = viewType == TYPE_HEADER ? header : footer;
                // The header and footer are single view instances, and a View can have only one
                // parent, so each is detached from any previous parent before reuse; adding a view
                // that still has a parent throws.
                if (hint.getParent() != null) {
                    ((ViewGroup) hint.getParent()).removeView(hint);
                }
                // ViewHolder is abstract, hence the empty anonymous subclass.
                return new ViewHolder(hint) {
                };
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Hint rows are not bound here; their text comes from showHints.
            if (position > 0 && position < getItemCount() - 1) {
                inner.onBindViewHolder(holder, position - 1);
            }
        }

        @Override
        public int getItemCount() {
            // With an empty inner adapter the count is 2: the header at 0 and the footer at 1.
            return inner.getItemCount() + 2;
        }
    }

    /**
     * onRecyclerViewRefresh follows a pull or a refresh call, and onRecyclerViewLoadMore follows
     * the footer coming into view; each should be ended with the matching completion method.
     */
    public interface OnRefreshAndLoadMoreListener {
        void onRecyclerViewRefresh();

        void onRecyclerViewLoadMore();
    }
}
