/*
 * Finishes one OSS upload started by OssUploadSource. On success or failure it updates the same
 * UploadTask that earlier emissions carried, emits it once more and then ends that file's stream.
 */
package app.session;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

public class UploadCompletedCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    public final OssUploadSource source;
    public final OSSClient client;
    public final UploadManager.UploadTask task;
    public final io.reactivex.ObservableEmitter emitter;

    public UploadCompletedCallback(OssUploadSource source, OSSClient client, UploadManager.UploadTask task, io.reactivex.ObservableEmitter emitter) {
        this.source = source;
        this.client = client;
        this.task = task;
        this.emitter = emitter;
    }

    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        // The public URL is built from the task's bucket and key and stored before the task is
        // emitted, so subscribers can read it on SUCCESS.
        String url = client.presignPublicObjectURL(task.getBucket(), task.getObjectKey());
        UploadManager.UploadTask.setUrl(task, url);
        task.setStatus(UploadManager.UploadTask.STATUS_SUCCESS);
        emitter.onNext(task);
        // Completing here ends this file's observable; in uploadFiles the merged stream completes
        // after every file's stream has.
        emitter.onComplete();
    }

    @Override
    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
        // The task is emitted with FAILURE status first. Then the service exception, or the client
        // exception when there is none, is passed on as the error.
        task.setStatus(UploadManager.UploadTask.STATUS_FAILURE);
        emitter.onNext(task);
        emitter.onError(serviceException != null ? serviceException : clientException);
    }
}
