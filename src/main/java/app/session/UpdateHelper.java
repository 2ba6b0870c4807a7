/*
 * Wires the app's update check into XUpdate. checkUpdate builds a manual, POST, any-network
 * request whose HTTP service, parser, prompter and checker are this package's classes, then starts
 * it. The HTTP service asks the app's own update API instead of XUpdate's URL. It downloads the
 * package through an RxJava chain of ApkDownloader and DownloadObserver.
 */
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

    public static void checkUpdate(Context context, Dialog dialog) {
         com.xuexiang.xupdate.UpdateManager.Builder updateRequest = com.xuexiang.xupdate.XUpdate.newBuild(context);
        updateRequest.isAutoMode(false);
        updateRequest.isGet(false);
        updateRequest.isWifiOnly(false);
        updateRequest.updateUrl(ApiUrls.getBaseUrl());
        // hasDialog records only whether a dialog was passed; the dialog itself goes to the
        // prompter and the checker.
        updateRequest.updateHttpService(new UpdateDownloadCallback(context, dialog != null));
        updateRequest.updateParser(new UpdateParser());
        updateRequest.updatePrompter(new UpdateDialogHandler(dialog, context));
        updateRequest.updateChecker(new DialogDismissCallback(dialog));
        updateRequest.update();
    }

    /**
     * A null update is ignored. Otherwise the value from update.getVersionCode() is stored as an
     * ignored version.
     */
    public static void cacheUpdate(UpdateEntity update) {
        if (update == null) {
            return;
        }
        AppPrefs.saveIgnoredVersion(update.getVersionCode());
    }

    /**
     * True only when the value from update.getVersionCode() was stored by cacheUpdate. Null gives
     * false.
     */
    public static boolean isUpdateCached(UpdateEntity update) {
        if (update == null) {
            return false;
        }
        return AppPrefs.isIgnoredVersion(update.getVersionCode());
    }


    /**
     * XUpdate HTTP service: checks go to AppUpdateApi and downloads to an Rx chain. Its static
     * accessors let other classes in the package read the context and flag and store the
     * download's Disposable.
     */
    static class UpdateDownloadCallback implements com.xuexiang.xupdate.proxy.IUpdateHttpService {
        /**
         * Written only through setDisposable and read by cancelDownload; it starts null and is
         * cleared after disposal.
         */
        public io.reactivex.disposables.Disposable disposable;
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

        public static io.reactivex.disposables.Disposable setDisposable(UpdateDownloadCallback callback, io.reactivex.disposables.Disposable disposable) {
            callback.disposable = disposable;
            return disposable;
        }

        @Override
        public void asyncPost(String updateUrl, Map<String, Object> params, com.xuexiang.xupdate.proxy.IUpdateHttpService.Callback callback) {
            // updateUrl and params are ignored: every check sends AppUpdate.Req(5) to the app's
            // API, and CheckUpdateCallback bridges the answer to XUpdate's callback.
            new AppUpdateApi(null).checkAppUpdate(new AppUpdate.Req(5), new CheckUpdateCallback(this, callback));
        }

        @Override
        public void asyncGet(String updateUrl, Map<String, Object> params, com.xuexiang.xupdate.proxy.IUpdateHttpService.Callback callback) {
            asyncPost(updateUrl, params, callback);
        }


        @Override
        public void download(final String url, String dirPath, String filName,
                      final com.xuexiang.xupdate.proxy.IUpdateHttpService.DownloadCallback callback) {
            if (TextUtils.isEmpty(url)) {
                callback.onError(new Exception("下载地址为空"));
                return;
            }
            // Bound to the main looper, so work posted to it runs on the UI thread; it is also
            // handed to ApkDownloader.
            final Handler handler = new Handler(Looper.getMainLooper());

            // Case-insensitive suffix check: "app.APK" is downloaded. Any other address is posted
            // to OpenUrlTask and reported to XUpdate as an error with no message.
            if (!url.toLowerCase().endsWith("apk")) {
                handler.post(new OpenUrlTask(this, url));
                callback.onError(new Exception());
                return;
            }

            // onStart is reported before the chain exists. The download runs on the io scheduler
            // and its results reach DownloadObserver on the main thread.
            callback.onStart();
            io.reactivex.Observable.create(new ApkDownloader(this, url, dirPath, filName,
                    handler, callback)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new DownloadObserver(this, callback));
        }

        @Override
        public void cancelDownload(String url) {
            // The url argument is ignored: the one held download, if still live, is disposed, and
            // the field is cleared so a second call does nothing.
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
                disposable = null;
            }
        }
    }
}
