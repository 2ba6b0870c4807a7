/*
 * Reload button handler for a failed picture upload batch. It closes the dialog and calls
 * uploadSelectedPictures again with the list that the AlbumLoadCallback kept.
 */
package app.ui.mine.listener;

import android.content.DialogInterface;

import com.obbedex.app.ui.mine.MineFragment;

public class AlbumReloadDialogListener implements DialogInterface.OnClickListener {
    public final AlbumLoadCallback task;

    public AlbumReloadDialogListener(AlbumLoadCallback task) {
        this.task = task;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        task.fragment.uploadSelectedPictures(task.list);
    }
}
