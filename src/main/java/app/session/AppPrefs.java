package app.session;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.google.gson.JsonParseException;
import com.obbedex.app.App;
import com.obbedex.app.data.entity.AppUpdateRet;

import app.util.JsonConfig;

/**
 * The app's own flags, kept in the "app_prefs" preferences. Unlike UserCache they belong to the
 * device and survive a logout.
 */
public class AppPrefs {

    private static final String KEY_FIRST_RUN = "first_run";
    private static final String KEY_RULES_SHOWN = "rules_shown";
    private static final String KEY_GUIDE_CHOICENESS = "guide_choiceness";
    private static final String KEY_KEYBOARD_HEIGHT = "keyboard_height";
    private static final String KEY_IGNORED_VERSION = "ignored_version";
    private static final String KEY_UPDATE = "update";

    /**
     * Panel height used before the soft keyboard has ever been measured.
     */
    private static final int DEFAULT_KEYBOARD_HEIGHT_DP = 260;

    private static SharedPreferences prefs() {
        return App.getInstance().getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public static boolean isFirstRun() {
        return prefs().getBoolean(KEY_FIRST_RUN, true);
    }

    public static void markNotFirstRun() {
        prefs().edit().putBoolean(KEY_FIRST_RUN, false).apply();
    }

    /**
     * Whether the privacy policy dialog was accepted once.
     */
    public static boolean isRulesShown() {
        return prefs().getBoolean(KEY_RULES_SHOWN, false);
    }

    public static void markRulesShown() {
        prefs().edit().putBoolean(KEY_RULES_SHOWN, true).apply();
    }

    /**
     * True until the two-step guide of the recommendation screen has been dismissed once.
     */
    public static boolean isGuideChoiceness() {
        return prefs().getBoolean(KEY_GUIDE_CHOICENESS, true);
    }

    public static void clearGuideChoiceness() {
        prefs().edit().putBoolean(KEY_GUIDE_CHOICENESS, false).apply();
    }

    /**
     * Last measured soft keyboard height in px.
     */
    public static int getKeyboardHeight() {
        int fallback = (int) (DEFAULT_KEYBOARD_HEIGHT_DP * Resources.getSystem().getDisplayMetrics().density + 0.5f);
        return prefs().getInt(KEY_KEYBOARD_HEIGHT, fallback);
    }

    public static void saveKeyboardHeight(int height) {
        prefs().edit().putInt(KEY_KEYBOARD_HEIGHT, height).apply();
    }

    /**
     * The version code the user chose to skip in the update dialog.
     */
    public static void saveIgnoredVersion(int versionCode) {
        prefs().edit().putInt(KEY_IGNORED_VERSION, versionCode).apply();
    }

    public static boolean isIgnoredVersion(int versionCode) {
        return prefs().contains(KEY_IGNORED_VERSION)
                && prefs().getInt(KEY_IGNORED_VERSION, 0) == versionCode;
    }

    /**
     * The latest update info seen by the update check, or null.
     */
    public static AppUpdateRet getUpdate() {
        String json = prefs().getString(KEY_UPDATE, null);
        if (json == null) {
            return null;
        }
        try {
            return JsonConfig.gson.fromJson(json, AppUpdateRet.class);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static void saveUpdate(AppUpdateRet update) {
        prefs().edit().putString(KEY_UPDATE, JsonConfig.gson.toJson(update)).apply();
    }
}
