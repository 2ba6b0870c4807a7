package app.session;

import android.os.Handler;

import java.io.File;

/**
 * Source for one APK download. The fields hold what DownloadCallback reads back from this
 * instance.
 */
public class ApkDownloader implements f.a.m_2<File> {
    public final UpdateHelper.UpdateDownloadCallback owner;
    public final String url;
    public final String dirPath;
    public final String fileName;
    public final Handler handler;
    public final d.s.a.d.e_2.b_2 callback;

    public ApkDownloader(UpdateHelper.UpdateDownloadCallback owner, String url, String dirPath, String fileName,
                         Handler handler, d.s.a.d.e_2.b_2 callback) {
        this.owner = owner;
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
        this.handler = handler;
        this.callback = callback;
    }

    /**
     * This only builds and enqueues the request. The File reaches the emitter later, through
     * DownloadCallback.
     */
    @Override
    public void a(f.a.l_2<File> emitter) throws Exception {
        j.I request = new j.I.a_2().url(url).build();
        new j.G().a(request).enqueue(new DownloadCallback(this, emitter));
    }
}
