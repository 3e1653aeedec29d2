/*
 * Lists buildings in home_item_row and holds two static helpers that the other home adapters call.
 * bindBuilding turns a building into display strings with fallbacks. bindRow writes five values
 * into the shared row views and loads the image with Glide.
 */
package com.valdalia.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valdalia.R;

import java.util.List;

import lmy.com.utilslib.bean.kotlin.home.HousingHomeBean;

/**
 * 楼盘列表（推荐、搜索结果、地图找房）；行布局与写法也供其他列表使用
 */
public class ReHomeAdapter extends BaseQuickAdapter<HousingHomeBean.CommendListBean, BaseViewHolder> {

    public ReHomeAdapter(List<HousingHomeBean.CommendListBean> data) {
        super(R.layout.home_item_row, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HousingHomeBean.CommendListBean item) {
        bindBuilding(helper, item);
    }

    /**
     * The sub-line shows the distance when present, otherwise the area address. Price and tag fall
     * back to fixed text, and only the part of the tags before the first '-' is kept, so "A-B"
     * yields "A". Neither value is null here, so both stay visible.
     */
    static void bindBuilding(BaseViewHolder helper, HousingHomeBean.TodayCommendListBean item) {
        bindRow(helper, item.getLogo(), item.getName(),
                TextUtils.isEmpty(item.getDistance()) ? item.getAreaAddress() : "距离您" + item.getDistance(),
                TextUtils.isEmpty(item.getPrice()) ? "价格待定" : item.getPrice() + "元/㎡",
                TextUtils.isEmpty(item.getTags()) ? "新房" : item.getTags().split("-")[0]);
    }

    /** 一行：图片、标题、说明、价格与标签；价格或标签为 null 时隐藏 */
    static void bindRow(BaseViewHolder helper, String logo, String title, String sub, String price, String tag) {
        // Text is set first either way; setGone with true shows the view, so a null price or tag
        // hides it.
        helper.setText(R.id.item_title, title)
                .setText(R.id.item_sub, sub)
                .setText(R.id.item_price, price)
                .setText(R.id.item_type, tag)
                .setGone(R.id.item_price, price != null)
                .setGone(R.id.item_type, tag != null);
        ImageView image = helper.getView(R.id.item_img);
        // An empty logo becomes null, so Glide shows the placeholder rather than loading an empty
        // address.
        Glide.with(image).load(TextUtils.isEmpty(logo) ? null : logo)
                .apply(RequestOptions.placeholderOf(R.drawable.home_img_default)).into(image);
    }
}
