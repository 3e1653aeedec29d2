/*
 * Generic list adapter. Subclasses supply one layout id and bind each item; the adapter inflates
 * that layout, calls bind with the item at each position, and reports taps to an optional
 * listener. The list is stored as passed, not copied, so callers must notify the adapter after
 * changing it. ViewHolder caches child view lookups by id.
 */
package lmy.com.utilslib.view.refreshrecyclerview.base.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 列表适配器基类：子类给出行布局并绑定数据；点击回调的位置是行在 RecyclerView 中的位置
 * （放在 PullToRefreshRecyclerView 中时第 0 行是下拉头）
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewAdapter.ViewHolder> {
    protected final Context context;
    protected final List<T> list;
    private OnItemClickListener onItemClickListener;

    public BaseRecyclerViewAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list;
    }

    protected abstract int getLayoutId();

    protected abstract void bind(ViewHolder holder, T item, int position);

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout; viewType plays no part.
        return new ViewHolder(LayoutInflater.from(context).inflate(getLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        bind(holder, list.get(position), position);
        // A new click handler is set on each bind. It reads holder.getLayoutPosition when tapped,
        // so the reported position is the row's current one rather than the one at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, holder.getLayoutPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder and its list.get are never reached.
        return list == null ? 0 : list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Per-holder cache: the first get(id) runs findViewById and stores the result, and later
         * calls reuse it.
         */
        private final SparseArray<View> views = new SparseArray<>();

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V get(int id) {
            View view = views.get(id);
            // An id not in the row layout finds null, so each such call searches again and returns
            // null.
            if (view == null) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            // Unchecked cast: the caller picks V, and a wrong type fails with ClassCastException
            // where the result is assigned.
            return (V) view;
        }
    }
}
