/*
 * Feeds the headline marquee: the MarqueeFactory base calls generateMarqueeItemView once per
 * NewsBean, and each call inflates a fresh home_item_head_news row holding that headline.
 */
package com.valdalia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gongwen.marqueen.MarqueeFactory;
import com.valdalia.R;

import lmy.com.utilslib.bean.kotlin.home.HousingHomeBean;

/**
 * 首页头条滚动条：每条资讯一行
 */
public class HomeHeadNewsAdapter extends MarqueeFactory<RelativeLayout, HousingHomeBean.NewsBean> {

    public HomeHeadNewsAdapter(Context context) {
        super(context);
    }

    @Override
    protected RelativeLayout generateMarqueeItemView(HousingHomeBean.NewsBean data) {
        // The row is inflated without a parent, so the root layout parameters from XML are not
        // applied here.
        RelativeLayout view = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.home_item_head_news, null);
        ((TextView) view.findViewById(R.id.item_text)).setText(data.getHeadline());
        return view;
    }
}
