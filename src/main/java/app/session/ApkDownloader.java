/*
 * Supplies the body of an RxJava Observable that downloads an update package. On subscribe it
 * builds a GET request for the stored url and enqueues it with OkHttp. It hands the emitter and
 * this object, with the target directory, file name, main-thread handler and XUpdate callback, to
 * DownloadCallback.
 */
package app.session;

import android.os.Handler;

import java.io.File;

public class ApkDownloader implements io.reactivex.ObservableOnSubscribe<File> {
    public final UpdateHelper.UpdateDownloadCallback owner;
    public final String url;
    public final String dirPath;
    public final String fileName;
    public final Handler handler;
    public final com.xuexiang.xupdate.proxy.IUpdateHttpService.DownloadCallback callback;

    public ApkDownloader(UpdateHelper.UpdateDownloadCallback owner, String url, String dirPath, String fileName,
                         Handler handler, com.xuexiang.xupdate.proxy.IUpdateHttpService.DownloadCallback callback) {
        this.owner = owner;
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void subscribe(io.reactivex.ObservableEmitter<File> emitter) throws Exception {
        okhttp3.Request request = new okhttp3.Request.Builder().url(url).build();
        // enqueue returns at once and runs the call on OkHttp's own threads, so nothing is emitted
        // in this method; the emitter goes on to DownloadCallback.
        new okhttp3.OkHttpClient().newCall(request).enqueue(new DownloadCallback(this, emitter));
    }
}
