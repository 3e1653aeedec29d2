/*
 * Shows the deal-commission list: each row is filled from a BrokerageBillBean, and tapping a row
 * opens NoteInformationActivity with that row's invoice data. initView builds the adapter and the
 * MineList, which is given the brokerage-bill API call as a function of the request body. initData
 * then asks MineList to load, so initView must have run first.
 */
package com.vallerex.network.child.mine.fragment;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.vallerex.network.child.R;
import com.vallerex.network.child.mine.activity.NoteInformationActivity;
import com.vallerex.network.child.mine.adapter.MineList;
import com.vallerex.network.child.mine.adapter.MineListAdapter;

import lmy.com.utilslib.base.ui.fragment.BaseFragment;
import lmy.com.utilslib.bean.child.BrokerageBillBean;
import lmy.com.utilslib.net.api.Api;

/**
 * 成交佣金：点击一行查看开票信息
 */
public class MakeBargainragment extends BaseFragment {
    /**
     * Created in initView and used by initData; it is null before initView runs.
     */
    MineList<BrokerageBillBean> mineList;

    @Override
    protected int getFragmentView() {
        return R.layout.child_mine_list;
    }

    @Override
    protected void initView() {
        final BaseQuickAdapter<BrokerageBillBean, BaseViewHolder> adapter = new BaseQuickAdapter<BrokerageBillBean, BaseViewHolder>(R.layout.child_mine_list_item, null) {
            @Override
            protected void convert(BaseViewHolder helper, BrokerageBillBean item) {
                // The third argument puts customer and amount on one line, so an amount of 1200
                // shows as 佣金：1200元 after the customer name.
                MineListAdapter.row(helper, item.getBuildingName(), item.getStatus(),
                        "客户：" + item.getCustomerName() + "  佣金：" + item.getAmount() + "元", item.getDealTime());
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                BrokerageBillBean.Cvo cvo = adapter.getData().get(i).getCvo();
                // Rows without invoice data ignore the tap; otherwise the Cvo object is passed
                // under the key cvo.
                if (cvo != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("cvo", cvo);
                    startNextActivity(bundle, NoteInformationActivity.class);
                }
            }
        });
        mineList = new MineList<>(getView(), adapter, bindUntilEvent(FragmentEvent.DESTROY_VIEW), body -> Api.getDefault().getBrokerageBill(body));
    }

    @Override
    protected void initData() {
        mineList.load();
    }
}
