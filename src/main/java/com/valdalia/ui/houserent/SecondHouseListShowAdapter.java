/*
 * Row adapter that shows community search results in the search item layout.
 */
package com.valdalia.ui.houserent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valdalia.R;

import java.util.List;

import lmy.com.utilslib.bean.SecondHouseListBean;

/**
 * 小区列表：名称与地址
 */
public class SecondHouseListShowAdapter extends BaseQuickAdapter<SecondHouseListBean, BaseViewHolder> {

    public SecondHouseListShowAdapter(List<SecondHouseListBean> data) {
        super(R.layout.home_item_search, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SecondHouseListBean item) {
        // Joins the name and address with two spaces, so "A" and "B" become "A  B". It also hides
        // the delete icon, because setGone with false sets that view to GONE.
        helper.setText(R.id.item_text, item.getName() + "  " + item.getAddress())
                .setGone(R.id.item_delete, false);
    }
}
