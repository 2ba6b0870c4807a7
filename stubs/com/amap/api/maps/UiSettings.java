// Stand-in for the AMap maps SDK (com.amap.api.maps), whose renderer is native code for Android
// devices: only the members the app uses.
package com.amap.api.maps;

/**
 * The map's own controls. MapView draws the scale bar while it is enabled; it draws no zoom
 * buttons, so that choice changes nothing.
 */
public final class UiSettings {
    private final MapView view;
    private boolean scaleControlsEnabled;

    UiSettings(MapView view) {
        this.view = view;
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setScaleControlsEnabled(boolean enabled) {
        scaleControlsEnabled = enabled;
        view.invalidate();
    }

    public boolean isScaleControlsEnabled() {
        return scaleControlsEnabled;
    }
}
