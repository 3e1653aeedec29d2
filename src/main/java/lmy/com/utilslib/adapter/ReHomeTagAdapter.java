/*
 * Shows each string as a label in the item_re_home_tag cell; selection styling is left to the
 * layout.
 */
package lmy.com.utilslib.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lmy.com.utilslib.R;

/**
 * 楼盘标签
 */
public class ReHomeTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ReHomeTagAdapter(List<String> data) {
        super(R.layout.item_re_home_tag, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.re_home_tag_tv, item);
    }
}
