/*
 * Ends the emitter with an error on a transport failure, a non-2xx status, an unusable folder or a
 * failed write. Otherwise it streams the body to disk and emits the file once. tryOnError drops an
 * error that arrives after the subscriber has disposed, so it never reaches RxJava's global error
 * handler.
 */
package app.session;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.ObservableEmitter;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Writes the APK response to the downloader's folder and file, posting the progress on the
 * downloader's handler, then emits the file.
 */
public class DownloadCallback implements Callback {
    public final ApkDownloader downloader;
    public final ObservableEmitter<File> emitter;

    public DownloadCallback(ApkDownloader downloader, ObservableEmitter<File> emitter) {
        this.downloader = downloader;
        this.emitter = emitter;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        emitter.tryOnError(e);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        ResponseBody body = response.body();
        // isSuccessful covers codes 200 to 299. A 404, for example, closes the body and fails with
        // "HTTP 404".
        if (!response.isSuccessful() || body == null) {
            if (body != null) {
                body.close();
            }
            emitter.tryOnError(new IOException("HTTP " + response.code()));
            return;
        }
        File dir = new File(downloader.dirPath);
        // mkdirs is tried only when the folder is missing. If it fails, the response is closed
        // before the error is sent.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            response.close();
            emitter.tryOnError(new IOException("cannot create " + dir));
            return;
        }
        File file = new File(dir, downloader.fileName);
        // contentLength is -1 when the length is unknown. total is then not above 0, so no
        // progress is posted.
        final long total = body.contentLength();
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            long done = 0;
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
                done += n;
                if (total > 0) {
                    // Example: 2 MB done of 8 MB gives 0.25. The final copy lets the lambda read
                    // the value later on the handler's thread.
                    final float progress = done / (float) total;
                    downloader.handler.post(() -> downloader.callback.onProgress(progress, total));
                }
            }
        } catch (IOException e) {
            emitter.tryOnError(e);
            return;
        }
        emitter.onNext(file);
        emitter.onComplete();
    }
}
