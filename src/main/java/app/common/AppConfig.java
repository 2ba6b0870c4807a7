package app.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.obbedex.app.App;

import java.io.File;

import app.base.core.util.ChannelUtils;
import project.app.core.util.AppContext;

/**
 * The app's own files, and the ids and keys of the outside services. The code holds no ids or
 * keys: each comes from the manifest meta-data named below, and is empty (0 for the IM id) when
 * the build sets none.
 */
public final class AppConfig {

    /**
     * The app's file root: the external cache folder, or the internal one without external
     * storage.
     */
    public static File get() {
        Context context = AppContext.getContext();
        File dir = context.getExternalCacheDir();
        return dir != null ? dir : context.getCacheDir();
    }

    /**
     * Where an IM image with this UUID is downloaded and read, e.g. <root>/im/image/<uuid>.
     */
    public static File getImageCacheFile(String uuid) {
        return file("im/image", uuid);
    }

    public static File getImageFile(String uuid) {
        return getImageCacheFile(uuid);
    }

    /**
     * Where an IM voice message with this UUID is downloaded and read.
     */
    public static File getSoundFile(String uuid) {
        return file("im/sound", uuid);
    }

    /**
     * Creates the folder, so the IM SDK can download into the file.
     */
    public static File file(String folder, String name) {
        File dir = new File(get(), folder);
        dir.mkdirs();
        return new File(dir, name);
    }

    public static int getImAppId(App app) {
        Bundle meta = metaData(app);
        return meta == null ? 0 : meta.getInt("IM_SDK_APP_ID", 0);
    }

    public static String getMiPushAppId(App app) {
        return metaString(app, "MIPUSH_APP_ID");
    }

    public static String getMiPushAppKey(App app) {
        return metaString(app, "MIPUSH_APP_KEY");
    }

    public static String getOppoPushAppId(App app) {
        return metaString(app, "OPPO_PUSH_APP_ID");
    }

    public static String getOppoPushAppKey(App app) {
        return metaString(app, "OPPO_PUSH_APP_KEY");
    }

    public static String getBugtagsAppKey(App app) {
        return metaString(app, "BUGTAGS_APP_KEY");
    }

    public static String getUmengAppKey(App app) {
        return metaString(app, "UMENG_APPKEY");
    }

    public static String getUmengChannel(App app) {
        return ChannelUtils.getChannel(app);
    }

    public static String metaString(Context context, String name) {
        Bundle meta = metaData(context);
        Object value = meta == null ? null : meta.get(name);
        return value == null ? "" : String.valueOf(value);
    }

    public static Bundle metaData(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
