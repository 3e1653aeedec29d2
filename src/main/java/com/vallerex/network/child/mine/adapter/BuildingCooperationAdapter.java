/*
 * Binds CollectBean items into rows of a BaseQuickAdapter list built from
 * child_building_cooperation_item. convert() fills each row's logo, text fields, sale label,
 * attachment icons and a horizontal chip list of tags, with the last three handed to saleType(),
 * showType() and setReHomeTags(). Rows are recycled, so each branch sets the shown state and the
 * hidden or empty state of every view it touches.
 */
package com.vallerex.network.child.mine.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vallerex.network.child.R;

import java.util.Arrays;
import java.util.List;

import lmy.com.utilslib.adapter.ReHomeTagAdapter;
import lmy.com.utilslib.bean.kotlin.home.CollectBean;
import lmy.com.utilslib.utils.Utils;

public class BuildingCooperationAdapter extends BaseQuickAdapter<CollectBean, BaseViewHolder> {
    public BuildingCooperationAdapter(@Nullable List<CollectBean> data) {
        super(R.layout.child_building_cooperation_item, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, CollectBean item) {
        // A non-empty companyId gives the row the light grey background and shows the push marker.
        // An empty or null one gives white and hides the marker.
        helper.getView(R.id.home_fra_collect_item_cl).setBackgroundColor(Color.parseColor(TextUtils.isEmpty(item.getCompanyId())?"#FFFFFF":"#F3F3F3"));
        helper.setGone(R.id.home_fra_collect_push,!TextUtils.isEmpty(item.getCompanyId()));//是否有专属经纪人

        //专属经理人     #F3F3F3 （浅色）  #FFFFFF

        Glide.with(mContext).load(item.getLogo()).override(Utils.dip2px(140), Utils.dip2px(85)).into((ImageView) helper.getView(R.id.home_fra_collect_image));
        // The price is cast to int before the unit is appended, so 8999.6 shows as 8999. A null or
        // empty distance shows as empty text.
        helper.setText(R.id.today_ce_fra_collect_name, item.getName())
                .setText(R.id.today_ce_fra_collect_size, item.getRoomArea())
                .setText(R.id.today_ce_fra_collect_spe, item.getRoomType())
                .setText(R.id.today_home_fra_collect_price, (int)item.getPrice()+ "元/㎡")
                .setText(R.id.today_home_fra_collect_st_price, item.getTotalPrice())
                .setText(R.id.today_home_fra_collect_address, item.getAreaAddress())
                .setText(R.id.today_home_fra_collect_mater,TextUtils.isEmpty(item.getDistance())?"":item.getDistance());

        // The store view is hidden in every row of this list.
        helper.setGone(R.id.home_tag_fra_collect_store, false);
        //多类型
        String buildingType = item.getBuildingType();
        // Dash-separated types are shown space-separated, for example "a-b" becomes "a b". An
        // empty type clears the text.
        if (!TextUtils.isEmpty(buildingType)){
            helper.setText(R.id.today_shop_fra_collect_name, buildingType.replace("-"," "));
        }else {
            helper.setText(R.id.today_shop_fra_collect_name, "");
        }

        //活动特价
        if (!TextUtils.isEmpty(item.getActivityTypePic())){
            // Both branches set the picture view's visibility, so a recycled row does not keep the
            // previous item's activity image.
            helper.setGone(R.id.home_text_type_pic, true);
            Glide.with(mContext).load(item.getActivityTypePic()).into((ImageView) helper.getView(R.id.home_text_type_pic));
        }else {
            helper.setGone(R.id.home_text_type_pic,false);
        }

        //saleType
        saleType(helper,item);

        // Picks which attachment icon to show from attachType.
        showType(helper,item);

        RecyclerView collectRecycle = helper.getView(R.id.home_tag_fra_collect_recycle);
        // Tags arrive as one dash-joined string and become separate chips.
        setReHomeTags(collectRecycle,item.getTags());
    }

    /**
     * attachType is truncated to int. 2 shows only the video icon, 3 shows only the all-look icon,
     * and 1 or any other value hides both.
     */
    private void showType(BaseViewHolder helper, CollectBean item) {
        // Logs the type at error level on every bind.
        Log.e("showType",(int) item.getAttachType()+"==");
        switch ((int) item.getAttachType()){
            case 1:
                helper.setGone(R.id.home_ic_fra_collect_video,false)
                        .setGone(R.id.home_ic_fra_collect_all_look,false);
                break;
            case 2:
                helper.setGone(R.id.home_ic_fra_collect_video,true)
                        .setGone(R.id.home_ic_fra_collect_all_look,false);
                break;
            case 3:
                helper.setGone(R.id.home_ic_fra_collect_video,false)
                        .setGone(R.id.home_ic_fra_collect_all_look,true);
                break;
                default:
                    helper.setGone(R.id.home_ic_fra_collect_video,false)
                            .setGone(R.id.home_ic_fra_collect_all_look,false);
        }
    }

    private void saleType(BaseViewHolder helper,CollectBean item){

        // A null or unlisted sale type leaves the label empty, without a background.
        helper.setText(R.id.home_text_fra_collect_pay, "")
                .setBackgroundRes(R.id.home_text_fra_collect_pay, 0);
        if (item.getSaleType()==null){
            return;
        }

        // Only these three values restyle the label.
        switch (item.getSaleType()){
            case "售罄":
                helper.setText(R.id.home_text_fra_collect_pay,"售罄")
                        .setBackgroundRes(R.id.home_text_fra_collect_pay, R.drawable.bg_gray_so_co);
                break;
            case "在售":
                helper.setText(R.id.home_text_fra_collect_pay,"在售")
                        .setBackgroundRes(R.id.home_text_fra_collect_pay,R.drawable.bg_reg_so_co);
                break;
            case "待售":
                helper.setText(R.id.home_text_fra_collect_pay,"待售")
                        .setBackgroundRes(R.id.home_text_fra_collect_pay, R.drawable.bg_blue_so_co);
                break;
        }

    }

    /**
     * Creates a fresh horizontal layout manager and ReHomeTagAdapter on every bind. Nested
     * scrolling is turned off so the inner list does not take part in the outer list's nested
     * scrolling.
     */
    private void setReHomeTags(RecyclerView view,String keys){
        view.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        view.setNestedScrollingEnabled(false);
        ReHomeTagAdapter tagAdapter;
        // An empty or null string yields a one-element list holding "". "a-b-c" yields three
        // entries. "a--b" keeps an empty middle entry, and String.split drops trailing empty ones.
        if (TextUtils.isEmpty(keys)){
            tagAdapter = new ReHomeTagAdapter( Arrays.asList(""));
        }else {
            tagAdapter = new ReHomeTagAdapter(Arrays.asList(keys.split("-")));
        }
        view.setAdapter(tagAdapter);
    }
}
