/*
 * Shows a paged, searchable customer list with pull-to-refresh and load-more. initData builds the
 * adapter and asks the presenter for page 1. Results come back through customerList, which
 * replaces or appends rows depending on isFirst and sets isLoad and the footer from the page size.
 * pageNo and isLoad are shared by the refresh listener, the scroll listener, search, customerList
 * and onLoadError, and pageNum exposes pageNo through the view interface. Buttons open the add,
 * web and report screens.
 */
package com.vallerex.network.child.client.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallerex.network.child.R;
import com.vallerex.network.child.client.activity.AddClientPersonActivity;
import com.vallerex.network.child.client.activity.ClientPersonDetailActivity;
import com.vallerex.network.child.client.adapter.ClientPrivateHomeAdapter;
import com.vallerex.network.child.presenter.IClientPrivatePresenter;
import com.vallerex.network.child.view.IClientPrivateView;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.List;

import lmy.com.utilslib.base.ui.fragment.BaseItemMvpFragment;
import lmy.com.utilslib.bean.child.PrivateWorkStaffBean;
import lmy.com.utilslib.net.api.Api;
import lmy.com.utilslib.utils.ToastUtils;
import lmy.com.utilslib.view.WrapContentLinearLayoutManger;

public class ClientPublicFragment extends BaseItemMvpFragment<IClientPrivateView,IClientPrivatePresenter<IClientPrivateView>>
        implements IClientPrivateView {
    /**
     * Set when the fragment's view is bound and cleared when it is unbound, like the three fields
     * below.
     */
    @BindView(R.id.child_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.customer_search_content_edt)
    EditText contentEdt;
    @BindView(R.id.child_swipe_ref)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.new_customer_tv)
    TextView customerTv;
    /**
     * Created in initAdapter; customerList and the scroll listener both dereference it, so it must
     * exist before the first result arrives.
     */
    ClientPrivateHomeAdapter clientPrivateHomeAdapter;
    /**
     * Footer row under the list, visible only while another page may still follow.
     */
    View footerView;
    /**
     * When true, no further page is requested. Set while a later page is on its way, and after a
     * short first page or an empty later page.
     */
    boolean isLoad;
    /**
     * Page the current or next request is for: reset to 1 by refresh and search, raised by the
     * scroll listener and lowered again by onLoadError.
     */
    int pageNo = 1;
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
        // The add-customer button is hidden here, although its click handler is still bound to
        // addClientPerson.
        customerTv.setVisibility(View.GONE);
        // The search field starts unable to take focus; the first touch makes it focusable, so it
        // is not focused when the screen opens.
        contentEdt.setFocusable(false);
        contentEdt.setFocusableInTouchMode(false);
        contentEdt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                contentEdt.setFocusable(true);
                contentEdt.setFocusableInTouchMode(true);
                // Returning false lets the touch continue to the field's own handling.
                return false;
            }
        });
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManger(mContext));
        // Inflated without a parent because the adapter attaches it as a footer in initAdapter;
        // hidden until a first page of 10 or more rows arrives.
        footerView = LayoutInflater.from(mContext).inflate(R.layout.footerview_layout, null);
        footerView.setVisibility(View.GONE);
    }



    private void initAdapter() {
        // Starts empty; the first customerList call fills it through setNewData.
        clientPrivateHomeAdapter = new ClientPrivateHomeAdapter(null);
        recyclerView.setAdapter(clientPrivateHomeAdapter);
        clientPrivateHomeAdapter.setHeaderAndEmpty(true);
        clientPrivateHomeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The tapped row's bean is passed whole, as a Serializable under the key
                // workStaff, to ClientPersonDetailActivity.
                PrivateWorkStaffBean workStaffBean = clientPrivateHomeAdapter.getData().get(i);
                Bundle bundle = new Bundle();
                bundle.putSerializable("workStaff", workStaffBean);
                startNextActivity(bundle, ClientPersonDetailActivity.class);
            }
        });
        clientPrivateHomeAdapter.addFooterView(footerView);
    }

    @Override
    protected void initData() {
        // The adapter must exist before the first request is made, since customerList writes into
        // it.
        initAdapter();
        mPresent.getCustomerList("", true,"1");
        initPullRefresh();
        initLoadMoreListener();
    }

    private void initPullRefresh() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing isLoad lets paging resume even after a list had run out; the reload
                // uses whatever text is in the search field, or an empty name.
                isLoad=false;
                pageNo=1;
                String name = contentEdt.getText().toString().trim();
                if (!TextUtils.isEmpty(name)) {
                    mPresent.getCustomerList(name, true,"1");

                } else {
                    mPresent.getCustomerList("", true,"1");
                }
            }
        });
    }
    //加载更多
    private void initLoadMoreListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int lastVisibleItem;
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Runs only when scrolling stops with the final adapter position visible;
                // lastVisibleItem is kept current by onScrolled below.
                if (newState==RecyclerView.SCROLL_STATE_IDLE&&lastVisibleItem+1==clientPrivateHomeAdapter.getItemCount()){
                    if (isLoad) {
                        return;
                    }
                    // isLoad is set before asking so that another stop at the bottom cannot
                    // request the same page again; customerList or onLoadError clears it.
                    isLoad=true;
                    pageNo+=1;
                    String name = contentEdt.getText().toString().trim();
                    if (!TextUtils.isEmpty(name)) {
                        mPresent.getCustomerList(name, false,"1");

                    } else {
                        mPresent.getCustomerList("", false,"1");
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast relies on the manager set in initView being a LinearLayoutManager.
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
    }

    @Override
    public void customerList(List<PrivateWorkStaffBean> workStaffBeans,boolean isFirst) {
        // A first page of 10 rows leaves isLoad false and shows the footer, so the next stop at
        // the bottom asks for page 2; a first page of 9 sets isLoad and hides the footer, ending
        // paging.
        if (isFirst) {
            swipeRefreshLayout.setRefreshing(false);
            clientPrivateHomeAdapter.setNewData(workStaffBeans);
            if (workStaffBeans.size()<10){
                isLoad=true;
                footerView.setVisibility(View.GONE);
            }else{
                isLoad=false;
                footerView.setVisibility(View.VISIBLE);
            }
        } else {
            // Later pages are appended, and only an empty page stops paging: a page of 4 rows
            // still lets the next stop at the bottom ask for page 3.
            clientPrivateHomeAdapter.addData(workStaffBeans);
            if (workStaffBeans.size()<1){
                isLoad=true;
                footerView.setVisibility(View.GONE);
            }else{
                isLoad=false;
                footerView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onLoadError() {
        swipeRefreshLayout.setRefreshing(false);
        // A later page that failed is asked for again at the next stop at the bottom.
        if (pageNo>1){
            pageNo-=1;
            isLoad=false;
        }
    }

    @Override
    public Context onContext() {
        return mContext;
    }

    @Override
    public LifecycleTransformer bindLifecycle() {
        // Ties each request stream to the view lifecycle so it ends at DESTROY_VIEW, before the
        // bound views are released.
        return this.bindUntilEvent(FragmentEvent.DESTROY_VIEW);
    }
    @OnClick(R.id.new_customer_tv)
    public void addClientPerson(){
        startNextActivity(AddClientPersonActivity.class);
    }
    @OnClick(R.id.building_on_twitter_tv)
    public void twitter(){
        // Opens the web page at Api.APP_TWITTER through the base class's startH5Activity.
        startH5Activity(Api.APP_TWITTER);
    }
    @OnClick(R.id.customer_search_tv)
    public void search(){
        String name = contentEdt.getText().toString().trim();
        // An empty or all-blank name only shows a short toast and sends no request.
        if (TextUtils.isEmpty(name)){
            ToastUtils.showShortToast("请输入用户姓名");
            return;
        }else{
           // Rows are cleared and pageNo reset at once; isLoad stays as it was until the
           // first-page result sets it in customerList.
           clientPrivateHomeAdapter.setNewData(null);
           pageNo = 1;
           mPresent.getCustomerList(name, true,"1");
        }
    }

    @Override
    public int pageNum() {
        return pageNo;
    }
    @OnClick(R.id.reported_the_customer_tv)
    public void reportedCustomer(){
        // Opens a fixed report page through the ARouter route /app/web/view, with its address
        // passed under the key pagerUrl.
        ARouter.getInstance().build("/app/web/view")
                .withString("pagerUrl","https://h5.app.example/newPropertyReport")
                .navigation();
    }
}
