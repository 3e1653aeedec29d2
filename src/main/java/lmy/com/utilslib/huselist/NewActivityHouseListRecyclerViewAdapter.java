/*
 * Shows selected buildings as rows of name, area address and price per square metre, using the
 * project's generic recycler adapter with the item_news_house layout.
 */
package lmy.com.utilslib.huselist;

import android.content.Context;
import android.widget.TextView;

import java.util.ArrayList;

import lmy.com.utilslib.R;
import lmy.com.utilslib.bean.XinFangBean;
import lmy.com.utilslib.utils.Utils;
import lmy.com.utilslib.view.refreshrecyclerview.base.adapter.BaseRecyclerViewAdapter;

/**
 * 资讯页上选中的楼盘
 */
public class NewActivityHouseListRecyclerViewAdapter extends BaseRecyclerViewAdapter<XinFangBean.ContentBean> {

    public NewActivityHouseListRecyclerViewAdapter(Context context, ArrayList<XinFangBean.ContentBean> list) {
        super(context, list);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_news_house;
    }

    /**
     * The price is turned into a string and passed through Utils.rvZeroAndDot before the unit
     * suffix is appended; each row reads only its own bound item.
     */
    @Override
    protected void bind(ViewHolder holder, XinFangBean.ContentBean item, int position) {
        ((TextView) holder.get(R.id.news_house_name)).setText(item.getName());
        ((TextView) holder.get(R.id.news_house_address)).setText(item.getAreaAddress());
        ((TextView) holder.get(R.id.news_house_price)).setText(Utils.rvZeroAndDot(item.getPrice() + "") + "元/㎡");
    }
}
