/*
 * Shows one tab of news headlines as a list that can be pulled to refresh and loads further pages.
 * getInstance() stores the tab index in the arguments; on first visibility the fragment reads it,
 * builds the adapter and a LoadMoreDataClass helper over the list and refresh views, then makes
 * the first request. getNewsHeadData() takes the page number from that helper and adds a filter
 * chosen by the tab index. On success the page is handed to the helper through a listener that can
 * replace or append the adapter's rows; on failure the helper gets a retry listener and shows its
 * error view.
 */
package com.valdalia.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.valdalia.R;
import com.valdalia.R2;
import com.valdalia.adapter.RmdHeadItemAdapter;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lmy.com.utilslib.app.InitApplication;
import lmy.com.utilslib.base.more.LoadMoreDataClass;
import lmy.com.utilslib.base.more.OnLoadErrListenerAdapter;
import lmy.com.utilslib.base.more.OnLoadMoreDateListener;
import lmy.com.utilslib.base.ui.fragment.BaseItemFragment;
import lmy.com.utilslib.bean.BaseHttpResult;
import lmy.com.utilslib.bean.rmd.RmdHeadItemBean;
import lmy.com.utilslib.net.HttpUtil;
import lmy.com.utilslib.net.ProgressSubscriber;
import lmy.com.utilslib.net.api.Api;
import lmy.com.utilslib.utils.AppUrl;

public class RmdHeadChildFragment extends BaseItemFragment {

    /**
     * Storing the index in the arguments lets the fragment read it again when it is recreated.
     */
    public static RmdHeadChildFragment getInstance(int intPager){
        RmdHeadChildFragment rmdHeadChildFragment = new RmdHeadChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("selectPagerValue",intPager);
        rmdHeadChildFragment.setArguments(bundle);
        return rmdHeadChildFragment;
    }
    @BindView(R2.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R2.id.recycle_view)
    RecyclerView recycleView;
    /**
     * 默认下标
     */
    private int selectPagerValue;
    private RmdHeadItemAdapter rmdHeadItemAdapter;
    private LoadMoreDataClass loadMoreDataClass;
    @Override
    protected int getFragmentView() {
        return R.layout.recycle_swipe_refresh;
    }

    @Override
    protected void onFragmentFirstVisible() {
        if (getArguments()!=null){
            // Missing arguments or key give 0, which falls to the default case and sends typeId 0.
            selectPagerValue = getArguments().getInt("selectPagerValue",0);
        }
        //设置适配器
        initItemAdapter();
        //请求数据
        getNewsHeadData();
    }
    /**
     * Must run before getNewsHeadData(), because the request reads its page number from
     * loadMoreDataClass, which is created here.
     */
    private void initItemAdapter() {
        recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with no rows; rows arrive only through the listener set in setNewsHead().
        rmdHeadItemAdapter = new RmdHeadItemAdapter(null);
        recycleView.setAdapter(rmdHeadItemAdapter);
        //处理上拉加载
        loadMoreDataClass = new LoadMoreDataClass(mContext,rmdHeadItemAdapter,recycleView,swipeRefresh);
        //点击事件
        rmdHeadItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                rmdHeadItemAdapter.getData();
                // The news page URL is ECONOMIC_HEADLINE followed by the item id; the same id goes
                // along as text under "newsid", and the headline becomes the page title.
                ARouter.getInstance().build("/app/web/news_view")
                        .withString("pagerUrl", AppUrl.ECONOMIC_HEADLINE +rmdHeadItemAdapter.getData().get(position).getId())
                        .withString("pagerHouses","yes")
                        .withString("webTitle",rmdHeadItemAdapter.getData().get(position).getHeadline())
                        .withString("newsid",rmdHeadItemAdapter.getData().get(position).getId()+"")
                        .navigation();
            }
        });
    }
    /**
     * 请求头部分数据
     */
    public void getNewsHeadData() {

        Map<String,Object> map = new HashMap<>();
        // The helper owns the page count, so this method never tracks pages itself; retries and
        // loads of further pages both call back in here.
        map.put("pageNo",loadMoreDataClass.getPagerNum());
        map.put("pageSize","20");
        // With tab 1 the body holds pageNo, pageSize and cityId; tab 2 holds only the first two;
        // tab 5 adds typeId 5.
        switch (selectPagerValue){
            case 1:
                map.put("cityId", InitApplication.cityId);
                break;
            case 2:
                break;
            default:
                //除了第一个第二个选项没有typeId参数,其他列表都需要这个参数
                map.put("typeId",selectPagerValue);
                break;
        }
        String json = new Gson().toJson(map);
        Observable<BaseHttpResult<List<RmdHeadItemBean>>> rmdHeadData = Api.getDefault().getReNewsHeadData(Api.postJson(json));
        // Shows a progress dialog and binds the request to the fragment's life cycle, so it is
        // disposed when the view is destroyed and its callbacks no longer touch cleared views.
        HttpUtil.getInstance().getBuilder().create(rmdHeadData)
                .showProgress(true,mContext)
                .bindLifecycle(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscriber(new ProgressSubscriber<List<RmdHeadItemBean>>() {
            @Override
            protected void onLoadSuccess(List<RmdHeadItemBean> rmdHeadItemBeans) {
                //处理接口数据
                setNewsHead(rmdHeadItemBeans);
            }

            @Override
            protected void onLoadError(String message) {
                // A new retry listener is set on each failure; its retry calls getNewsHeadData()
                // again with the helper's current page number.
                loadMoreDataClass.setOnLoadMoreErrorListener(new OnLoadErrListenerAdapter() {
                    @Override
                    protected void superRequestData() {
                        getNewsHeadData();
                    }
                });
                loadMoreDataClass.setErrPagerView();
            }
        });
    }

    private void setNewsHead(List<RmdHeadItemBean> rmdHeadItemBeans) {
        // The listener captures this page's list: onNewData replaces the adapter's rows, onAddData
        // appends them, and dataSize gives the page's count; which callback runs is decided inside
        // LoadMoreDataClass.
        loadMoreDataClass.setOnLoadMoreSuccessListener(new OnLoadMoreDateListener() {
            @Override
            protected void superRequestData() {
                // A new request reads the page number from the helper again, so the helper's page
                // count decides which page comes back.
                getNewsHeadData();
            }

            @Override
            protected void onNewData() {
                rmdHeadItemAdapter.setNewData(rmdHeadItemBeans);
            }

            @Override
            protected void onAddData() {
                rmdHeadItemAdapter.addData(rmdHeadItemBeans);
            }

            @Override
            protected int dataSize() {
                return rmdHeadItemBeans.size();
            }
        });
    }
}
