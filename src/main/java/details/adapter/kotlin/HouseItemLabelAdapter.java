/*
 * Renders feature labels as tags from the shared library layout. The text color stays as the
 * layout sets it until isBalck switches every tag to dark text.
 */
package details.adapter.kotlin;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lmy.com.utilslib.R;

/**
 * 房源特色标签；isBalck() 之后标签为深色字
 */
public class HouseItemLabelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private boolean black;

    public HouseItemLabelAdapter(List<String> data) {
        super(R.layout.item_re_home_tag, data);
    }

    public void isBalck() {
        black = true;
        // Rebinds the rows already on screen so they pick up the dark color. No call here turns
        // black back off, so the dark color stays for all later bindings.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.re_home_tag_tv, item);
        if (black) {
            helper.setTextColor(R.id.re_home_tag_tv, 0xff333333);
        }
    }
}
