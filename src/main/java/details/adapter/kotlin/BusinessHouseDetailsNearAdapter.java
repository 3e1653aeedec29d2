/*
 * Displays a list of strings one per row, writing each into the row's root view, which is cast to
 * TextView. The shared item_text_row layout therefore has to keep a TextView root.
 */
package details.adapter.kotlin;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.model_housing_details.R;

import java.util.List;

/**
 * 文字行列表
 */
public class BusinessHouseDetailsNearAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public BusinessHouseDetailsNearAdapter(List<String> data) {
        super(R.layout.item_text_row, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ((TextView) helper.itemView).setText(item);
    }
}
