/*
 * Confirm handler for the index dialog that AlbumOptionsDialogListener shows for option 2 on a
 * photo whose type is not 0. It closes the dialog and sends the tapped album with value -2 through
 * the fragment's presenter.
 */
package app.ui.mine.listener;

import android.content.DialogInterface;

import com.obbedex.app.ui.mine.MineFragment;

public class AlbumDeleteDialogListener implements DialogInterface.OnClickListener {
    public final AlbumOptionsDialogListener options;

    public AlbumDeleteDialogListener(AlbumOptionsDialogListener options) {
        this.options = options;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        AlbumEditView presenter = options.owner.fragment.presenter;
        presenter.editPhoto(options.album, -2);
    }
}
