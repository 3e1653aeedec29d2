/*
 * Binds ProjectCommissionBean items into rows of child_pro_con_item: logo, name, bonus text,
 * address, a plan count, an optional activity image and the item's tags, shown both as text and as
 * a horizontal chip list. Clicks on a row's store view are forwarded with the item's id and name
 * to the OnItemClickListener given to setOnItemClickListener().
 */
package com.vallerex.network.child.mine.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vallerex.network.child.R;

import java.util.Arrays;
import java.util.List;

import lmy.com.utilslib.adapter.ReHomeTagAdapter;
import lmy.com.utilslib.bean.child.ProjectCommissionBean;
import lmy.com.utilslib.utils.Utils;

public class ProjectCommissionAdapter extends BaseQuickAdapter<ProjectCommissionBean, BaseViewHolder> {
    public ProjectCommissionAdapter(@Nullable List<ProjectCommissionBean> data) {
        super(R.layout.child_pro_con_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectCommissionBean item) {

        // The logo is scaled to 140 x 85 dp, converted to pixels.
        Glide.with(mContext).load(item.getLogo()).override(Utils.dip2px(140), Utils.dip2px(85)).into((ImageView) helper.getView(R.id.home_fra_collect_image));
        helper.setText(R.id.today_ce_fra_collect_name, item.getName())
                .setText(R.id.today_ce_fra_collect_spe, item.getBouns())
                .setText(R.id.today_home_fra_collect_address,item.getAddress())
                .setText(R.id.today_home_fra_collect_price, item.getBounsNum()+"套方案");

        // A new listener is attached on every bind so that it captures the current item.
        // mOnItemClickListener is read at click time, so it must be set before rows can be
        // clicked.
        helper.getView(R.id.home_tag_fra_collect_store).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The item's id is cast to int for the callback.
                mOnItemClickListener.onlineStoreClick((int) item.getId(),item.getName());
            }
        });

       // Both branches set visibility, so a recycled row does not keep the previous item's image
       // view shown.
       if (!TextUtils.isEmpty(item.getActivityTypePic())){
            helper.setGone(R.id.home_text_type_pic, true);
            Glide.with(mContext).load(item.getActivityTypePic()).into((ImageView) helper.getView(R.id.home_text_type_pic));
        }else {
           helper.setGone(R.id.home_text_type_pic,false);
       }

        //多类型
        String tags = item.getTags();
        // Tags serve both as space-joined text here and as separate chips below. An empty value
        // clears the text.
        if (!TextUtils.isEmpty(tags)){
            helper.setText(R.id.today_shop_fra_collect_name, tags.replace("-"," "));
        }else {
            helper.setText(R.id.today_shop_fra_collect_name, "");
        }

        RecyclerView collectRecycle = helper.getView(R.id.home_tag_fra_collect_recycle);
        // The same dash-joined tags also feed the chip list.
        setReHomeTags(collectRecycle,item.getTags());

    }
    private void setReHomeTags(RecyclerView view, String keys){
        view.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        view.setNestedScrollingEnabled(false);
        ReHomeTagAdapter tagAdapter;
        // An empty or null value gives a one-element list holding "". Otherwise each
        // dash-separated part becomes one entry.
        if (TextUtils.isEmpty(keys)){
             tagAdapter = new ReHomeTagAdapter( Arrays.asList(""));
        }else {
             tagAdapter = new ReHomeTagAdapter(Arrays.asList(keys.split("-")));
        }
        view.setAdapter(tagAdapter);
    }

    OnItemClickListener mOnItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Receives the id and name of the item whose store view was clicked.
     */
    public interface OnItemClickListener{
        void onlineStoreClick(int id , String name);
    }
}
