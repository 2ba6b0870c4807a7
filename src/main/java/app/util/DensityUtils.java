package app.util;

import android.util.DisplayMetrics;

import project.app.core.util.AppContext;

/**
 * Converts dp and sp to pixels with the display metrics, rounded to the nearest pixel, e.g. 10 dp
 * at density 3 gives 30 px.
 */
public final class DensityUtils {

    public static DisplayMetrics metrics() {
        return AppContext.getContext().getResources().getDisplayMetrics();
    }

    public static int dp2px(float dp) {
        return (int) (dp * metrics().density + 0.5f);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    public static int dp(float dp) {
        return dp2px(dp);
    }

    public static int spToPx(float sp) {
        return (int) (sp * metrics().scaledDensity + 0.5f);
    }
}
