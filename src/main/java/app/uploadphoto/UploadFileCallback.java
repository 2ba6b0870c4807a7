/*
 * Tracks one file's upload through UploadManager and mirrors it onto that slot's UploadFileCache.
 * Start marks the cache as uploading and keeps the task; success keeps the finished task and moves
 * on to saving the photo entry through requestUpload; error marks the cache failed. Start and
 * error push the cache to the view.
 */
package app.uploadphoto;

import com.obbedex.app.data.model.UploadFileCache;
import app.session.UploadManager;

public class UploadFileCallback extends UploadManager.UploadListener {
    public final UploadPresenterImpl presenter;
    public final UploadFileCache cache;
    public UploadFileCallback(UploadPresenterImpl presenter, UploadFileCache cache) {
        super();
        this.presenter = presenter;
        this.cache = cache;
    }

    @Override
    public void onStart(UploadManager.UploadTask uploadTask) {
        super.onStart(uploadTask);
        // file upload running
        cache.setStatus(UploadFileCache.STATUS_UPLOAD);
        cache.setUploadItem(uploadTask);
        UploadPresenterImpl.getView(presenter).onFileUpdated(cache);
    }

    @Override
    public void onSuccess(UploadManager.UploadTask uploadTask) {
        super.onSuccess(uploadTask);
        cache.setUploadItem(uploadTask);
        // The task must be stored first, because uploadCache builds the save request from the
        // cache's upload item.
        UploadPresenterImpl.requestUpload(presenter, cache);
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        // file upload failed
        cache.setStatus(UploadFileCache.STATUS_UPLOAD_FAILED);
        UploadPresenterImpl.getView(presenter).onFileUpdated(cache);
    }
}
