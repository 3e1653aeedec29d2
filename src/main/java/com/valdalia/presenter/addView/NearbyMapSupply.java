/*
 * Creates the nearby-building map card on the home page and keeps its MapView so the owner can
 * release it. Tapping the card opens the map route centred on the current location.
 */
package com.valdalia.presenter.addView;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mapapi.map.MapView;
import com.valdalia.R;
import com.valdalia.view.IHomeNetworkView;

import lmy.com.utilslib.app.InitApplication;
import lmy.com.utilslib.bean.kotlin.home.HousingHomeBean;

/**
 * 首页的附近楼盘地图：点击进入地图找房
 */
public class NearbyMapSupply {
    private final IHomeNetworkView mView;
    /**
     * This holds only the last inflated map, so onDestroy reaches that one. Before
     * addNearbyMapView it is null, and onDestroy does nothing.
     */
    private MapView mapView;

    public NearbyMapSupply(IHomeNetworkView mView) {
        this.mView = mView;
    }

    public View addNearbyMapView(HousingHomeBean.NearBuildingBean nearBuilding) {
        View view = LayoutInflater.from(mView.onContext()).inflate(R.layout.home_add_nearby_map, null);
        mapView = view.findViewById(R.id.home_nearby_map);
        ((TextView) view.findViewById(R.id.home_nearby_name)).setText(nearBuilding.getName() + "  距离您" + nearBuilding.getDistance());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Coordinates are read from app-wide state at tap time.
                ARouter.getInstance().build("/map/baidu")
                        .withDouble("lat", InitApplication.currentLat)
                        .withDouble("lng", InitApplication.currentLon)
                        .navigation();
            }
        });
        return view;
    }

    public void onDestroy() {
        if (mapView != null) {
            mapView.onDestroy();
        }
    }
}
