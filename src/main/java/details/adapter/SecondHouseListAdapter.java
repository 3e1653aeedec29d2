/*
 * Fills one listing row per EstateListBean. Each row gets a cover image through Glide, the name,
 * the content, the saying, the building type, a price block and a wrapping row of feature labels.
 * The price block depends on whether a total price is present, and the labels come from splitting
 * the characteristic string on hyphens.
 */
package details.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.model_housing_details.R;

import java.util.Arrays;
import java.util.List;

import details.adapter.kotlin.HouseItemLabelAdapter;
import lmy.com.utilslib.bean.EstateListBean;
import lmy.com.utilslib.view.AutoLineFeedLayoutManager;

/**
 * 二手房、商铺、写字楼、出租房源列表；type 为列表的房源类型（showType）
 */
public class SecondHouseListAdapter extends BaseQuickAdapter<EstateListBean, BaseViewHolder> {
    private final int type;

    public SecondHouseListAdapter(List<EstateListBean> data, int type) {
        super(R.layout.de_adapter_second_house_list, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, EstateListBean item) {
        Glide.with(mContext).load(item.getLogo()).centerCrop().error(R.drawable.forum_post_picd).into((ImageView) helper.getView(R.id.mShowImg));
        helper.setText(R.id.mTvName, item.getEstateName());
        helper.setText(R.id.mTvContent, item.getContent());
        helper.setText(R.id.mTvTrait, item.getSaying());
        helper.setText(R.id.mTvLBLabel, item.getBuildingType());
        // With no total price the row reads as a rent: the unit price with 元/月, and the per-area
        // line blanked. Otherwise it shows the total in 万 plus the price per ㎡, e.g. total 120 and
        // price 15000 show 120 万 and 15000元/㎡.
        if (TextUtils.isEmpty(item.getTotalPrice())) {
            helper.setText(R.id.mTvPrice, "" + item.getPrice());
            helper.setText(R.id.tvDanWei, "元/月");
            helper.setText(R.id.house_item_price, "");
        } else {
            helper.setText(R.id.mTvPrice, item.getTotalPrice());
            helper.setText(R.id.tvDanWei, "万");
            helper.setText(R.id.house_item_price, item.getPrice() + "元/㎡");
        }
        RecyclerView labels = helper.getView(R.id.mLabelRecyclerView);
        // Rows are recycled, so visibility is set both ways. An item with characteristic a-b-c
        // gets a new wrapping layout manager and an adapter holding the labels a, b and c.
        labels.setVisibility(TextUtils.isEmpty(item.getCharacteristic()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(item.getCharacteristic())) {
            labels.setLayoutManager(new AutoLineFeedLayoutManager(mContext, false));
            labels.setAdapter(new HouseItemLabelAdapter(Arrays.asList(item.getCharacteristic().split("-"))));
        }
    }
}
