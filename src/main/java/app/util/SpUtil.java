package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.obbedex.app.App;

/**
 * Small device-level flags (e.g. push registration state) in their own preferences file.
 */
public final class SpUtil {

    private static SharedPreferences prefs() {
        return App.getInstance().getSharedPreferences("sp_util", Context.MODE_PRIVATE);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }
}
