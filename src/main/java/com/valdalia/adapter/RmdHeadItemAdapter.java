/*
 * Shows headline news as text-only rows in the shared row layout, with the source and time joined
 * by two spaces as the sub-line.
 */
package com.valdalia.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valdalia.R;

import java.util.List;

import lmy.com.utilslib.bean.rmd.RmdHeadItemBean;

/**
 * 头条资讯列表
 */
public class RmdHeadItemAdapter extends BaseQuickAdapter<RmdHeadItemBean, BaseViewHolder> {

    public RmdHeadItemAdapter(List<RmdHeadItemBean> data) {
        super(R.layout.home_item_row, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RmdHeadItemBean item) {
        ReHomeAdapter.bindRow(helper, null, item.getHeadline(), item.getSource() + "  " + item.getTime(), null, null);
        // bindRow still starts a Glide load into the image view; hiding the view afterwards
        // removes it from the row.
        helper.setGone(R.id.item_img, false);
    }
}
