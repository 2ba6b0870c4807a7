// Stand-in for XUpdate (com.github.xuexiangjys:XUpdate), which no reachable registry serves:
// only the members the app uses.
package com.xuexiang.xupdate.utils;

import android.content.Context;

import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.DownloadEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;

import java.io.File;
import java.util.Locale;

public final class UpdateUtils {

    private UpdateUtils() {
    }

    /** True when the entity's APK is already in its cache folder, whole. */
    public static boolean isApkDownloaded(UpdateEntity updateEntity) {
        File apk = getApkFileByUpdateEntity(updateEntity);
        return updateEntity.getDownLoadEntity().isApkFileValid(apk);
    }

    /**
     * The file the entity's APK is (or will be) saved as: the last path segment of its download
     * url (".apk" added if missing), in its cache folder, or by default in "xupdate" under the
     * application's external (else internal) cache folder.
     */
    public static File getApkFileByUpdateEntity(UpdateEntity updateEntity) {
        DownloadEntity download = updateEntity.getDownLoadEntity();
        String dir = download.getCacheDir();
        if (dir == null || dir.isEmpty()) {
            Context context = XUpdate.getContext();
            if (context == null) {
                throw new IllegalStateException("XUpdate.get().init(Application) was not called");
            }
            File cache = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
            dir = new File(cache, "xupdate").getAbsolutePath();
        }
        String url = download.getDownloadUrl() == null ? "" : download.getDownloadUrl();
        int query = url.indexOf('?');
        if (query >= 0) {
            url = url.substring(0, query);
        }
        String name = url.substring(url.lastIndexOf('/') + 1);
        if (name.isEmpty()) {
            name = "update_" + updateEntity.getVersionCode();
        }
        if (!name.toLowerCase(Locale.US).endsWith(".apk")) {
            name += ".apk";
        }
        return new File(dir, name);
    }
}
