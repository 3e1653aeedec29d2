/*
 * Binds each menu entry's name and icon into a home_item_menu cell, loading the icon with Glide
 * over a default placeholder.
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
 * 首页菜单：图标与名称
 */
public class HomeMenuAdapter extends BaseQuickAdapter<HousingHomeBean.IconLinkBean, BaseViewHolder> {

    public HomeMenuAdapter(List<HousingHomeBean.IconLinkBean> data) {
        super(R.layout.home_item_menu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HousingHomeBean.IconLinkBean item) {
        helper.setText(R.id.item_text, item.getName());
        ImageView image = helper.getView(R.id.item_img);
        // An empty path is turned into null, so Glide treats it as a missing image and the
        // placeholder stays instead of a load of an empty address.
        Glide.with(image).load(TextUtils.isEmpty(item.getPicPath()) ? null : item.getPicPath())
                .apply(RequestOptions.placeholderOf(R.drawable.home_menu_default)).into(image);
    }
}
