package app.util;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import project.app.core.util.AppContext;

/**
 * Reads the app's resources through the application context.
 */
public final class ResourceUtils {

    public static int getColor(int id) {
        return ContextCompat.getColor(AppContext.getContext(), id);
    }

    public static Drawable getDrawable(int id) {
        return ContextCompat.getDrawable(AppContext.getContext(), id);
    }

    /**
     * The string, or with arguments the formatted string, e.g. getString(id, 3) for "%1$d days".
     */
    public static String getString(int id, Object... args) {
        if (args == null || args.length == 0) {
            return AppContext.getContext().getString(id);
        }
        return AppContext.getContext().getString(id, args);
    }

    public static String formatString(int id, Object... args) {
        return getString(id, args);
    }

    public static String getAppString(int id) {
        return getString(id);
    }

    public static int getDimensionPixelSize(int id) {
        return AppContext.getContext().getResources().getDimensionPixelSize(id);
    }

    public static int getDimensionPixelOffset(int id) {
        return AppContext.getContext().getResources().getDimensionPixelOffset(id);
    }

    /**
     * getDimen, getDimension, getDimenPx and dimen give the dimension in whole pixels, as
     * getDimensionPixelSize.
     */
    public static int getDimen(int id) {
        return getDimensionPixelSize(id);
    }

    public static int getDimension(int id) {
        return getDimensionPixelSize(id);
    }

    public static int getDimenPx(int id) {
        return getDimensionPixelSize(id);
    }

    public static int dimen(int id) {
        return getDimensionPixelSize(id);
    }
}
