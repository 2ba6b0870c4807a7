/*
 * Final step of the like flow: relays the like request's result to the caller's LikeCallback, and
 * on success first asks UnreadMsgManager to refresh unread counts.
 */
package app.session;

import com.obbedex.app.data.entity.v1.meet.MeetCtrl;
import com.obbedex.app.data.model.ResultModel;
import app.http.ApiCallback;
import app.http.ApiException;

public class MeetCtrlCallback extends ApiCallback<MeetCtrl.Ret> {

    public final MeetActions.LikeCallback callback;
    public final MeetActions owner;

    public MeetCtrlCallback(MeetActions actions, MeetActions.LikeCallback likeCallback) {
        owner = actions;
        callback = likeCallback;
    }

    @Override
    public void onFailure(ApiException e) {
        callback.onFailure(e);
    }

    @Override
    public void onSuccess(ResultModel<MeetCtrl.Ret> model) {
        // Failures skip this refresh and pass through unchanged.
        UnreadMsgManager.getInstance().fetchUnread();
        callback.onSuccess(model);
    }

}
