package app.util;

import android.util.Log;

import app.http.ApiCallback;

public final class Utils {

    /**
     * Called once a result has arrived: the request is over, so the callback drops its handle
     * and a later cancel() (e.g. from its dialog) no longer reports a cancellation.
     */
    public static void release(ApiCallback callback) {
        if (callback != null) {
            callback.setDisposable(null);
        }
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
