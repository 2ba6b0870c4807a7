/*
 * Carries out the four bottom-sheet options for one album photo. Options 0 and 1 send the type
 * with one bit flipped straight to the presenter. Option 2 sends -2 at once for type 0 and asks
 * first for any other type. Option 3 always asks first and picks the message from isSelf() and the
 * count of self photos in fragment.albums. Each confirm button ends in a presenter editPhoto call
 * through a small listener class that holds this instance.
 */
package app.ui.mine.listener;

import android.content.DialogInterface;

import app.ui.meet.dialog.ConfirmDialog;
import com.obbedex.app.R;
import com.obbedex.app.data.entity.AlbumRet;
import com.obbedex.app.ui.mine.MineFragment;


public class AlbumOptionsDialogListener implements DialogInterface.OnClickListener {
    /**
     * The item-click listener that built this instance, kept to reach the fragment, its presenter,
     * its context and its album list.
     */
    public final AlbumItemClickListener owner;
    /**
     * The photo that was tapped when the sheet opened.
     */
    public final AlbumRet album;

    public AlbumOptionsDialogListener(AlbumItemClickListener owner, AlbumRet album) {
        this.owner = owner;
        this.album = album;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The sheet closes before any request or follow-up dialog starts.
        dialog.dismiss();
        // which is the item id given to addItem, 0 to 3; any other value does nothing beyond the
        // dismiss.
        switch (which) {
            case 0:
                // Toggle bit 2 of the photo type
                // Only the bit with value 2 flips and the others are kept: type 3 becomes 1, and 1
                // becomes 3.
                owner.fragment.presenter.editPhoto(album, album.getType() ^ 2);
                break;
            case 1:
                // Toggle bit 1 of the photo type
                // Only the bit with value 1 flips: type 2 becomes 3, and 3 becomes 2.
                owner.fragment.presenter.editPhoto(album, album.getType() ^ 1);
                break;
            case 2:
                // Example: type 0 sends -2 at once, while type 1, 2 or 3 shows the index query,
                // and only its confirm button, through AlbumDeleteDialogListener, sends the same
                // -2.
                switch (album.getType()) {
                    case 0:
                        owner.fragment.presenter.editPhoto(album, -2);
                        break;
                    default:
                        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(owner.fragment.context);
                        builder.setTitle(R.string.title_alert);
                        builder.setMessage(R.string.mine_album_index_query);
                        // OK gets only a label here; the request comes from the confirm button.
                        builder.setPositiveText(R.string.text_ok);
                        builder.setNegativeButton(R.string.text_confirm, new AlbumDeleteDialogListener(this));
                        builder.show();
                        break;
                }
                break;
            case 3:
                // Photos whose isSelf() is false go straight to the friend-delete confirmation.
                if (album.isSelf()) {
                    int privatePhotos = 0;
                    // Counts every album whose isSelf() is true, including this one if it is in
                    // the list. More than one asks the plain delete question, otherwise the warning
                    // that the last self photo goes.
                    for (AlbumRet photo : owner.fragment.albums) {
                        if (photo.isSelf()) {
                            privatePhotos++;
                        }
                    }
                    // Both branches end in the same editPhoto call with -1; they differ only in
                    // the message shown and the listener class.
                    if (privatePhotos > 1) {
                        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(owner.fragment.context);
                        builder.setTitle(R.string.title_alert);
                        builder.setMessage(R.string.mine_album_del_query);
                        builder.setPositiveText(R.string.text_ok);
                        builder.setNegativeButton(R.string.text_confirm, new AlbumPublicDialogListener(this));
                        builder.show();
                    } else {
                        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(owner.fragment.context);
                        builder.setTitle(R.string.title_alert);
                        builder.setMessage(R.string.mine_album_del_self_query);
                        builder.setPositiveText(R.string.text_ok);
                        builder.setNegativeButton(R.string.text_confirm, new AlbumPrivateDialogListener(this));
                        builder.show();
                    }
                } else {
                    ConfirmDialog.Builder builder = new ConfirmDialog.Builder(owner.fragment.context);
                    builder.setTitle(R.string.title_alert);
                    builder.setMessage(R.string.mine_album_del_query);
                    builder.setPositiveText(R.string.text_ok);
                    // AlbumFriendDialogListener also sends -1, so every delete path asks the
                    // presenter for the same value.
                    builder.setNegativeButton(R.string.text_confirm, new AlbumFriendDialogListener(this));
                    builder.show();
                }
                break;
        }
    }
}
