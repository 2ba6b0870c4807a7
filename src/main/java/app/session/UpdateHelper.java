package app.session;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.api.request.AppUpdateApi;
import app.imageloader.ApiUrls;
import com.obbedex.app.data.entity.AppUpdate;
import com.xuexiang.xupdate.entity.UpdateEntity;

import java.util.Map;

/**
 * 升级相关设置
 */
public class UpdateHelper {

    /**
     * Builds and starts one update check. A non-null dialog makes the download callback run with
     * hasDialog true.
     */
    public static void checkUpdate(Context context, Dialog dialog) {
         d.s.a.c_2.a_2 updateRequest = d.s.a.d_2.a(context);
        updateRequest.b(false);
        updateRequest.a(false);
        updateRequest.c(false);
        updateRequest.a(ApiUrls.getBaseUrl());
        updateRequest.a(new UpdateDownloadCallback(context, dialog != null));
        updateRequest.a(new UpdateParser());
        updateRequest.a(new UpdateDialogHandler(dialog, context));
        updateRequest.a(new DialogDismissCallback(dialog));
        // Called last so that every handler above is already registered.
        updateRequest.b();
    }

    /**
     * A null update is ignored. Otherwise the value from update.j() is stored as an ignored
     * version.
     */
    public static void cacheUpdate(UpdateEntity update) {
        if (update == null) {
            return;
        }
        AppPrefs.saveIgnoredVersion(update.j());
    }

    /**
     * True only when the value from update.j() was stored by cacheUpdate. Null gives false.
     */
    public static boolean isUpdateCached(UpdateEntity update) {
        if (update == null) {
            return false;
        }
        return AppPrefs.isIgnoredVersion(update.j());
    }


    static class UpdateDownloadCallback implements d.s.a.d.e_2 {
        public f.a.b.b_2 disposable;
        public final Context context;
        public final boolean hasDialog;

        public UpdateDownloadCallback(Context context, boolean hasDialog) {
            this.context = context;
            this.hasDialog = hasDialog;
        }

        public static boolean hasDialog(UpdateDownloadCallback callback) {
            return callback.hasDialog;
        }

        public static Context getContext(UpdateDownloadCallback callback) {
            return callback.context;
        }

        public static f.a.b.b_2 setDisposable(UpdateDownloadCallback callback, f.a.b.b_2 disposable) {
            callback.disposable = disposable;
            return disposable;
        }

        @Override
        public void b(String updateUrl, Map<String, Object> params, d.s.a.d.e_2.a_2 callback) {
            // updateUrl and params are not used. The check always goes through AppUpdateApi with
            // request value 5.
            new AppUpdateApi(null).checkAppUpdate(new AppUpdate.Req(5), new CheckUpdateCallback(this, callback));
        }

        @Override
        public void a(String updateUrl, Map<String, Object> params, d.s.a.d.e_2.a_2 callback) {
            // Both overloads run the same check.
            b(updateUrl, params, callback);
        }


        @Override
        public void a(final String url, String dirPath, String filName,
                      final d.s.a.d.e_2.b_2 callback) {
            if (TextUtils.isEmpty(url)) {
                callback.onError(new Exception("下载地址为空"));
                return;
            }
            final Handler handler = new Handler(Looper.getMainLooper());

            // The suffix test ignores case. Anything not ending in "apk" is opened as a link on
            // the main thread and then reported as an error with no message.
            if (!url.toLowerCase().endsWith("apk")) {
                handler.post(new OpenUrlTask(this, url));
                callback.onError(new Exception());
                return;
            }

            // Start is reported before the download begins.
            callback.onStart();
            f.a.k_2.a(new ApkDownloader(this, url, dirPath, filName,
                    handler, callback)).b(f.a.h.b_2.b()).a(f.a.a.b.b_2.a())
                    .a(new DownloadObserver(this, callback));
        }

        @Override
        public void a(String url) {
            // Cancels at most once and then clears the handle. The url argument is not used.
            if (disposable != null && !disposable.a()) {
                disposable.b();
                disposable = null;
            }
        }
    }
}
