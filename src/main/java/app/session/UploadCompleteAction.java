/*
 * Completion step of UploadManager.uploadFiles: when the merged upload stream ends without error,
 * it hands the listener the shared list of successful tasks that UploadItemConsumer filled.
 */
package app.session;

import java.util.List;

public class UploadCompleteAction implements io.reactivex.functions.Action {
    public final UploadManager.MultiUploadListener listener;
    public final List results;
    public final UploadManager uploader;

    public UploadCompleteAction(UploadManager manager,
                                UploadManager.MultiUploadListener listener,
                                List results) {
        this.uploader = manager;
        this.listener = listener;
        this.results = results;
    }

    @Override
    public void run() throws Exception {
        if (listener != null) {
            listener.onAllComplete(results);
        }
    }
}
