/*
 * Shows a paged, pull-to-refresh list of posts ("动态") for one building group and info type,
 * handing loads and likes to a presenter and receiving results through the view callbacks. init
 * reads the routed info type and the building group id, then initData builds the adapter, asks for
 * page one and wires refresh and load-more. pageNo and isLoad are shared by the scroll listener,
 * the refresh listener and the result callbacks, and onPagerNum hands pageNo out. The info type is
 * also copied into a static CommonManger field, which the adapter reads and onDestroy resets to 0.
 */
package com.vallerex.network.child.dynamic.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.barlibrary.ImmersionBar;
import com.vallerex.network.child.R;
import com.vallerex.network.child.animation.MyItemAnimator;
import com.vallerex.network.child.dynamic.adapter.DynamicAdapter;
import com.vallerex.network.child.presenter.DynamicBudingPresenter;
import com.vallerex.network.child.view.DynamicBudingView;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;

import lmy.com.utilslib.base.ui.activity.BaseMvpTitleActivity;
import lmy.com.utilslib.bean.child.DynamicBean;
import lmy.com.utilslib.utils.CommonManger;
import lmy.com.utilslib.utils.ToastUtils;
import lmy.com.utilslib.view.WrapContentLinearLayoutManger;

/**
 * 动态
 */
@Route(path = "/child/new/dynamic")
public class DynamicActivity extends BaseMvpTitleActivity<DynamicBudingView,DynamicBudingPresenter<DynamicBudingView>> implements DynamicBudingView {

    /**
     * Created in initItemAdapter; the scroll listener compares its item count with the last
     * visible position.
     */
    DynamicAdapter dynamicAdapter;
    private ImmersionBar immersionBar;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    /**
     * 当前页码
     */
    int pageNo=1;
    View footerView;
    /**
     * True while a later page is pending or once a result suggests there are no more pages; the
     * scroll listener sends nothing while it is set.
     */
    boolean isLoad;
    /**
     * Filled by ARouter's inject in init; it holds 0 before that call.
     */
    @Autowired
    int infoType;
    /**
     * Taken from the intent extra and passed as is to every presenter call, so it is null when the
     * extra is absent.
     */
    String buildingGroupId;

    @Override
    protected DynamicBudingPresenter<DynamicBudingView> createPresent() {
        return new DynamicBudingPresenter<>(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.child_swipe;
    }

    @Override
    protected void initTitleBar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            setTitleText("动态");
            rightTv.setVisibility(View.INVISIBLE);
            back.setVisibility(View.VISIBLE);
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }

        ImmersionBar.setTitleBar(this, toolbar);
        immersionBar = ImmersionBar.with(this);
        immersionBar.init();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Injection must come before infoType is copied below, or the default 0 would be copied
        // instead.
        ARouter.getInstance().inject(this);
        // DynamicAdapter.convert reads this static value: any value above 0 hides each row's
        // divider line.
        CommonManger.DYNAMIC_INFOTYPE=infoType;
        buildingGroupId=getIntent().getStringExtra("buildingGroupId");
        recycleView.setLayoutManager(new WrapContentLinearLayoutManger(mContext));
        // Inflated without a parent and kept hidden until a first page of 10 or more posts
        // arrives.
        footerView=(LayoutInflater.from(mContext)).inflate(R.layout.footerview_layout, null);
        footerView.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        // The adapter is built before the first request so that the result has an adapter to fill.
        initItemAdapter();
        // true marks a fresh load: dynamicSuc then replaces the list instead of appending to it.
        mPresent.getPublicDynamics(buildingGroupId,infoType,true);
        initPullRefresh();
        //加载更多
        initLoadMoreListener();
    }

    //加载更多
    private void initLoadMoreListener() {
        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Cached by onScrolled, because the idle event carries no position.
            int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires only when scrolling stops with the last adapter position on screen; for
                // example, a last visible position of 10 with an item count of 11 triggers it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItem +1) == dynamicAdapter.getItemCount()) {
                    if (isLoad){
                         return;
                    }
                    // isLoad also stands while this page is on its way, so a second stop at the
                    // bottom sends no second request; dynamicSuc or onLoadError sets it again.
                    isLoad = true;
                    // pageNo is raised before the request, so onPagerNum already returns the new
                    // page number.
                    pageNo = pageNo + 1;
                    mPresent.getPublicDynamics(buildingGroupId,infoType,false);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
    }

    //下拉刷新
    private void initPullRefresh() {
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh clears isLoad and returns to page one, so a list that had reached its
                // end can page again.
                isLoad=false;
                pageNo = 1;
                mPresent.getPublicDynamics(buildingGroupId,infoType,true);
            }
        });
    }

    //初始化适配器
    private void initItemAdapter() {
        // Starts with no data; the rows arrive in dynamicSuc.
        dynamicAdapter = new DynamicAdapter(null);
        recycleView.setAdapter(dynamicAdapter);
        dynamicAdapter.setHeaderAndEmpty(true);
        recycleView.setItemAnimator(new MyItemAnimator());
        dynamicAdapter.addFooterView(footerView);
        //点赞监听
        dynamicAdapter.setOnItemClick(new DynamicAdapter.OnItemClick() {
            @Override
            public void onChatRoomClick(int buildingGroupId,String title) {
                 ARouter.getInstance()
                         .build("/details/board")
                         .withString("title",title)
                         .withInt("bulidingGroupId",buildingGroupId)
                         .navigation();
            }

            @Override
            public void onLikeClick(int dynamicId, int position) {
                mPresent.giveALike(dynamicId,position);
            }

            @Override
            public void onAllTv(int position,boolean isFull) {
                // The fold state is stored on the item before the partial rebind, so convert
                // reruns the five-line check with the new state.
                dynamicAdapter.getData().get(position).setFull(isFull);
                //局部刷新
                dynamicAdapter.updateItem(position);
            }

            @Override
            public void onHousesClick(int buildingGroupId) {
                //楼盘点击
                ARouter.getInstance().build("/details/property").withInt("id",buildingGroupId).withString("housesTitle","").navigation();
            }
        });
    }

    @Override
    public Context onContext() {
        return mContext;
    }

    @Override
    public LifecycleTransformer bindLifecycle() {
        return bindUntilEvent(ActivityEvent.DESTROY);
    }

    @Override
    public void onLoadError() {
        // Stops the refresh spinner on every failure, whichever request failed.
        swipeRefresh.setRefreshing(false);
        // A later page that failed is asked for again at the next stop at the bottom.
        if (pageNo > 1) {
            pageNo = pageNo - 1;
            isLoad = false;
        }
        ToastUtils.showShortToast("获取数据失败，请稍后再试");
    }

    @Override
    public void dynamicSuc(DynamicBean.DynamicList data, boolean isClean) {
         // A fresh load (page one or a refresh) stops the spinner and replaces all rows.
         if (isClean){
              swipeRefresh.setRefreshing(false);
             dynamicAdapter.setNewData(data.getUserDynamics());
             // A first page of fewer than 10 posts is taken as the whole list: 7 posts set isLoad
             // and hide the footer, while 10 leave paging open.
             if (data.getUserDynamics().size()<10){
                 isLoad=true;
                 footerView.setVisibility(View.GONE);
             }else {
                 isLoad=false;
                 footerView.setVisibility(View.VISIBLE);
             }
         }else {
             dynamicAdapter.addData(data.getUserDynamics());
             // A later page stops paging only when it comes back empty.
             if (data.getUserDynamics().size()<1){
                 isLoad=true;
                 footerView.setVisibility(View.GONE);
             }else {
                 isLoad=false;
                 footerView.setVisibility(View.VISIBLE);
             }
         }
    }

    @Override
    public void dynamicLike(Object date,int position) {
        // position is the adapter position that the like click passed to giveALike.
        DynamicBean.DynamicList.UserDynamics userDynamics = dynamicAdapter.getData().get(position);
        // A result whose string form is "1.0" marks the post liked and adds one to its count; any
        // other result marks it unliked and subtracts one. The count is changed locally, with no
        // reload.
        if (date.toString().equals("1.0")){
            userDynamics.setLikeStatus(1);
            userDynamics.setLikeNum(userDynamics.getLikeNum()+1);
            dynamicAdapter.updateItem(position);
        }else {
            userDynamics.setLikeStatus(0);
            userDynamics.setLikeNum(userDynamics.getLikeNum()-1);
            dynamicAdapter.updateItem(position);
        }
    }

    @Override
    public void dynamicLikeError() {
        ToastUtils.showShortToast("请求数据失败，请稍后再试");
    }

    @Override
    public int onPagerNum() {
        return pageNo;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        immersionBar.destroy();
        // The static value is reset on close, so later adapter binds stop hiding the divider
        // lines.
        CommonManger.DYNAMIC_INFOTYPE=0;
    }
}
