/*
 * Lists the current city's buildings below a map view and keeps the map in step with the activity
 * lifecycle. initData posts the city id and a center point as JSON while a progress indicator
 * shows, and it replaces the list with the reply. Tapping a row opens the property details route
 * with that building's id and name. The map view's onResume, onPause and onDestroy are forwarded
 * from the matching activity callbacks.
 */
package com.valdalia.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mapapi.map.MapView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.valdalia.R;
import com.valdalia.adapter.ReHomeAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lmy.com.utilslib.app.InitApplication;
import lmy.com.utilslib.base.ui.activity.BaseTitleActivity;
import lmy.com.utilslib.bean.kotlin.home.HousingHomeBean;
import lmy.com.utilslib.net.HttpUtil;
import lmy.com.utilslib.net.ProgressSubscriber;
import lmy.com.utilslib.net.api.Api;

/**
 * 地图找房：地图下列出当前城市的楼盘，由近到远（lat、lng 为中心，默认为定位到的位置）
 */
@Route(path = "/map/baidu")
public class NearbyMapActivity extends BaseTitleActivity {
    private MapView mapView;
    private ReHomeAdapter adapter;

    @Override
    protected int getContentView() {
        return R.layout.home_map_activity;
    }

    @Override
    protected String setTextTitle() {
        return "地图找房";
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mapView = findViewById(R.id.home_map_view);
        RecyclerView recyclerView = findViewById(R.id.recycle_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new ReHomeAdapter(null);
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(View.inflate(mContext, R.layout.recycler_empty_view, null));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                // The row is read from the adapter's data at tap time, so it matches whatever
                // setNewData last put in.
                ARouter.getInstance().build("/details/property")
                        .withInt("id", adapter.getData().get(position).getId())
                        .withString("housesTitle", adapter.getData().get(position).getName())
                        .navigation();
            }
        });
    }

    @Override
    protected void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("cityId", InitApplication.cityId);
        // lat and lng default to the app's last known location in InitApplication when the intent
        // does not carry them.
        map.put("lat", getIntent().getDoubleExtra("lat", InitApplication.currentLat));
        map.put("lng", getIntent().getDoubleExtra("lng", InitApplication.currentLon));
        // The request is bound to DESTROY, so a reply that arrives after the activity is gone is
        // not delivered.
        HttpUtil.getInstance().getBuilder().create(Api.getDefault().getMapBuildings(Api.postJson(new Gson().toJson(map))))
                .bindLifecycle(bindUntilEvent(ActivityEvent.DESTROY))
                .showProgress(true, mContext)
                .subscriber(new ProgressSubscriber<List<HousingHomeBean.CommendListBean>>() {
                    @Override
                    protected void onLoadSuccess(List<HousingHomeBean.CommendListBean> data) {
                        // Each reply replaces the whole list, and there is no paging on this
                        // screen.
                        adapter.setNewData(data);
                    }

                    @Override
                    protected void onLoadError(String msg) {
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This is forwarded after super so the map view resumes together with the activity, as the
        // map SDK's MapView expects.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before super.onDestroy, while the activity is still intact.
        mapView.onDestroy();
        super.onDestroy();
    }
}
