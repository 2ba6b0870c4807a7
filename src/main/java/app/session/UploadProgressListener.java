/*
 * Relays OSS progress for one upload. Each SDK progress call moves the shared UploadTask to
 * PROGRESS, records the byte counts and re-emits the task, from which subscribers compute a
 * fraction.
 */
package app.session;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

/**
 * 上传进度监听
 */
public class UploadProgressListener implements OSSProgressCallback< PutObjectRequest> {
    public final OssUploadSource source;
    public final UploadManager.UploadTask task;
    public final io.reactivex.ObservableEmitter emitter;

    public UploadProgressListener(OssUploadSource source, UploadManager.UploadTask task, io.reactivex.ObservableEmitter emitter) {
        this.source = source;
        this.task = task;
        this.emitter = emitter;
    }

    @Override
    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
        UploadManager.UploadTask.setStatus(task, UploadManager.UploadTask.STATUS_PROGRESS);
        UploadManager.UploadTask.setTotalSize(task, totalSize);
        UploadManager.UploadTask.setCurrentSize(task, currentSize);
        // Emitted on the SDK's callback thread; the observeOn in UploadManager moves delivery to
        // the main thread.
        emitter.onNext(task);
    }
}
