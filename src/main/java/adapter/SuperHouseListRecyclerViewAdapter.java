/*
 * Binds each CollectBean to one item_super_house_list row through BaseRecyclerViewAdapter: Glide
 * loads the logo, and the name, area address, building type with tags, and price fill the text
 * views.
 */
package adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

import lmy.com.utilslib.R;
import lmy.com.utilslib.bean.kotlin.home.CollectBean;
import lmy.com.utilslib.utils.Utils;
import lmy.com.utilslib.view.refreshrecyclerview.base.adapter.BaseRecyclerViewAdapter;

/**
 * 我的新房楼盘列表
 */
public class SuperHouseListRecyclerViewAdapter extends BaseRecyclerViewAdapter<CollectBean> {

    public SuperHouseListRecyclerViewAdapter(Context activity, List<CollectBean> list) {
        super(activity, list);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_super_house_list;
    }

    @Override
    protected void bind(ViewHolder holder, CollectBean item, int position) {
        Glide.with(context).load(item.getLogo()).into((ImageView) holder.get(R.id.super_house_logo));
        ((TextView) holder.get(R.id.super_house_name)).setText(item.getName());
        ((TextView) holder.get(R.id.super_house_address)).setText(item.getAreaAddress());
        ((TextView) holder.get(R.id.super_house_type)).setText(item.getBuildingType() + "  " + item.getTags());
        ((TextView) holder.get(R.id.super_house_price)).setText(item.getPrice() > 0 ? Utils.rvZeroAndDot(String.valueOf(item.getPrice())) + "元/㎡" : "价格待定");
    }
}
