/*
 * Builds the home page's middle ad strip in code: one horizontal LinearLayout holds an equal-width
 * image per ad. Tapping an image opens its link in the in-app web page route.
 */
package com.valdalia.face;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;

import java.util.List;

import lmy.com.utilslib.bean.kotlin.home.HousingHomeBean;
import lmy.com.utilslib.utils.Utils;

/**
 * 首页中部广告：一行并排的图片，点击打开链接
 */
public class MinAdsType {

    public View initView(Context context, List<HousingHomeBean.MiddleAdsBean> list) {
        LinearLayout layout = new LinearLayout(context);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        layout.setPadding(Utils.dip2px(12), Utils.dip2px(6), Utils.dip2px(6), Utils.dip2px(6));
        // A null or empty list still returns the layout, hidden, so callers can add it without a
        // check.
        if (list == null || list.isEmpty()) {
            layout.setVisibility(View.GONE);
            return layout;
        }
        for (final HousingHomeBean.MiddleAdsBean ads : list) {
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Width 0 with weight 1 splits the row evenly. Each image's 6dp right margin plus the
            // 6dp right padding leaves 12dp on the right, matching the 12dp left padding.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, Utils.dip2px(80), 1);
            params.rightMargin = Utils.dip2px(6);
            layout.addView(image, params);
            Glide.with(context).load(ads.getPicPath()).into(image);
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(ads.getLinkUrl()) && ads.getLinkUrl().contains("https://")) {
                        ARouter.getInstance().build("/app/web/view").withString("pagerUrl", ads.getLinkUrl()).navigation();
                    }
                }
            });
        }
        return layout;
    }
}
