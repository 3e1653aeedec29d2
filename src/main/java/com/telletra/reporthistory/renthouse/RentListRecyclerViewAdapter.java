/*
 * Binds each RecordListBean into the item_report_record layout for the shared recycler base
 * adapter. The base class asks getLayoutId for the row layout and calls bind once per row, which
 * copies the title, status, customer name and time into four text views.
 */
package com.telletra.reporthistory.renthouse;

import android.content.Context;
import android.widget.TextView;

import com.telletra.reporthistory.R;

import java.util.List;

import lmy.com.utilslib.bean.child.RecordListBean;
import lmy.com.utilslib.view.refreshrecyclerview.base.adapter.BaseRecyclerViewAdapter;

/**
 * 报备、预约看房记录的列表行：房源或楼盘、状态、客户与时间
 */
public class RentListRecyclerViewAdapter extends BaseRecyclerViewAdapter<RecordListBean> {

    public RentListRecyclerViewAdapter(Context context, List<RecordListBean> list) {
        super(context, list);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_report_record;
    }

    /**
     * Each view is cast to TextView, so the layout must hold TextViews under these four ids. A
     * null customer name is shown after the label as the text null.
     */
    @Override
    protected void bind(ViewHolder holder, RecordListBean item, int position) {
        ((TextView) holder.get(R.id.report_item_title)).setText(item.getTitle());
        ((TextView) holder.get(R.id.report_item_status)).setText(item.getStatus());
        ((TextView) holder.get(R.id.report_item_customer)).setText("客户：" + item.getCustomerName());
        ((TextView) holder.get(R.id.report_item_time)).setText(item.getTime());
    }
}
