/*
 * Fills each follow-up record row of the report detail screen with the record's type, user name,
 * time and content. ReportedDetailsActivity replaces the whole list with setNewData on each
 * successful load.
 */
package com.vallerex.network.child.notice.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vallerex.network.child.R;

import java.util.List;

import lmy.com.utilslib.bean.child.ReportBean;

/**
 * 报备详情的跟进记录
 */
public class ReportRecordAdapter extends BaseQuickAdapter<ReportBean.Record, BaseViewHolder> {

    public ReportRecordAdapter(List<ReportBean.Record> data) {
        super(R.layout.child_report_record_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportBean.Record item) {
        helper.setText(R.id.report_record_type, item.getType())
                .setText(R.id.report_record_user, item.getUserName())
                .setText(R.id.report_record_time, item.getTime())
                .setText(R.id.report_record_content, item.getContent());
    }
}
