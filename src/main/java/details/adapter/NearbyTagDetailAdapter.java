/*
 * Shows each string of the given list as one tag, writing the string unchanged into the tag text
 * view of the de_item_nearby_tag layout.
 */
package details.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.model_housing_details.R;

import java.util.List;

/**
 * 楼盘卡片上的物业类型标签
 */
public class NearbyTagDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public NearbyTagDetailAdapter(List<String> data) {
        super(R.layout.de_item_nearby_tag, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.nearby_tag_tv, item);
    }
}
