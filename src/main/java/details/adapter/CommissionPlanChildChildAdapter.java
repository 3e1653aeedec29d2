/*
 * Binds each per-house-type entry of a commission plan into one list row, showing the house type
 * next to its commission. The list comes in through the constructor, and convert fills each row
 * from its item.
 */
package details.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.model_housing_details.R;

import java.util.List;

import lmy.com.utilslib.bean.child.ComPlanBean;

/**
 * 佣金方案中按户型的佣金
 */
public class CommissionPlanChildChildAdapter extends BaseQuickAdapter<ComPlanBean.ListType.ListType_2, BaseViewHolder> {

    public CommissionPlanChildChildAdapter(List<ComPlanBean.ListType.ListType_2> data) {
        super(R.layout.de_commission_plan_child_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ComPlanBean.ListType.ListType_2 item) {
        helper.setText(R.id.scheme_house_type_tv, item.getHouseType())
                .setText(R.id.scheme_commission_tv, item.getCommission());
    }
}
