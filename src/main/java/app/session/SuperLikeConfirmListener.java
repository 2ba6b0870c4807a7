/*
 * Confirm handler of the super-like dialog: closes the dialog and sends a LikeType.SUPERLIKE like
 * for the stored user through MeetActions.sendLike, with the caller's LikeCallback. The which
 * argument is not checked, so any button wired to this listener sends the like.
 */
package app.session;

import android.content.DialogInterface;

import com.obbedex.app.data.entity.v2.meet.UserIndexRet;
import com.obbedex.app.enums.LikeType;

public class SuperLikeConfirmListener implements DialogInterface.OnClickListener {

    public final MeetActions owner;
    public final UserIndexRet userIndex;
    public final MeetActions.LikeCallback callback;

    public SuperLikeConfirmListener(MeetActions actions, UserIndexRet ret, MeetActions.LikeCallback likeCallback) {
        owner = actions;
        userIndex = ret;
        callback = likeCallback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        MeetActions.forwardLike(owner, userIndex, LikeType.SUPERLIKE, callback);
    }

}
