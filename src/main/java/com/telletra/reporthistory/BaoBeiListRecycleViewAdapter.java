/*
 * Adapter that binds each MyBaoBeanBean to an item_report_side row, whose root view is cast to a
 * TextView showing the item's name.
 */
package com.telletra.reporthistory;

import android.content.Context;
import android.widget.TextView;

import java.util.List;

import lmy.com.utilslib.view.refreshrecyclerview.base.adapter.BaseRecyclerViewAdapter;

/**
 * 客源方/房源方 下拉列表
 */
public class BaoBeiListRecycleViewAdapter extends BaseRecyclerViewAdapter<MyBaoBeanBean> {

    public BaoBeiListRecycleViewAdapter(Context context, List<MyBaoBeanBean> list) {
        super(context, list);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_report_side;
    }

    @Override
    protected void bind(ViewHolder holder, MyBaoBeanBean item, int position) {
        ((TextView) holder.itemView).setText(item.name);
    }
}
