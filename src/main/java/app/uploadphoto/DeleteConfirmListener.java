/*
 * Positive action of the delete confirm dialog on the upload photo screen: it dismisses the dialog
 * and passes the indices captured when the dialog was built to the presenter's removeItems, which
 * sends them as a choose-photo request.
 */
package app.uploadphoto;

import android.content.DialogInterface;

import com.obbedex.app.ui.uploadphoto.UploadPhotoActivity;

import java.util.List;

public class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final UploadPhotoActivity activity;
    public final List list;
    public DeleteConfirmListener(UploadPhotoActivity activity, List selectedIndices) {
        this.activity = activity;
        this.list = selectedIndices;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        UploadPhotoActivity.getPresenterThird(activity).removeItems(list);
    }
}
