/*
 * Uploads files to OSS as RxJava streams of UploadTask updates. uploadFile chains cached OSS
 * credentials into OssUploadFunction and OssUploadSource. The two wrappers subscribe on io,
 * observe on the main thread and turn updates into listener calls. A single file goes through
 * UploadSubscriber; many files are merged through UploadItemConsumer, UploadErrorConsumer and
 * UploadCompleteAction. Each UploadTask is one mutable object whose status moves from START
 * through PROGRESS to SUCCESS or FAILURE.
 */
package app.session;

import android.content.Context;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UploadManager {
    public final Context context;

    public UploadManager(Context context) {
        this.context = context;
    }

    public static Context getContext(UploadManager manager) {
        return manager.context;
    }

    public io.reactivex.Observable<UploadTask> uploadFile(File file, int type) {
        // Nothing runs until subscribed; each credential value from OssCache becomes one upload of
        // this file.
        return OssCache.getInstance().getOssInfo(context).flatMap(new OssUploadFunction(this, file, type));
    }

    public io.reactivex.Observable<UploadTask> uploadFileWithListener(File file, int type, UploadListener listener) {
        io.reactivex.Observable<UploadTask> ossInfoObservable =
                uploadFile(file, type)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        // The upload is started here through UploadSubscriber, and the same chain is returned for
        // the caller's own use.
        ossInfoObservable.subscribe(new UploadSubscriber(this, listener));
        return ossInfoObservable;
    }

    public io.reactivex.disposables.Disposable uploadFiles(List<File> files, int type, MultiUploadListener listener) {
        List<io.reactivex.Observable<UploadTask>> observableList = new ArrayList<>();

        for (File file : files) {
            observableList.add(uploadFile(file, type));
        }

        // Shared by UploadItemConsumer, which adds each successful task, and UploadCompleteAction,
        // which passes the list on. Both run on the main thread, so the list needs no locking.
        List<UploadTask> results = new ArrayList<>();
        // merge runs all uploads at once and interleaves their updates, and the first error ends
        // the stream. An empty files list completes at once, giving onAllComplete an empty list.
        // The returned Disposable cancels the whole batch.
        return  io.reactivex.Observable.merge(observableList).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                new UploadItemConsumer(this, listener, results),
                new UploadErrorConsumer(this, listener),
                new UploadCompleteAction(this, listener, results));
    }

    /**
     * One upload's state, changed in place by the OSS callbacks: sizes on progress, url on
     * success, and status at each step.
     */
    public static class UploadTask {
        public static int STATUS_START = 1;
        public static int STATUS_PROGRESS = 2;
        public static int STATUS_SUCCESS = 3;
        public static int STATUS_FAILURE = 4;

        public PutObjectRequest request;
        public File file;
        public String objectKey;
        public String bucket;
        public long totalSize;
        public long currentSize;
        public int status;
        public String url;

        public UploadTask(PutObjectRequest request,
                   File file,
                   String bucket,
                   String objectKey,
                   int status) {
            this.request = request;
            this.file = file;
            this.bucket = bucket;
            this.objectKey = objectKey;
            this.status = status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public static int setStatus(UploadTask task, int status) {
            task.status = status;
            return status;
        }

        public static long getCurrentSize(UploadTask task) {
            return task.currentSize;
        }

        public static long setCurrentSize(UploadTask task, long currentSize) {
            task.currentSize = currentSize;
            return currentSize;
        }

        public static long getTotalSize(UploadTask task) {
            return task.totalSize;
        }

        public static long setTotalSize(UploadTask task, long totalSize) {
            task.totalSize = totalSize;
            return totalSize;
        }

        public int getStatus() {
            return status;
        }

        public File getFile() {
            return file;
        }

        public String getObjectKey() {
            return objectKey;
        }

        public String getBucket() {
            return bucket;
        }

        public static String setUrl(UploadTask task, String url) {
            task.url = url;
            return url;
        }
    }

    /**
     * Both listener classes have empty methods, so callers override only the events they need.
     */
    public abstract static class UploadListener {
        public void onStart(UploadTask task) {}
        public void onProgress(UploadTask task, double percent) {}
        public void onSuccess(UploadTask task) {}
        public void onError(Throwable e) {}
        public void onComplete() {}
    }

    public abstract static class MultiUploadListener {
        public void onStart(UploadTask task) {}
        public void onProgress(UploadTask task, double percent) {}
        public void onSuccess(UploadTask task) {}
        public void onError(Throwable e) {}
        public void onAllComplete(List<UploadTask> results) {}
    }
}
