// Stand-in for the AMap location SDK (com.amap.api.location), which needs device radios and AMap's
// servers: only the members the app uses.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.StubAmap;

/**
 * Reports the position that StubAmap's setting gives, on the main looper: once per startLocation
 * with a once-only option, otherwise every 2 s until stopLocation. Without a location permission
 * the report carries error code 12.
 */
public class AMapLocationClient {
    private static final long INTERVAL_MS = 2000;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();

    private final Runnable locate = new Runnable() {
        @Override
        public void run() {
            report();
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        main.removeCallbacks(locate);
        main.post(locate);
    }

    public void stopLocation() {
        main.removeCallbacks(locate);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    /**
     * Nothing locates in the background here, so there is no notification to take down.
     */
    public void disableBackgroundLocation(boolean removeNotification) {
    }

    private void report() {
        AMapLocation location;
        if (StubAmap.hasLocationPermission(context)) {
            location = StubAmap.currentFix(option.isNeedAddress());
        } else {
            location = new AMapLocation("lbs");
            location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
        }
        if (!option.isOnceLocation()) {
            main.postDelayed(locate, INTERVAL_MS);
        }
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }
}
