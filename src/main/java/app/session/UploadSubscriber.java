/*
 * Observer for a single upload from UploadManager.uploadFileWithListener. It maps each UploadTask
 * emission to the listener's start, progress or success call and forwards completion and errors.
 * All of this runs on the main thread and only when a listener was given.
 */
package app.session;

public class UploadSubscriber implements io.reactivex.Observer<UploadManager.UploadTask> {
    public final UploadManager.UploadListener  listener;
    public final UploadManager uploader;
    /**
     * The task is emitted at every step and read later on the main thread, so more than one
     * emission can show SUCCESS; the listener hears it once.
     */
    public boolean succeeded;

    public UploadSubscriber(UploadManager manager, UploadManager.UploadListener listener) {
        this.uploader = manager;
        this.listener = listener;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
    }

    @Override
    public void onComplete() {
        if (listener != null) {
            listener.onComplete();
        }

    }

    @Override
    public void onError(Throwable e) {
        // Under the Rx contract onComplete does not follow an error, so the listener gets onError
        // or onComplete, not both.
        if (listener != null) {
            listener.onError(e);
        }
    }

    @Override
    public void onNext(UploadManager.UploadTask task) {
        if (listener != null) {
            if (task.getStatus() == UploadManager.UploadTask.STATUS_START) {
                listener.onStart(task);
            } else if (task.getStatus() == UploadManager.UploadTask.STATUS_PROGRESS) {
                // This is a fraction, not a percent: 512 of 2048 bytes gives 0.25, and a total of
                // 0 gives NaN or infinity.
                double percent = UploadManager.UploadTask.getCurrentSize(task)
                        * 1.0f / UploadManager.UploadTask.getTotalSize(task);
                listener.onProgress(task, percent);
            } else if (task.getStatus() == UploadManager.UploadTask.STATUS_SUCCESS && !succeeded) {
                succeeded = true;
                listener.onSuccess(task);
            }
        }
    }
}
