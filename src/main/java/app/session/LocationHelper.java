/*
 * Runs a one-shot, high-accuracy AMap location fix and uploads it through UserApi.updateLocation.
 * startLocating tears down any earlier client, installs the caller's ApiCallback or a
 * LocationCallback, and starts a new client. The LocationListener built in the constructor
 * receives the fix, calls uploadLocation and then stopLocating. The callback field is shared by
 * the upload and by the listener's error reports, so startLocating must set it before any fix
 * arrives.
 */
package app.session;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;

import app.api.request.UserApi;
import app.http.ApiCallback;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.obbedex.app.data.entity.v1.user.UpdateLocation;

public class LocationHelper {

    //通知管理器
    public NotificationManager notificationManager = null;
    //是否创建了通知
    public boolean isCreateChannel = false;
    public AMapLocationClient locationClient = null;
    public AMapLocationListener locationListener;
    public ApiCallback callback;

    public UserApi reporter;

    public LocationHelper() {
        locationListener = new LocationListener(this);
        reporter = new UserApi(null);
    }

    /**
     * Static accessors used by LocationListener to reach this helper's upload and callback.
     */
    public static void forwardLocation(LocationHelper helper, AMapLocation location) {
        helper.uploadLocation(location);
    }

    public static ApiCallback getCallback(LocationHelper helper) {
        return helper.callback;
    }

    public final void uploadLocation(AMapLocation location) {
        String address = null;
        try {
            // Missing parts become empty strings, e.g. with only the city set the result is
            // --City--; if building throws, address stays null and the upload still runs.
            address = nullToEmpty(location.getCountry())
                    + "-" + nullToEmpty(location.getProvince())
                    + "-" + nullToEmpty(location.getCity())
                    + "-" + nullToEmpty(location.getDistrict())
                    + "-" + nullToEmpty(location.getStreet());
        } catch (Exception e) {
        }
        reporter.updateLocation(
                new UpdateLocation(location.getLatitude(), location.getLongitude(), location.getAccuracy(), address),
                callback);
    }

    /**
     * The null check makes repeat calls do nothing, and nulling the client lets startLocating
     * create a fresh one.
     */
    public void stopLocating() {
        if (locationClient != null) {
            locationClient.disableBackgroundLocation(true);
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    public void startLocating(Context context, ApiCallback callback) {
        // Releases any client left from an earlier call before a new one is created.
        stopLocating();
        this.callback = callback;
        if (this.callback == null) {
            this.callback = new LocationCallback(this);
        } else {
            // Only a caller-supplied callback gets its dialog shown; the default LocationCallback
            // path shows none.
            Dialog dialog = this.callback.getDialog();
            if (dialog != null) {
                dialog.show();
            }
        }
        //初始化定位
        locationClient = new AMapLocationClient(context.getApplicationContext());
        //设置定位回调监听
        locationClient.setLocationListener(locationListener);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //只定位一次
        option.setOnceLocation(true);
        option.setOnceLocationLatest(true);
        //返回地址信息
        option.setNeedAddress(true);
        //不允许模拟位置
        option.setMockEnable(false);
        //超时时间，单位毫秒
        option.setHttpTimeOut(20000);
        //关闭缓存机制
        option.setLocationCacheEnable(false);
        //开启wifi扫描
        option.setWifiScan(true);
        locationClient.setLocationOption(option);
        locationClient.startLocation();
    }

    public final String nullToEmpty(String str) {
        return str == null ? "" : str;
    }
}
