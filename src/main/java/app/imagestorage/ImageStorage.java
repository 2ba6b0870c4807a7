/*
 * Wraps the ImageStorageHelper singleton. Loading the class runs init with the app context and a
 * directory string built from AppConfig; after that, isReady reports the helper's state.
 * getPicturePath builds a folder path named after the app under the shared external storage
 * directory.
 */
package app.imagestorage;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import com.obbedex.app.R;

import app.common.AppConfig;
import project.app.core.util.AppContext;
import app.util.ResourceUtils;

public class ImageStorage {


    static {
        // Runs once at class load, so the first static call on this class initializes the helper.
        init(AppContext.getContext(), AppConfig.get().toString());
    }

    /*
    *   Init ImageStorageHelper
    */
    public static void init(Context context, String customCacheDirectory) {
        ImageStorageHelper.getInstance().init(context, customCacheDirectory);
    }

    public static boolean isReady() {
        return ImageStorageHelper.getInstance().isReady();
    }

    public static String getPicturePath() {
        // Versions newer than ECLAIR_MR1 use the Pictures directory; older ones use DCIM. Both
        // paths end with a slash.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
            return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/" + ResourceUtils.getAppString(R.string.app_name) + "/";
        } else {
            return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + "/" + ResourceUtils.getAppString(R.string.app_name) + "/";
        }
    }
}
