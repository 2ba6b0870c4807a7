/*
 * Reload button handler for a failed photo upload request. It closes the dialog and calls
 * uploadCroppedPhotos again with the photos that PhotoUploadCallback kept.
 */
package app.ui.mine.listener;

import android.content.DialogInterface;

import com.obbedex.app.ui.mine.MineFragment;

public class AlbumUploadRetryDialogListener implements DialogInterface.OnClickListener {
    public final PhotoUploadCallback callback;

    public AlbumUploadRetryDialogListener(PhotoUploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        callback.fragment.uploadCroppedPhotos(callback.photos);
    }
}
