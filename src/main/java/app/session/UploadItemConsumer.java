package app.session;

import java.util.List;

/**
 * Only SUCCESS tasks go into results. This is the same list UploadCompleteAction later hands to
 * onAllComplete.
 */
public class UploadItemConsumer implements io.reactivex.functions.Consumer<UploadManager.UploadTask> {
    public final UploadManager.MultiUploadListener listener;
    public final List results;
    public final UploadManager uploader;

    public UploadItemConsumer(UploadManager manager, UploadManager.MultiUploadListener listener,
                              List results) {
        this.uploader = manager;
        this.listener = listener;
        this.results = results;
    }
    @Override
    public void accept(UploadManager.UploadTask task) throws Exception {
        if (listener != null) {
            if (task.getStatus() == UploadManager.UploadTask.STATUS_START) {
                listener.onStart(task);
            } else if (task.getStatus() == UploadManager.UploadTask.STATUS_PROGRESS) {
                // A total size of 0 gives NaN or infinity, and no exception is thrown.
                double percent = UploadManager.UploadTask.getCurrentSize(task)
                        * 1.0f / UploadManager.UploadTask.getTotalSize(task);
                listener.onProgress(task, percent);
            } else if (task.getStatus() == UploadManager.UploadTask.STATUS_SUCCESS && !results.contains(task)) {
                // The same task is emitted at every step and read here later, on the main thread,
                // so an earlier emission can already show SUCCESS: each task counts once.
                results.add(task);
                listener.onSuccess(task);
            }
        }
    }

}
