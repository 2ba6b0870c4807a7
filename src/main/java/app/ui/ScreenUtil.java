/*
 * Caches display metrics in static fields shared by the whole app. Loading the class fills the
 * size and density fields from the app context. init does the same and also measures the status
 * and navigation bars. The width and height getters call init while their cached value is still 0.
 * The other helpers read these fields, so dp2px returns 0 until metrics are loaded.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.lang.reflect.Field;

import project.app.core.util.AppContext;
import app.util.DensityUtils;

public class ScreenUtil {

    /**
     * Share of the short side used for dialog width by getDialogWidth.
     */
    public static double widthRatio = 0.75d;
    public static int screenWidth = 0;
    public static int screenHeight = 0;
    /**
     * The smaller and larger of width and height, so they stay the same whichever orientation was
     * active when the metrics were read.
     */
    public static int shortSide = 0;
    public static int longSide = 0;
    public static float density = 0;
    public static float scaledDensity = 0;
    public static float xdpi = 0;
    public static float ydpi = 0;
    public static int densityDpi = 0;
    public static int dialogWidth = 0;
    public static int statusBarHeight = 0;
    public static int navigationBarHeight = 0;

    /**
     * Rounds to the nearest pixel: 10dp at density 2.75 is 27.5, plus 0.5 truncates to 28.
     */
    public static int dp2px(float dp) {
        return (int) (dp * density + 0.5f);
    }

    public static int getScreenHeight() {
        if (screenHeight == 0) {
            init(AppContext.getContext());
        }

        return screenHeight;
    }

    public static int getScreenWidth() {
        if (screenWidth == 0) {
            init(AppContext.getContext());
        }

        return screenWidth;
    }

    static {
        // Leaves statusBarHeight and navigationBarHeight at 0; only init fills them.
        initMetrics(AppContext.getContext());
    }

    public static void initMetrics(Context context) {
        // With no context, every field keeps its previous value.
        if (context == null) return;
        DisplayMetrics dm = context.getApplicationContext().getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        shortSide = screenWidth > screenHeight ? screenHeight : screenWidth;
        longSide = screenWidth > screenHeight ? screenWidth : screenHeight;
        density = dm.density;
        scaledDensity = dm.scaledDensity;
        xdpi = dm.xdpi;
        ydpi = dm.ydpi;
        densityDpi = dm.densityDpi;
    }


    /**
     * 对话框宽度：
     * 对话框宽度=屏幕短边*0.75(最大不超过280dp)
     *
     * @return int
     */
    public static int getDialogWidth() {
        // For example, a 1080 short side gives 810, which is used unless the pixel value for 280dp
        // is smaller. The width is recomputed on each call from the cached shortSide.
        dialogWidth = (int) Math.min(ScreenUtil.shortSide * widthRatio, DensityUtils.dp2px(280));
        return dialogWidth;
    }

    public static void init(Context context) {
        if (context == null) return;
        DisplayMetrics dm = context.getApplicationContext().getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        shortSide = screenWidth > screenHeight ? screenHeight : screenWidth;
        longSide = screenWidth > screenHeight ? screenWidth : screenHeight;
        density = dm.density;
        scaledDensity = dm.scaledDensity;
        xdpi = dm.xdpi;
        ydpi = dm.ydpi;
        densityDpi = dm.densityDpi;
        // getStatusBarHeight returns its cached value once it is non-zero, so repeated init calls
        // do not read it again.
        statusBarHeight = getStatusBarHeight(context);
        navigationBarHeight = getNavigationBarHeight(context);
    }

    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        // Looks the dimension up by name in the framework's android package. An id of 0 means the
        // dimension does not exist, and the height is reported as 0.
        int navigationBarHeightId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        //获取NavigationBar的高度
        if (navigationBarHeightId > 0) {
            return resources.getDimensionPixelSize(navigationBarHeightId);
        } else {
            return 0;
        }
    }

    /**
     * Reads the framework's internal status_bar_height dimension by reflection; any exception is
     * printed and ignored. If the result is still 0, it falls back to 25dp, which is 75 px at
     * density 3 (75.5 truncated).
     */
    public static int getStatusBarHeight(Context context) {

        if (statusBarHeight == 0) {
            try {
                Class<?> c = Class.forName("com.android.internal.R$dimen");
                Object obj = c.newInstance();
                Field field = c.getField("status_bar_height");
                int x = (Integer) field.get(obj);
                statusBarHeight = context.getResources().getDimensionPixelSize(x);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (statusBarHeight == 0) {
            statusBarHeight = dp2px(25);
        }
        return statusBarHeight;
    }
}
