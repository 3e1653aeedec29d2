/*
 * Lists the user's saved phrases and reports a row tap to OnItemDelClickListener with the phrase
 * id, its current position and its text.
 */
package com.taltanor.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taltanor.R;

import java.util.List;

import lmy.com.utilslib.bean.child.UsefulExpressionsBean;

/**
 * 我的常用语（点击后编辑或删除）
 */
public class EditUsefulExpressionsAdapter extends BaseQuickAdapter<UsefulExpressionsBean, BaseViewHolder> {
    private OnItemDelClickListener listener;

    public EditUsefulExpressionsAdapter(List<UsefulExpressionsBean> data) {
        super(R.layout.chat_item_useful, data);
    }

    /**
     * This overloads the base adapter's item-click setter rather than replacing it, because it
     * takes this class's own listener type.
     */
    public void setOnItemClickListener(OnItemDelClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final UsefulExpressionsBean item) {
        helper.setText(R.id.useful_item_tv, item.getContent());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so it stays right after rows above are
                // inserted or removed. With no listener the tap does nothing.
                if (listener != null) {
                    listener.onDelStoreClick(item.getId(), helper.getLayoutPosition(), item.getContent());
                }
            }
        });
    }

    public interface OnItemDelClickListener {
        void onDelStoreClick(int id, int position, String content);
    }
}
