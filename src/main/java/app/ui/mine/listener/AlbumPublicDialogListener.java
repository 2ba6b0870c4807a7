/*
 * Confirm handler for deleting a self photo while more than one is counted. It closes the dialog
 * and sends the album to the fragment's presenter with value -1.
 */
package app.ui.mine.listener;

import android.content.DialogInterface;

import com.obbedex.app.ui.mine.MineFragment;

public class AlbumPublicDialogListener implements DialogInterface.OnClickListener {
    public final AlbumOptionsDialogListener options;

    public AlbumPublicDialogListener(AlbumOptionsDialogListener options) {
        this.options = options;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        AlbumEditView presenter = options.owner.fragment.presenter;
        presenter.editPhoto(options.album, -1);
    }
}
