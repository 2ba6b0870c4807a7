package app.client.core.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import app.session.ActivityStack;

/**
 * Leaving the app, and the device's location switch that some screens must see on before going
 * on.
 */
public final class AppExitHelper {

    /**
     * Closes every screen and ends the process.
     */
    public static void exit() {
        ActivityStack.getInstance().exitApp();
    }

    public static void exitApp() {
        exit();
    }

    /**
     * True when the device's location service is on (GPS or network).
     */
    public static boolean isLocationServiceEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    public static boolean isLocationEnabled(Context context) {
        return isLocationServiceEnabled(context);
    }

    /**
     * True when the location service is on and the app may read the location.
     */
    public static boolean isLocationAvailable(Context context) {
        return isLocationServiceEnabled(context)
                && (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED);
    }

    public static boolean isLocationReady(Context context) {
        return isLocationAvailable(context);
    }

    /**
     * Opens the system location settings; the activity gets requestCode back when the user returns.
     */
    public static void openLocationSettings(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), requestCode);
    }

    public static void requestLocationSettings(Activity activity, int requestCode) {
        openLocationSettings(activity, requestCode);
    }
}
