/*
 * Shows a paged list of building dynamics for a city, with a banner and a filter menu as list
 * headers, pull-to-refresh, loading more rows at the bottom, and a bottom bar that appears once
 * the banner has scrolled away. initView inflates the banner and footer, and initData registers a
 * refresh broadcast, builds the adapter, sets the refresh and scroll listeners and may load page
 * 1. Every request goes through DynamicPresenter with the stored district, street and
 * building-type filters; InitApplication.dynamicCId picks the city when it is non-zero, otherwise
 * cityId does. Results come back through dynamicSuc, which uses isLoad and the footer to allow or
 * stop further pages, and onLoadError, which rolls back a failed page.
 */
package com.vallerex.network.child.dynamic.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.barlibrary.ImmersionBar;
import com.vallerex.network.child.R;
import com.vallerex.network.child.animation.MyItemAnimator;
import com.vallerex.network.child.dynamic.adapter.DynamicAdapter;
import com.vallerex.network.child.presenter.DynamicPresenter;
import com.vallerex.network.child.view.DynamicView;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.FragmentEvent;

import lmy.com.utilslib.app.InitApplication;
import lmy.com.utilslib.base.ui.fragment.BaseItemMvpFragment;
import lmy.com.utilslib.bean.child.DynamicBean;
import lmy.com.utilslib.view.DropDownMenu;
import lmy.com.utilslib.view.FullyLinearLayoutManager;
import lmy.com.utilslib.view.MyRecyclerView;

public class DynamicFragment extends BaseItemMvpFragment<DynamicView,DynamicPresenter<DynamicView>> implements DynamicView{

    //标题栏
    @BindView(R.id.my_setting)
    ImageView mySetting;
    @BindView(R.id.my_title_text)
    TextView myTitleText;
    @BindView(R.id.my_title_ff)
    FrameLayout myTitleFf;

    @BindView(R.id.child_dynamic_ly)
    MyRecyclerView recyclerView;

    DynamicAdapter dynamicAdapter;

    @BindView(R.id.child_dynamic_ref)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.bot_layout)
    LinearLayout botLayout;
    @BindView(R.id.drop_down)
    DropDownMenu dropDown;
    //左侧城市选择
    @BindView(R.id.my_title_left_button)
    TextView leftButton;

    private ImmersionBar immersionBar;

    @Override
    protected int getFragmentView() {
        return R.layout.child_dynamic_fra_layout;
    }

    @Override
    protected DynamicPresenter<DynamicView> createPresent() {
        return new DynamicPresenter<>(this);
    }

    @Override
    protected void initView() {
        ImmersionBar.setTitleBar(getActivity(), myTitleFf);    //解决状态栏和布局重叠问题
        immersionBar = ImmersionBar.with(this);
        immersionBar.init();
        myTitleText.setText("楼盘动态");

        // Inflated without a parent. initAdapter later adds it to the list as a header, and the
        // scroll listener measures its height, so initView must run before initData.
        bannerView = LayoutInflater.from(mContext).inflate(R.layout.include_banner_ads, null);

        // Stays hidden until dynamicSuc receives enough items to expect another page.
        footerView = LayoutInflater.from(mContext).inflate(R.layout.footerview_layout,null);
        footerView.setVisibility(View.GONE);
    }
    View footerView;
    @Override
    protected void initData() {
        leftButton.setVisibility(View.VISIBLE);
        leftButton.setText(InitApplication.currentCityName);
        //注册广播
        mReceiver = new NoticeReceiver();
        intentFilter = new IntentFilter();
        // Any broadcast with this action resets the list to the current city; see NoticeReceiver.
        intentFilter.addAction("fjj.net.dynamic.refresh");
        mContext.registerReceiver(mReceiver,intentFilter);
        // initPullRefresh has to come after initAdapter. initAdapter also sets a refresh listener,
        // but SwipeRefreshLayout keeps only the last listener set, so the one from initPullRefresh
        // is the one that runs.
        initAdapter();
        initPullRefresh();
        initLoadMoreListener();
        // onResume loads the chosen city's dynamics; without one, the current city's load here.
        if(TextUtils.isEmpty(InitApplication.dynamicName)){
            mPresent.getPublicDynamics(true, InitApplication.cityId,districtId,streetId,buildingType);
        }
    }
    private View bannerView;
    private NoticeReceiver mReceiver;
    IntentFilter intentFilter;
    /**
     * Reloads page 1 for InitApplication.cityId, even when dynamicCId is set. District and street
     * are cleared, but the chosen building type is kept.
     */
    public class NoticeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent arg1) {
            pageNo = 1;
            mPresent.clearDate();
            leftButton.setText(InitApplication.currentCityName);
            districtId = "";
            streetId = "";
            mPresent.clearArea();
            mPresent.getPublicDynamics(true, InitApplication.cityId,districtId,streetId,buildingType);

        }
    }
    /**
     * A pull resets paging and reloads page 1 with the stored filters.
     */
    private void initPullRefresh() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isLoad = false;
                pageNo = 1;
                mPresent.clearDate();
                if(InitApplication.dynamicCId==0){
                    mPresent.getPublicDynamics(true, InitApplication.cityId,districtId,streetId,buildingType);
                }else{
                    mPresent.getPublicDynamics(true, InitApplication.dynamicCId,districtId,streetId,buildingType);
                }
            }

        });
    }
    /**
     * While true, scrolling to the end requests no further page. Paging sets it until its page
     * arrives, dynamicSuc sets it and a refresh clears it.
     */
    boolean isLoad;
    /**
     * 上拉加载更多
     */
    private void initLoadMoreListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // lastVisibleItem is taken from the latest onScrolled. Paging starts only when
                // scrolling stops with the adapter's final item on screen; for example, with 12
                // items the last visible position must be 11.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == dynamicAdapter.getItemCount()) {
                    if (isLoad) {

                        return;
                    }
                    // isLoad also stands while this page is on its way, so a second stop at the
                    // bottom sends no second request; dynamicSuc or onLoadError sets it again.
                    isLoad = true;
                    // The page number is raised before the request is sent; onLoadError lowers it
                    // again if that page fails.
                    pageNo++;
                    if(InitApplication.dynamicCId==0){
                        mPresent.getPublicDynamics(false, InitApplication.cityId,districtId,streetId,buildingType);
                    }else{
                        mPresent.getPublicDynamics(false, InitApplication.dynamicCId,districtId,streetId,buildingType);
                    }

                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int bannerHeight = bannerView.getHeight();
                //当前的位置
                int pos = layoutManager.findFirstVisibleItemPosition();
                View firstVisibleItem = layoutManager.findViewByPosition(pos);
                int itemHeight = firstVisibleItem.getHeight();
                int itemTop = firstVisibleItem.getTop();

                // Estimates the scrolled distance by treating every row above as the same height
                // as the first visible one. For example, pos 2 with height 500 and top -100 gives
                // 1100, which clears a 400-pixel banner and shows the bar. Pos 0 with top -300
                // gives 300, so the bar stays hidden.
                int offset = pos * itemHeight - itemTop;

                if(offset >= bannerHeight){
                    botLayout.setVisibility(View.VISIBLE);
                }else {
                    botLayout.setVisibility(View.GONE);
                }

            }
        });
    }

    @Override
    public Context onContext() {
        return mContext;
    }

    @Override
    public LifecycleTransformer bindLifecycle() {
        return this.<FragmentEvent>bindUntilEvent(FragmentEvent.DESTROY_VIEW);
    }

    private void initAdapter(){
        FullyLinearLayoutManager mLayoutManager = new FullyLinearLayoutManager(mContext);
        recyclerView.setLayoutManager(mLayoutManager);
        dynamicAdapter = new DynamicAdapter(null);
        recyclerView.setAdapter(dynamicAdapter);
        // Keeps the header views shown even while the list has no items.
        dynamicAdapter.setHeaderAndEmpty(true);
        recyclerView.setItemAnimator(new MyItemAnimator()); //item动画
        // The banner header comes first and the filter menu second. Both are built with null data
        // here; dynamicSuc later passes the real data to the same presenter methods.
        dynamicAdapter.addHeaderView(mPresent.addBannerView(bannerView,null));
        dynamicAdapter.addHeaderView(mPresent.addMenuView(true,null,null,null));

        //下拉刷新
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                },2000);
            }
        });
        // Added last, so the footer sits below all rows.
        dynamicAdapter.addFooterView(footerView);
    }
    @Override
    public void dynamicSuc(DynamicBean dynamicListBeans, boolean isHead) {
        // Every page's districts, building types and items go to the presenter together with
        // isHead, whether or not this is the first page.
        mPresent.addMenuView(isHead,dynamicListBeans.getDistricts(),dynamicListBeans.getBuildTypes(),dynamicListBeans.getDynamicList().getUserDynamics());
        if(isHead){
            swipeRefreshLayout.setRefreshing(false);
            mPresent.addBannerView(bannerView,dynamicListBeans.getAdsList());
            // A first page with fewer than 10 items is treated as the only page. With 7 items,
            // isLoad is set and the footer hidden, so reaching the bottom requests nothing. With
            // 10 or more items, the next page is allowed.
            if(dynamicListBeans.getDynamicList().getUserDynamics().size()<10){
                isLoad = true;
                footerView.setVisibility(View.GONE);
            }else{
                isLoad = false;
                footerView.setVisibility(View.VISIBLE);
            }
        }else{
            // A later page stops further paging only when it comes back empty.
            if(dynamicListBeans.getDynamicList().getUserDynamics().size()<1){
                isLoad = true;
                footerView.setVisibility(View.GONE);
            }else{
                isLoad = false;
                footerView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Reports the page the next request is for: 1 after a refresh, filter, city change or
     * broadcast, and raised by one for each load-more.
     */
    @Override
    public int onPagerNum() {
        return pageNo;
    }

    @Override
    public void onOpen() {
        recyclerView.setOpenClose(1);
    }

    @Override
    public void onClose() {
        recyclerView.setOpenClose(-1);
    }
    int pageNo = 1;
    /**
     * All three filters stay empty until filtrate stores a choice. The broadcast and onResume
     * clear district and street but keep buildingType.
     */
    String districtId="";
    String streetId="";
    String buildingType="";
    /**
     * Stores the presenter's filters so that paging and refresh reuse them, then reloads page 1.
     */
    @Override
    public void filtrate(String districtId, String streetId, String buildingType, int buildingPos) {
        pageNo = 1;
        mPresent.clearDate();
        this.districtId = districtId;
        this.streetId = streetId;
        this.buildingType = buildingType;
        if(InitApplication.dynamicCId==0){
            mPresent.getPublicDynamics(true, InitApplication.cityId,districtId,streetId,buildingType);
        }else{
            mPresent.getPublicDynamics(true, InitApplication.dynamicCId,districtId,streetId,buildingType);
        }
    }

    @Override
    public void onLoadError() {
        swipeRefreshLayout.setRefreshing(false);
        // A later page that failed is asked for again at the next stop at the bottom.
        if (pageNo > 1) {
            pageNo--;
            isLoad = false;
        }
    }

    //左侧城市选择
    @OnClick(R.id.my_title_left_button)
    public void jumperCityPager(){
        // Opens the city picker, tagged "dynamic". When the user comes back, onResume reloads the
        // list if InitApplication.dynamicName is set.
        ARouter.getInstance().build("/home/city")
                .withString("tag","dynamic").navigation();
    }

    @Override
    public void onResume() {
        super.onResume();
        // While dynamicName stays set, every resume reloads page 1 of dynamicCId with district and
        // street cleared.
        if(!TextUtils.isEmpty(InitApplication.dynamicName)){
            leftButton.setText(InitApplication.dynamicName);
            pageNo = 1;
            districtId="";
            streetId="";
            mPresent.clearArea();
            mPresent.getPublicDynamics(true, InitApplication.dynamicCId,districtId,streetId,buildingType);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // initData registers the receiver and initView the bar for each view.
        mContext.unregisterReceiver(mReceiver);
        immersionBar.destroy();
    }
}
