/*
 * Shows PersonBean names with one TextView per row and marks the row at pos as selected. A tap
 * reports the item's id, its name and its current position to the listener. The adapter never
 * changes pos itself, so the caller must call setPos to move the highlight.
 */
package com.vallerex.network.child.mine.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vallerex.network.child.R;

import java.util.List;

import lmy.com.utilslib.bean.home.PersonBean;

/**
 * 身份选择列表，选中的一项高亮
 */
public class AddPersonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<? extends PersonBean> list;
    /**
     * Index of the highlighted row. It starts at 0, so the first row is selected until setPos
     * runs; an index outside the list highlights no row.
     */
    private int pos;
    private OnItemClickListener onItemClickListener;

    public AddPersonAdapter(Context context, List<? extends PersonBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setPos(int pos) {
        this.pos = pos;
        // A full refresh rebinds every row, which also clears the old highlight.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout's root must be a TextView, because onBindViewHolder casts itemView to one.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.child_identity_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        final PersonBean bean = list.get(position);
        TextView textView = (TextView) holder.itemView;
        textView.setText(bean.getName());
        textView.setSelected(position == pos);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The position is read at click time, so it follows moves made since binding.
                    // During a layout change it may be NO_POSITION (-1).
                    onItemClickListener.onlinePersonClick(bean.getId(), bean.getName(), holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    public interface OnItemClickListener {
        void onlinePersonClick(int id, String identity, int pos);
    }
}
