/*
 * Shows a paged list of listing items and loads more pages as the user scrolls up from the bottom.
 * onResume() sets up the adapter once and turns on load-more; setSecondHomeData() starts over at
 * page 1, and each load-more raises pageNo and asks for the next page. Both paths end in
 * getHomeSecondPageDate(), which posts the city and location with pageNo and turns the reply into
 * list items. The shared list groupListBeans is cleared on page 1 and extended otherwise, then the
 * adapter is told to redraw. pageNo and groupListBeans are the state shared by the listener, the
 * request and its callbacks.
 */
package com.valdalia.ui.fragment;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valdalia.R;
import com.valdalia.R2;
import com.valdalia.adapter.ReToDayAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lmy.com.utilslib.app.InitApplication;
import lmy.com.utilslib.base.ui.fragment.BaseItemFragment;
import lmy.com.utilslib.bean.BaseHttpResult;
import lmy.com.utilslib.bean.kotlin.home.HousingHomeBean;
import lmy.com.utilslib.net.HttpUtil;
import lmy.com.utilslib.net.ProgressSubscriber;
import lmy.com.utilslib.net.api.Api;

public class HomeSecondHouseFragment extends BaseItemFragment {

    @BindView(R2.id.todayRecycleView)
    RecyclerView todayRecycleView;
    @BindView(R2.id.homeRecommendRecycleView)
    RecyclerView homeRecommendRecycleView;
    @BindView(R2.id.mSmartRefresh)
    SmartRefreshLayout mSmartRefresh;
    ReToDayAdapter reToDayAdapter;
    /**
     * The adapter wraps this very list object, so it is cleared and filled in place, never
     * replaced, and notifyDataSetChanged() then shows the change.
     */
    List<HousingHomeBean.TodayCommendListBean> groupListBeans = new ArrayList<>();
    /**
     * Starts at 1; load-more moves it on and setSecondHomeData() starts again from page 1.
     */
    int pageNo = 1;

    /**
     * Takes no arguments; the list content depends only on the global city and location when a
     * request is made.
     */
    public  static HomeSecondHouseFragment getInstance(){
        return new HomeSecondHouseFragment();
    }

    @Override
    protected int getFragmentView() {
        return R.layout.home_fragment_new_house;
    }

    @Override
    public void onResume() {
        super.onResume();
        initAdapter();
        initLoadMoreListener();
    }

    private void initAdapter() {
        // The null check keeps the adapter, layout manager and click listener from being rebuilt
        // when the fragment resumes again.
        if (null == reToDayAdapter){
            todayRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
            // The list hands no nested scroll events to an enclosing scrolling parent.
            todayRecycleView.setNestedScrollingEnabled(false);
            reToDayAdapter = new ReToDayAdapter(groupListBeans);
            todayRecycleView.setAdapter(reToDayAdapter);
            reToDayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                    // Position i indexes groupListBeans directly, which holds because the adapter
                    // shows that same list; the item's id and name go to the detail route.
                    ARouter.getInstance().build("/details/property")
                            .withInt("id",groupListBeans.get(i).getId()).withString("housesTitle", groupListBeans.get(i).getName())
                            .navigation();
                }
            });
        }
    }

    private void initLoadMoreListener() {
        mSmartRefresh.setEnableRefresh(false);//是否启用下拉刷新功能
        mSmartRefresh.setEnableLoadMore(true);//是否启用上拉加载功能
        mSmartRefresh.setEnableLoadMoreWhenContentNotFull(false);//是否在列表不满一页时候开启上拉加载功能
        mSmartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request, so the request asks for the next page; onLoadError
                // lowers it again when that page fails.
                pageNo++;
                getHomeSecondPageDate();
            }
        });
    }

    public void setSecondHomeData() {
        // Resetting to 1 also makes onLoadSuccess clear the old rows before adding the new ones.
        pageNo = 1;
        getHomeSecondPageDate();
    }

    private void getHomeSecondPageDate() {
        Log.i("SSSS","getHomeSecondPageDate");
        Map<String,Object> map = new HashMap<String,Object>();
        map.put("app","2");
        // cityId 0 means no city is chosen, so the key is left out; a null city name is sent as an
        // empty string.
        if (InitApplication.cityId!=0)map.put("cityId",InitApplication.cityId);
        map.put("cityName",InitApplication.currentCityName==null?"": InitApplication.currentCityName);
        map.put("lat",InitApplication.currentLat);
        map.put("lng",InitApplication.currentLon);
        map.put("pageNo",pageNo);
        map.put("pageSize",10);
        Log.e("requestData",new Gson().toJson(map));
        // The map goes as a JSON body, e.g. {"app":"2","pageNo":2,"pageSize":10,...} plus the city
        // and location keys.
        Observable<BaseHttpResult> homePageData = Api.getDefault().homePageSecondHouseData(Api.postJson(new Gson().toJson(map)));
        HttpUtil.getInstance().getBuilder().create(homePageData).subscriber(new ProgressSubscriber() {
            @Override
            protected void onLoadSuccess(Object objects) {
                Log.i("SSSS","2cityId=="+InitApplication.cityId);
                Log.i("SSSS","o=="+objects);
                // The reply arrives untyped, so it is written back to JSON and parsed again as a
                // list of items.
                List<HousingHomeBean.TodayCommendListBean> page = new Gson().fromJson(new Gson().toJson(objects),
                        new TypeToken<List<HousingHomeBean.TodayCommendListBean>>() {}.getType());
                // Decides replace or append: on page 1 the 10 new items replace the list; on page
                // 2 they follow the first 10, giving 20.
                if (pageNo == 1) groupListBeans.clear();
                groupListBeans.addAll(page);
                reToDayAdapter.notifyDataSetChanged();
                // Ends the load-more indicator so the next pull-up can fire again.
                mSmartRefresh.finishLoadMore();
            }

            @Override
            protected void onLoadError(String message) {
                // The failed page is asked for again on the next load-more.
                if (pageNo > 1) pageNo--;
                // Called on failure as well, so the footer does not stay in its loading state.
                mSmartRefresh.finishLoadMore();
            }
        });
    }
}
