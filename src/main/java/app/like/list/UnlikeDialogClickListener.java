/*
 * Runs when the unlike confirmation button is pressed. It closes the dialog, then looks up the row
 * by the position saved when the dialog was built, and asks the activity's presenter to unlike
 * that entry.
 */
package app.like.list;

import android.content.DialogInterface;

import com.obbedex.app.ui.likelist.LikeListActivity;

public class UnlikeDialogClickListener implements DialogInterface.OnClickListener {
    public final LikeChildClickListener host;
    public final int position;

    public UnlikeDialogClickListener(LikeChildClickListener host, int position) {
        this.host = host;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.host.activity.presenter.unlike(
                this.host.activity.adapter.getItem(this.position)
        );
    }
}
