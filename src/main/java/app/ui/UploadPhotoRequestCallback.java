/*
 * Reacts to the upload manager's result for an UploadPhotoView. A failure sets status -1 and
 * updates the status display. A success stores the task on the view's data and calls uploadFor, or
 * only refreshes the views if the data is gone.
 */
package app.ui;

import app.session.UploadManager;

import com.obbedex.app.weiget.UploadPhotoView;

public class UploadPhotoRequestCallback extends UploadManager.UploadListener {
    public final UploadPhotoView view;

    public UploadPhotoRequestCallback(UploadPhotoView view) {
        this.view = view;
    }

    @Override
    public void onError(Throwable e) {
        // The base handler runs first, then the view is updated.
        super.onError(e);
        UploadPhotoView.setStatusOf(this.view, -1);
        UploadPhotoView.updateStatusFor(this.view);
    }

    @Override
    public void onSuccess(UploadManager.UploadTask task) {
        super.onSuccess(task);
        if ( UploadPhotoView.dataOf(this.view) != null ) {
            UploadPhotoView.dataOf(this.view).task = task;
            UploadPhotoView.uploadFor(this.view);
        } else {
            UploadPhotoView.refreshViewsFor(this.view);
        }
    }
}
