// Stand-in for the Baidu location SDK (com.baidu.location), which is not served: how to locate. Only the
// scan span matters to the stand-in; the rest is kept for the caller's sake.
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode {
        Hight_Accuracy, Battery_Saving, Device_Sensors
    }

    int scanSpan;

    public void setLocationMode(LocationMode mode) {
    }

    public void setCoorType(String coorType) {
    }

    // ms between results; below 1000 the client locates once per start() or requestLocation()
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
    }

    public void setOpenGps(boolean openGps) {
    }
}
