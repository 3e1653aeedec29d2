/*
 * Lists stored search-history entries, each with a delete button. Tapping the button forwards the
 * row's layout position and the entry id to the OnClearClick set on the adapter.
 */
package com.valdalia.adapter;

import android.view.View;

import com.base_dao.table.SearchhistoryTable;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valdalia.R;

import java.util.List;

/**
 * 搜索历史：点 × 删除一条，回调行在列表中的位置（含头部）与记录 id
 */
public class HomeSearchAdapter extends BaseQuickAdapter<SearchhistoryTable, BaseViewHolder> {
    /**
     * This listener is optional; when none is set, delete taps do nothing.
     */
    private OnClearClick onClearClick;

    public HomeSearchAdapter(List<SearchhistoryTable> data) {
        super(R.layout.home_item_search, data);
    }

    public void setOnClearClick(OnClearClick onClearClick) {
        this.onClearClick = onClearClick;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SearchhistoryTable item) {
        helper.setText(R.id.item_text, item.getContent());
        helper.getView(R.id.item_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClearClick != null) {
                    // The position is read at tap time rather than bind time, so it reflects rows
                    // removed above since binding.
                    onClearClick.onClear(helper.getLayoutPosition(), item.getId());
                }
            }
        });
    }

    public interface OnClearClick {
        void onClear(int position, Long id);
    }
}
