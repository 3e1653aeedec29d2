/*
 * Lists activities in the shared home row layout with logo, title and time. Taps go to an optional
 * listener along with the row position, title and activity id.
 */
package com.valdalia.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valdalia.R;

import java.util.List;

import lmy.com.utilslib.bean.kotlin.home.HousingHomeBean;

/**
 * 热门活动：图片与标题，点击回调活动 id
 */
public class PopularActivityAdapter extends BaseQuickAdapter<HousingHomeBean.ActivityListBean, BaseViewHolder> {
    private OnItemClickListener listener;

    public PopularActivityAdapter(Context context, List<HousingHomeBean.ActivityListBean> data) {
        super(R.layout.home_item_row, data);
        // Sets the base adapter's context field directly from the caller's context.
        mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final HousingHomeBean.ActivityListBean item) {
        // Price and tag are passed as null, so bindRow hides both.
        ReHomeAdapter.bindRow(helper, item.getLogo(), item.getTitle(), item.getTime(), null, null);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // getLayoutPosition is read at tap time and includes any header views.
                    listener.onClick(v, helper.getLayoutPosition(), item.getTitle(), item.getId());
                }
            }
        });
    }

    public interface OnItemClickListener {
        void onClick(View view, int position, String title, int activityId);
    }
}
