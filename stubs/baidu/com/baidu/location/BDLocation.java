// Stand-in for the Baidu location SDK (com.baidu.location), which is not served: one location result.
package com.baidu.location;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkLocation = 161;

    private final int locType;
    private final double latitude;
    private final double longitude;

    BDLocation(int locType, double latitude, double longitude) {
        this.locType = locType;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    // 161 with a position, 62 when none is known
    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    // There is no geocoder here: no city and no address are ever known.
    public String getCity() {
        return null;
    }

    public String getAddrStr() {
        return null;
    }
}
