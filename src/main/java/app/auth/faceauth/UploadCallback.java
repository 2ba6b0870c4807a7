/*
 * Reacts to the file upload started in FaceAuthPresenterImpl.uploadPhoto. On error it closes the
 * loading dialog and shows the fixed upload_fail string; on success it passes the task to
 * submitPhoto.
 */
package app.auth.faceauth;

import com.obbedex.app.R;
import app.session.UploadManager;

public class UploadCallback extends UploadManager.UploadListener {

    public final FaceAuthPresenterImpl presenter;

    public UploadCallback(FaceAuthPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        // The base listener's handling runs first, and then the view is updated.
        super.onError(e);
        FaceAuthPresenterImpl.getView(presenter).getLoadingView().dismiss();
        FaceAuthPresenterImpl.getView(presenter).handleCode(R.string.upload_fail);
    }

    @Override
    public void onSuccess(UploadManager.UploadTask task) {
        super.onSuccess(task);
        this.presenter.submitPhoto(task);
    }
}
