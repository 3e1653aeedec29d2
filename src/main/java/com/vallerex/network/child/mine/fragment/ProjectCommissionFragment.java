/*
 * Lists project commissions through MineList, which is backed by the project-commission API call,
 * and opens a project's online store page from a row's store link. initView wires the adapter and
 * MineList, and initData then starts the load.
 */
package com.vallerex.network.child.mine.fragment;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.vallerex.network.child.R;
import com.vallerex.network.child.mine.adapter.MineList;
import com.vallerex.network.child.mine.adapter.ProjectCommissionAdapter;

import lmy.com.utilslib.base.ui.fragment.BaseFragment;
import lmy.com.utilslib.bean.child.ProjectCommissionBean;
import lmy.com.utilslib.net.api.Api;
import lmy.com.utilslib.utils.AppUrl;

/**
 * 项目佣金：点击网店打开该项目的网店页
 */
public class ProjectCommissionFragment extends BaseFragment {
    MineList<ProjectCommissionBean> mineList;

    @Override
    protected int getFragmentView() {
        return R.layout.child_mine_list;
    }

    @Override
    protected void initView() {
        ProjectCommissionAdapter adapter = new ProjectCommissionAdapter(null);
        adapter.setOnItemClickListener(new ProjectCommissionAdapter.OnItemClickListener() {
            @Override
            public void onlineStoreClick(int id, String name) {
                // The page address is the shop URL with the project id as a query parameter, so id
                // 15 gives AppUrl.SHOP + ?id=15; name is passed alongside.
                startH5Activity(AppUrl.SHOP + "?id=" + id, name);
            }
        });
        mineList = new MineList<>(getView(), adapter, bindUntilEvent(FragmentEvent.DESTROY_VIEW), body -> Api.getDefault().getProjectCommission(body));
    }

    @Override
    protected void initData() {
        mineList.load();
    }
}
