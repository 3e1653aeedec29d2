/*
 * Renders the mixed home recommendation feed in one shared row layout. For each item it picks
 * which nested object to read from the item's type, then hands the fields to the ReHomeAdapter row
 * helpers.
 */
package com.valdalia.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valdalia.R;

import java.util.List;

import lmy.com.utilslib.bean.kotlin.home.HousingHomeBean;

/**
 * 首页推荐：1 新房 2 二手房/租房 3 资讯 4 活动
 */
public class HomePageNewAdapter extends BaseQuickAdapter<HousingHomeBean.CommendListBean, BaseViewHolder> {

    public HomePageNewAdapter(List<HousingHomeBean.CommendListBean> data) {
        super(R.layout.home_item_row, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HousingHomeBean.CommendListBean item) {
        // Type 1 uses the building formatter, and types 2 and 3 fill text rows without images.
        // Every other value, 4 included, falls to the activity branch.
        switch (item.getType()) {
            case 1:
                ReHomeAdapter.bindBuilding(helper, item.getBuildGroupVo());
                break;
            case 2:
                HousingHomeBean.HouseListVo house = item.getHouseListVo();
                // The sub-line is room type and area joined by two spaces. A nested type of 2 tags
                // the row as rent; any other value tags it as second-hand.
                ReHomeAdapter.bindRow(helper, null, house.getTitle(), house.getRoomType() + "  " + house.getRoomArea(),
                        house.getTotalPrice(), house.getType() == 2 ? "租房" : "二手房");
                break;
            case 3:
                ReHomeAdapter.bindRow(helper, null, item.getNewsVo().getHeadline(), "经纪头条", null, "资讯");
                break;
            default:
                HousingHomeBean.ActivityListBean activity = item.getBuildingGroupActivityVo();
                ReHomeAdapter.bindRow(helper, activity.getLogo(), activity.getTitle(), activity.getTime(), null, "活动");
        }
    }
}
