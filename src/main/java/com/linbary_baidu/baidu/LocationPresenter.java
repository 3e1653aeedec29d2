/*
 * Wraps a Baidu LocationClient set up for high-accuracy, GPS-enabled fixes in bd09ll coordinates
 * with address lookup, and turns each result into one of two listener callbacks. Callers set the
 * listener, then call startLocation or againLocation. The client stops itself after every result,
 * so each start yields a single fix.
 */
package com.linbary_baidu.baidu;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 百度定位：定位到城市时回调 onLocationCity(城市, 地址, 纬度, 经度)，定位不到城市时回调 onLocationErr
 */
public class LocationPresenter {
    private final LocationClient client;
    private OnLocationListener listener;

    public LocationPresenter(Context context) {
        client = new LocationClient(context);
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        client.setLocOption(option);
        client.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // Stops first so the client does not keep sending updates, even when no listener
                // is set.
                client.stop();
                if (listener == null) {
                    return;
                }
                // A null location becomes type 0, which matches neither accepted type, so the
                // short-circuit skips getCity and the error callback fires.
                int type = location == null ? 0 : location.getLocType();
                if ((type == BDLocation.TypeGpsLocation || type == BDLocation.TypeNetWorkLocation) && !TextUtils.isEmpty(location.getCity())) {
                    listener.onLocationCity(location.getCity(), location.getAddrStr(), location.getLatitude(), location.getLongitude());
                } else {
                    listener.onLocationErr();
                }
            }
        });
    }

    public void setOnLocationListener(OnLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        client.start();
    }

    /**
     * Restarts the client, which the callback stopped, then asks for a fresh fix.
     */
    public void againLocation() {
        client.start();
        client.requestLocation();
    }

    public interface OnLocationListener {
        void onLocationCity(String city, String address, double lat, double lng);

        void onLocationErr();
    }
}
