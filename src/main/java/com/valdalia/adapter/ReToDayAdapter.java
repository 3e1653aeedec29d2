/*
 * Shows today's recommended buildings, formatting each row with ReHomeAdapter.bindBuilding in the
 * shared home_item_row layout, so its fallbacks for distance, price and tags apply here too.
 */
package com.valdalia.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valdalia.R;

import java.util.List;

import lmy.com.utilslib.bean.kotlin.home.HousingHomeBean;

/**
 * 今日优推
 */
public class ReToDayAdapter extends BaseQuickAdapter<HousingHomeBean.TodayCommendListBean, BaseViewHolder> {

    public ReToDayAdapter(List<HousingHomeBean.TodayCommendListBean> data) {
        super(R.layout.home_item_row, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HousingHomeBean.TodayCommendListBean item) {
        ReHomeAdapter.bindBuilding(helper, item);
    }
}
