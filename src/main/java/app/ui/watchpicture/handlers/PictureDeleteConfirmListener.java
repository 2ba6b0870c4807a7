/*
 * Confirm action of the picture dialog: it saves the activity's current image file to the gallery,
 * then closes the dialog.
 */
package app.ui.watchpicture.handlers;

import android.content.DialogInterface;

import com.obbedex.app.ui.watchpicture.WatchMessagePictureActivity;

//	=============对话框确认点击事件=============

public class PictureDeleteConfirmListener implements DialogInterface.OnClickListener {
    public final WatchMessagePictureActivity activity;

    public PictureDeleteConfirmListener(WatchMessagePictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.saveImageToGallery(WatchMessagePictureActivity.getImageFile(activity));
        // Dismissed after the save call, whichever button index was pressed.
        dialog.dismiss();
    }
}
