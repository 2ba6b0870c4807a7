package app.bootstrap.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.obbedex.app.App;

/**
 * Small measured values (e.g. the height the meet card's header was last laid out at) kept across
 * starts.
 */
public final class SpUtils {

    private static SharedPreferences prefs() {
        return App.getInstance().getSharedPreferences("sp_utils", Context.MODE_PRIVATE);
    }

    public static int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }
}
