// Stand-in for XUpdate (com.github.xuexiangjys:XUpdate), which no reachable registry serves:
// only the members the app uses.
package com.xuexiang.xupdate;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdateChecker;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateParser;
import com.xuexiang.xupdate.proxy.IUpdatePrompter;
import com.xuexiang.xupdate.proxy.IUpdateProxy;
import com.xuexiang.xupdate.service.OnFileDownloadListener;
import com.xuexiang.xupdate.utils.UpdateUtils;

import java.io.File;
import java.util.HashMap;

/**
 * One update check: update() asks the http service for the update url, parses the answer with the
 * parser and, when it tells of an update, hands it to the prompter (or, in auto mode, downloads and
 * installs it). Downloads go through the same http service. Every callback to the app runs on the
 * main thread.
 */
public class UpdateManager implements IUpdateProxy {
    private static final String TAG = "XUpdate";

    private final Context context;
    private final String updateUrl;
    private final boolean isGet;
    private final boolean isAutoMode;
    private final boolean isWifiOnly;
    private final IUpdateHttpService httpService;
    private final IUpdateParser parser;
    private final IUpdatePrompter prompter;
    private final IUpdateChecker checker;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String downloadUrl;

    UpdateManager(Builder builder) {
        if (builder.httpService == null || builder.parser == null || builder.prompter == null) {
            throw new IllegalStateException("XUpdate needs an http service, a parser and a prompter");
        }
        context = builder.context;
        updateUrl = builder.updateUrl;
        isGet = builder.isGet;
        isAutoMode = builder.isAutoMode;
        isWifiOnly = builder.isWifiOnly;
        httpService = builder.httpService;
        parser = builder.parser;
        prompter = builder.prompter;
        checker = builder.checker;
    }

    public void update() {
        if (isWifiOnly && !isWifi()) {
            Log.i(TAG, "not on wifi, update check skipped");
            return;
        }
        if (checker != null) {
            checker.onBeforeCheck();
        }
        IUpdateHttpService.Callback callback = new IUpdateHttpService.Callback() {
            @Override
            public void onSuccess(final String result) {
                onMain(() -> onChecked(result, null));
            }

            @Override
            public void onError(final Throwable throwable) {
                onMain(() -> onChecked(null, throwable));
            }
        };
        // The manager makes the check request itself here, so the checker only gets onBeforeCheck
        // and onAfterCheck; in XUpdate the checker's checkVersion makes the request.
        if (isGet) {
            httpService.asyncGet(updateUrl, new HashMap<>(), callback);
        } else {
            httpService.asyncPost(updateUrl, new HashMap<>(), callback);
        }
    }

    private void onChecked(String result, Throwable error) {
        UpdateEntity entity = null;
        if (error == null) {
            try {
                entity = parser.parseJson(result);
            } catch (Exception e) {
                error = e;
            }
        }
        if (checker != null) {
            checker.onAfterCheck();
        }
        // A failed request or parse, and an answer with no update, end here with a log line at
        // most; XUpdate passes these cases to its update-failure listener as errors, which this
        // stub never calls.
        if (error != null) {
            Log.w(TAG, "update check failed", error);
            return;
        }
        if (entity == null || !entity.isHasUpdate()) {
            return;
        }
        if (!isAutoMode) {
            prompter.showPrompt(entity, this);
        } else if (UpdateUtils.isApkDownloaded(entity)) {
            _XUpdate.startInstallApk(context, UpdateUtils.getApkFileByUpdateEntity(entity), entity.getDownLoadEntity());
        } else {
            startDownload(entity, null);
        }
    }

    /**
     * Downloads the entity's APK into its cache folder. When the listener is null or its
     * onCompleted answers true, the install screen opens once the file is there.
     */
    @Override
    public void startDownload(final UpdateEntity entity, final OnFileDownloadListener listener) {
        File apk = UpdateUtils.getApkFileByUpdateEntity(entity);
        File dir = apk.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            Log.w(TAG, "cannot create " + dir);
        }
        downloadUrl = entity.getDownLoadEntity().getDownloadUrl();
        httpService.download(downloadUrl, dir == null ? "" : dir.getAbsolutePath(), apk.getName(),
                new IUpdateHttpService.DownloadCallback() {
                    @Override
                    public void onStart() {
                        onMain(() -> {
                            if (listener != null) {
                                listener.onStart();
                            }
                        });
                    }

                    @Override
                    public void onProgress(final float progress, final long total) {
                        onMain(() -> {
                            if (listener != null) {
                                listener.onProgress(progress, total);
                            }
                        });
                    }

                    @Override
                    public void onSuccess(final File file) {
                        onMain(() -> {
                            downloadUrl = null;
                            if (listener == null || listener.onCompleted(file)) {
                                _XUpdate.startInstallApk(context, file, entity.getDownLoadEntity());
                            }
                        });
                    }

                    @Override
                    public void onError(final Throwable throwable) {
                        onMain(() -> {
                            downloadUrl = null;
                            if (listener != null) {
                                listener.onError(throwable);
                            }
                        });
                    }
                });
    }

    /** Stops the download that startDownload began, if it is still running. */
    @Override
    public void cancelDownload() {
        if (downloadUrl != null) {
            httpService.cancelDownload(downloadUrl);
            downloadUrl = null;
        }
    }

    private void onMain(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            mainHandler.post(task);
        }
    }

    private boolean isWifi() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static class Builder {
        final Context context;
        String updateUrl;
        boolean isGet = true;
        boolean isAutoMode;
        boolean isWifiOnly;
        IUpdateHttpService httpService;
        IUpdateParser parser;
        IUpdatePrompter prompter;
        IUpdateChecker checker;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder updateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        /** true: the check is a GET; false: a POST. */
        public Builder isGet(boolean isGet) {
            this.isGet = isGet;
            return this;
        }

        /** true: a found update is downloaded and installed without asking. */
        public Builder isAutoMode(boolean isAutoMode) {
            this.isAutoMode = isAutoMode;
            return this;
        }

        /** true: update() does nothing unless the device is on wifi. */
        public Builder isWifiOnly(boolean isWifiOnly) {
            this.isWifiOnly = isWifiOnly;
            return this;
        }

        public Builder updateHttpService(IUpdateHttpService httpService) {
            this.httpService = httpService;
            return this;
        }

        public Builder updateParser(IUpdateParser parser) {
            this.parser = parser;
            return this;
        }

        public Builder updatePrompter(IUpdatePrompter prompter) {
            this.prompter = prompter;
            return this;
        }

        public Builder updateChecker(IUpdateChecker checker) {
            this.checker = checker;
            return this;
        }

        public UpdateManager build() {
            return new UpdateManager(this);
        }

        public void update() {
            build().update();
        }
    }
}
