package app.pelvodex.listener;

import android.content.DialogInterface;

import com.obbedex.app.data.entity.v1.active.UserActiveList;
import com.obbedex.app.ui.activity.mine.PelvoDexActivity;

/**
 * Menu handler for the user's own activity. Only index 0, the delete entry added by
 * PelvoDexItemClickListener, does anything.
 */
public class DeleteConfirmListener implements DialogInterface.OnClickListener {

    public final PelvoDexItemClickListener handler;
    public final UserActiveList.Ret item;

    public DeleteConfirmListener(PelvoDexItemClickListener handler, UserActiveList.Ret item) {
        this.handler = handler;
        this.item = item;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        switch (which) {
            case 0:
                // Opens a confirmation dialog rather than deleting directly.
                PelvoDexActivity.showDeleteDialogFor(handler.activity, item);
                break;
        }
    }
}
