package com.vallerex.network.child.client.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vallerex.network.child.R;
import com.vallerex.network.child.mine.adapter.MineListAdapter;

import java.util.List;

import lmy.com.utilslib.bean.child.PrivateWorkStaffBean;

/**
 * 客户的行：姓名、电话、等级、意向与录入时间
 */
public class ClientPrivateHomeAdapter extends BaseQuickAdapter<PrivateWorkStaffBean, BaseViewHolder> {
    public ClientPrivateHomeAdapter(@Nullable List<PrivateWorkStaffBean> data) {
        super(R.layout.child_mine_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PrivateWorkStaffBean item) {
        MineListAdapter.row(helper, item.getName() + "  " + item.getPhone(), item.getGrade(),
                "意向：" + (item.getIntention() == null ? "" : item.getIntention()), item.getCreateTime());
    }
}
