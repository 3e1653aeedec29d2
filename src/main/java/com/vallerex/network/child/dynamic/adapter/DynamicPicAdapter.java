package com.vallerex.network.child.dynamic.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vallerex.network.child.R;

import java.util.List;

import lmy.com.utilslib.bean.child.DynamicBean;

/**
 * 动态的图片九宫格
 */
public class DynamicPicAdapter extends BaseQuickAdapter<DynamicBean.DynamicList.UserDynamics.DynamicPhotos, BaseViewHolder> {
    public DynamicPicAdapter(List<DynamicBean.DynamicList.UserDynamics.DynamicPhotos> data) {
        super(R.layout.child_dynamic_pic_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DynamicBean.DynamicList.UserDynamics.DynamicPhotos item) {
        Glide.with(mContext).load(item.getUrl()).into(helper.<ImageView>getView(R.id.dynamic_pic_img));
    }
}
