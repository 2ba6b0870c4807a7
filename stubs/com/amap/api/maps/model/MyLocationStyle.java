// Stand-in for the AMap maps SDK (com.amap.api.maps), whose renderer is native code for Android
// devices: only the members the app uses.
package com.amap.api.maps.model;

/**
 * How the own-position dot is drawn. The stand-in locates once each time my-location is enabled
 * and leaves the camera alone, as type 0 (show) does, so the interval and the type change nothing.
 */
public final class MyLocationStyle {
    private int strokeColor = 0x2000a8e1;
    private int radiusFillColor = 0x2000a8e1;
    private boolean showMyLocation = true;

    public MyLocationStyle interval(long interval) {
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        this.radiusFillColor = color;
        return this;
    }

    public MyLocationStyle showMyLocation(boolean show) {
        this.showMyLocation = show;
        return this;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public int getRadiusFillColor() {
        return radiusFillColor;
    }

    public boolean isMyLocationShowing() {
        return showMyLocation;
    }
}
