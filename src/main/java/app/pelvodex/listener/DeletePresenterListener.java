/*
 * Confirm-button handler for deleting one of the user's activities. It closes the dialog, then
 * hands the held item to the activity's presenter, whose deleteActive sends the request.
 */
package app.pelvodex.listener;

import android.content.DialogInterface;

import com.obbedex.app.data.entity.v1.active.UserActiveList;
import com.obbedex.app.ui.activity.mine.PelvoDexActivity;

public class DeletePresenterListener implements DialogInterface.OnClickListener {


    public final PelvoDexActivity activity;
    public final UserActiveList.Ret item;

    public DeletePresenterListener(PelvoDexActivity activity, UserActiveList.Ret item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        PelvoDexActivity.getPresenter(activity).deleteActive(item);
    }
}
