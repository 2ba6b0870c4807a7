package app.base.core.util;

import android.os.Build;
import android.provider.Settings;

import project.app.core.util.AppContext;

/**
 * What the requests and the feedback page say about the device.
 */
public final class DeviceUtils {

    /**
     * The device id: Android's ANDROID_ID, or "" when the system gives none.
     */
    public static String getDid() {
        String id = Settings.Secure.getString(AppContext.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * The advertising id; the app reads none, so this is always "".
     */
    public static String getIdfa() {
        return "";
    }

    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * Maker and model, joined by a space.
     */
    public static String getDeviceInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }
}
