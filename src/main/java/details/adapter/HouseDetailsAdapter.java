/*
 * Binds building price entries to list rows. Each row gets a resized logo, an optional activity
 * badge, name, description, unit and total price, distance, an optional news line, a sale badge,
 * media icons and two horizontal tag strips. convert() fills the fixed views and hands the badge,
 * icons and tag strips to private helpers, which reset or overwrite their views so a recycled row
 * keeps nothing from the entry it showed before. The news view is registered as a child click, so
 * taps on it reach the adapter's child click listener rather than the row click.
 */
package details.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.model_housing_details.R;

import java.util.Arrays;
import java.util.List;

import lmy.com.utilslib.adapter.ReHomeTagAdapter;
import lmy.com.utilslib.bean.kotlin.details.PriceAndBuildChild;
import lmy.com.utilslib.utils.Utils;

public class HouseDetailsAdapter extends BaseQuickAdapter<PriceAndBuildChild, BaseViewHolder> {

    public HouseDetailsAdapter(@Nullable List<PriceAndBuildChild> data) {
        super(R.layout.item_building_pic, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PriceAndBuildChild preferentialBuildChild) {
        // The logo is requested at 140 by 85 dp converted to pixels, so every row loads it at the
        // same size.
        Glide.with(mContext).
                load(preferentialBuildChild.getLogo()).
                override(Utils.dip2px(140),Utils.dip2px(85))
                .into((ImageView) helper.getView(R.id.home_image));

        // The activity badge is shown and loaded only for a non-empty image address; otherwise it
        // is hidden without clearing its image.
        if(!TextUtils.isEmpty(preferentialBuildChild.getActivityTypePic())){
            helper.setGone(R.id.home_text_type_pic,true);
            Glide.with(mContext).load(preferentialBuildChild.getActivityTypePic()).into((ImageView)helper.getView(R.id.home_text_type_pic));
        }else {
            helper.setGone(R.id.home_text_type_pic,false);
        }
        // The price gets the per-square-metre unit appended, and distance falls back to an empty
        // string when null.
        helper. setText(R.id.today_ce_name,preferentialBuildChild.getName())
                .setText(R.id.today_ce_spe,preferentialBuildChild.getContent())
                .setText(R.id.today_home_price,preferentialBuildChild.getPrice()+"元/㎡")
                .setText(R.id.today_home_mater,preferentialBuildChild.getDistance()==null?"":preferentialBuildChild.getDistance())
                .setText(R.id.today_home_st_price,preferentialBuildChild.getTotalPrice());

        // An empty news title hides the whole news block; a non-empty one shows it and makes the
        // news view report child clicks.
        if(TextUtils.isEmpty(preferentialBuildChild.getNewsTitle())){
            helper.setGone(R.id.home_text_view_ly,false);
        }else {
            helper.setGone(R.id.home_text_view_ly,true)
                    .setText(R.id.today_new_square,preferentialBuildChild.getNewsTitle())
                    .addOnClickListener(R.id.home_square_new);
        }

        saleType(helper,preferentialBuildChild);

        showType(helper,preferentialBuildChild);

        RecyclerView realTags =  helper.getView(R.id.home_tag_recycle);
        RecyclerView houseTags =  helper.getView(R.id.today_shop_name);
        // Both tag fields are single strings with hyphen separators; each strip is built from its
        // own field and adapter.
        setReHomeTags(realTags,preferentialBuildChild.getTags());

        setBuildingTags(houseTags,preferentialBuildChild.getBuildingType());
    }
    private void setReHomeTags(RecyclerView recyclerView,String tags){
        // A horizontal strip with nested scrolling turned off, so it does not take part in the
        // parent's nested scrolling.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setNestedScrollingEnabled(false);
        ReHomeTagAdapter tagAdapter;
        // No tags gives a one-item list holding an empty string rather than an empty list.
        if(TextUtils.isEmpty(tags)){
            tagAdapter = new ReHomeTagAdapter(Arrays.asList(""));
        }else {
            // String.split drops trailing empty pieces but keeps leading ones: a-b- gives two
            // tags, and -a gives an empty tag followed by a.
            tagAdapter = new ReHomeTagAdapter(Arrays.asList(tags.split("-")));
        }
        recyclerView.setAdapter(tagAdapter);
    }
    private void setBuildingTags(RecyclerView rvPlDetailsIntroductionNearbyHouse,String tags){
        // With no building type, the strip's layout manager is left unchanged and it shows no tags.
        if(TextUtils.isEmpty(tags)){
            rvPlDetailsIntroductionNearbyHouse.setAdapter(null);
            return;
        }
        rvPlDetailsIntroductionNearbyHouse.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rvPlDetailsIntroductionNearbyHouse.setNestedScrollingEnabled(false);
        NearbyTagDetailAdapter nearbyTagAdapter = new NearbyTagDetailAdapter(Arrays.asList(tags.split("-")));
        rvPlDetailsIntroductionNearbyHouse.setAdapter(nearbyTagAdapter);
    }
    private void saleType(BaseViewHolder helper, PriceAndBuildChild preferentialBuildChild){
        // A null or unlisted sale type leaves the badge empty, as the layout has it.
        helper.setText(R.id.home_text_pay,"").setBackgroundRes(R.id.home_text_pay,0);
        // Needed because a switch on a null String throws.
        if(preferentialBuildChild.getSaleType()==null){
            return;
        }
        // Only these three sale types get text and a coloured background; any other value keeps
        // the reset from above.
        switch (preferentialBuildChild.getSaleType()){
            case "待售":
                helper.setText(R.id.home_text_pay,"待售").
                        setBackgroundRes(R.id.home_text_pay, R.drawable.bg_blue_so_co);
                break;
            case "在售":
                helper.setText(R.id.home_text_pay,"在售")
                        .setBackgroundRes(R.id.home_text_pay,R.drawable.bg_reg_so_co);
                break;
            case "售罄":
                helper.setText(R.id.home_text_pay,"售罄")
                        .setBackgroundRes(R.id.home_text_pay,R.drawable.bg_gray_so_co);
                break;
        }
    }
    private void showType(BaseViewHolder helper, PriceAndBuildChild preferentialBuildChild){
        // The cast truncates. Type 2 shows only the video icon, type 3 only the other icon, and 1
        // or any other value hides both.
        switch ((int)preferentialBuildChild.getAttachType()){
            case 1:
                helper.setGone(R.id.home_ic_video,false)
                        .setGone(R.id.home_ic_all_look,false);
                break;
            case 2:
                helper.setGone(R.id.home_ic_video,true)
                        .setGone(R.id.home_ic_all_look,false);
                break;
            case 3:
                helper.setGone(R.id.home_ic_video,false)
                        .setGone(R.id.home_ic_all_look,true);
                break;
            default:
                helper.setGone(R.id.home_ic_video,false)
                        .setGone(R.id.home_ic_all_look,false);
                break;
        }
    }
}
