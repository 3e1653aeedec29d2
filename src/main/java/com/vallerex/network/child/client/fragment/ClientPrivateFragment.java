package com.vallerex.network.child.client.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.vallerex.network.child.R;
import com.vallerex.network.child.client.activity.AddClientPersonActivity;
import com.vallerex.network.child.client.activity.ClientPersonDetailActivity;
import com.vallerex.network.child.client.adapter.ClientPrivateHomeAdapter;
import com.vallerex.network.child.presenter.IClientPrivatePresenter;
import com.vallerex.network.child.view.IClientPrivateView;

import java.util.List;

import lmy.com.utilslib.base.ui.fragment.BaseItemMvpFragment;
import lmy.com.utilslib.bean.child.PrivateWorkStaffBean;
import lmy.com.utilslib.net.api.Api;
import lmy.com.utilslib.utils.ToastUtils;
import lmy.com.utilslib.view.WrapContentLinearLayoutManger;

/**
 * 私客：我录入的客户，分页、下拉刷新、按姓名搜索，可新增客户
 */
public class ClientPrivateFragment extends BaseItemMvpFragment<IClientPrivateView, IClientPrivatePresenter<IClientPrivateView>>
        implements IClientPrivateView {
    @BindView(R.id.child_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.customer_search_content_edt)
    EditText contentEdt;
    @BindView(R.id.child_swipe_ref)
    SwipeRefreshLayout swipeRefreshLayout;
    ClientPrivateHomeAdapter clientPrivateHomeAdapter;
    View footerView;
    boolean isLoad;
    int pageNo = 1;
    /** 从新增客户返回时刷新 */
    boolean added;

    @Override
    protected int getFragmentView() {
        return R.layout.child_client_private_fragment;
    }

    @Override
    protected IClientPrivatePresenter<IClientPrivateView> createPresent() {
        return new IClientPrivatePresenter<>(this);
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManger(mContext));
        footerView = LayoutInflater.from(mContext).inflate(R.layout.footerview_layout, null);
        footerView.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        clientPrivateHomeAdapter = new ClientPrivateHomeAdapter(null);
        recyclerView.setAdapter(clientPrivateHomeAdapter);
        clientPrivateHomeAdapter.setHeaderAndEmpty(true);
        clientPrivateHomeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("workStaff", clientPrivateHomeAdapter.getData().get(i));
                startNextActivity(bundle, ClientPersonDetailActivity.class);
            }
        });
        clientPrivateHomeAdapter.addFooterView(footerView);
        refresh();
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                int last = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                if (newState == RecyclerView.SCROLL_STATE_IDLE && last + 1 == clientPrivateHomeAdapter.getItemCount() && !isLoad) {
                    pageNo += 1;
                    mPresent.getCustomerList(contentEdt.getText().toString().trim(), false, "2");
                }
            }
        });
    }

    private void refresh() {
        isLoad = false;
        pageNo = 1;
        mPresent.getCustomerList(contentEdt.getText().toString().trim(), true, "2");
    }

    @Override
    public void onResume() {
        super.onResume();
        if (added) {
            added = false;
            refresh();
        }
    }

    @Override
    public void customerList(List<PrivateWorkStaffBean> workStaffBeans, boolean isFirst) {
        if (isFirst) {
            swipeRefreshLayout.setRefreshing(false);
            clientPrivateHomeAdapter.setNewData(workStaffBeans);
            isLoad = workStaffBeans.size() < 10;
        } else {
            clientPrivateHomeAdapter.addData(workStaffBeans);
            isLoad = workStaffBeans.isEmpty();
        }
        footerView.setVisibility(isLoad ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onLoadError() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public Context onContext() {
        return mContext;
    }

    @Override
    public LifecycleTransformer bindLifecycle() {
        return this.bindUntilEvent(FragmentEvent.DESTROY_VIEW);
    }

    @Override
    public int pageNum() {
        return pageNo;
    }

    @OnClick(R.id.new_customer_tv)
    public void addClientPerson() {
        added = true;
        startNextActivity(AddClientPersonActivity.class);
    }

    @OnClick(R.id.customer_search_tv)
    public void search() {
        if (TextUtils.isEmpty(contentEdt.getText().toString().trim())) {
            ToastUtils.showShortToast("请输入用户姓名");
            return;
        }
        clientPrivateHomeAdapter.setNewData(null);
        refresh();
    }

    @OnClick(R.id.building_on_twitter_tv)
    public void twitter() {
        startH5Activity(Api.APP_TWITTER);
    }

    @OnClick(R.id.reported_the_customer_tv)
    public void reportedCustomer() {
        ARouter.getInstance().build("/app/web/view")
                .withString("pagerUrl", "https://h5.app.example/newPropertyReport")
                .navigation();
    }
}
