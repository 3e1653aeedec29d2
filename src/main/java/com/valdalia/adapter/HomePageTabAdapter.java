/*
 * Shows the horizontal home tabs as text, colouring the row at layout position 0 with the first
 * colour and every other row with the second.
 */
package com.valdalia.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valdalia.R;

import java.util.List;

/**
 * 首页横向页签
 */
public class HomePageTabAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HomePageTabAdapter(List<String> data) {
        super(R.layout.home_item_tab, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Layout position counts header views, so adding a header would move the highlight off the
        // first tab.
        helper.setText(R.id.item_text, item)
                .setTextColor(R.id.item_text, helper.getLayoutPosition() == 0 ? 0xFF2F71F6 : 0xFF333333);
    }
}
