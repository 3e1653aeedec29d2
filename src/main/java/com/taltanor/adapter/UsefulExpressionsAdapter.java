/*
 * Lists selectable phrases and passes a tapped row's position, id and text to
 * OnItemDelClickListener.
 */
package com.taltanor.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taltanor.R;

import java.util.List;

import lmy.com.utilslib.bean.child.UsefulExpressionsBean;

/**
 * 可点选的常用语
 */
public class UsefulExpressionsAdapter extends BaseQuickAdapter<UsefulExpressionsBean, BaseViewHolder> {
    private OnItemDelClickListener listener;

    public UsefulExpressionsAdapter(List<UsefulExpressionsBean> data) {
        super(R.layout.chat_item_useful, data);
    }

    public void setOnItemClickListener(OnItemDelClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final UsefulExpressionsBean item) {
        helper.setText(R.id.useful_item_tv, item.getContent());
        // The whole row is clickable, and the layout position is looked up on each click rather
        // than at bind time.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Unlike EditUsefulExpressionsAdapter, position comes first and id second, so
                    // callers must not swap the two ints.
                    listener.onDelStoreClick(helper.getLayoutPosition(), item.getId(), item.getContent());
                }
            }
        });
    }

    public interface OnItemDelClickListener {
        void onDelStoreClick(int position, int id, String itemDate);
    }
}
