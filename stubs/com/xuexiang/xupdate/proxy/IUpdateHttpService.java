// Stand-in for XUpdate (com.github.xuexiangjys:XUpdate), which no reachable registry serves:
// only the members the app uses.
package com.xuexiang.xupdate.proxy;

import java.io.File;
import java.util.Map;

/**
 * The app's network side: the update check and the APK download.
 */
public interface IUpdateHttpService {

    void asyncGet(String url, Map<String, Object> params, Callback callBack);

    void asyncPost(String url, Map<String, Object> params, Callback callBack);

    /** Saves url as path/fileName, reporting through callback. */
    void download(String url, String path, String fileName, DownloadCallback callback);

    void cancelDownload(String url);

    interface Callback {
        /** result is the check's answer, handed to the IUpdateParser. */
        void onSuccess(String result);

        void onError(Throwable throwable);
    }

    interface DownloadCallback {
        void onStart();

        /** progress is the done fraction, 0 to 1; total the size in bytes. */
        void onProgress(float progress, long total);

        void onSuccess(File file);

        void onError(Throwable throwable);
    }
}
