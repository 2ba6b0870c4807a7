/*
 * Handles the like-type answer for MeetActions.requestLikeType, passing the loading dialog up to
 * ApiCallback and keeping the target user for the next step; failures go straight to the caller's
 * LikeCallback.
 */
package app.session;

import android.app.Dialog;

import com.obbedex.app.data.entity.v1.meet.GetLikeType;
import com.obbedex.app.data.entity.v1.meet.MeetCtrl;
import com.obbedex.app.data.entity.v2.meet.UserIndexRet;
import com.obbedex.app.data.model.ResultModel;
import app.http.ApiCallback;
import app.http.ApiException;

public class MeetLikeCallback extends ApiCallback<GetLikeType.Ret> {

    public final MeetActions owner;
    public final MeetActions.LikeCallback callback;
    public final UserIndexRet userIndex;

    public MeetLikeCallback(MeetActions actions,
                            Dialog dialog,
                            MeetActions.LikeCallback likeCallback,
                            UserIndexRet ret) {
        super(dialog);
        owner = actions;
        callback = likeCallback;
        userIndex = ret;
    }

    @Override
    public void onFailure(ApiException e) {
        callback.onFailure(e);
    }

    @Override
    public void onSuccess(ResultModel<GetLikeType.Ret> model) {
        // When isBow is set no like request is sent: the caller gets a locally built success with
        // code 0, whose MeetCtrl.Ret carries only the wechat value from the answer, and
        // onLikeStart is never called.
        if (model.getData().isBow()) {
            ResultModel result = new ResultModel();
            result.setCode(0);
            MeetCtrl.Ret ret = new MeetCtrl.Ret();
            ret.setWechat(model.getData().getWechat());
            result.setData(ret);
            callback.onSuccess(result);
        } else {
            // Otherwise the super-like dialog opens with the returned remaining count and VIP
            // flag.
            MeetActions.forwardSuperLike(owner, userIndex, model.getData(), callback);
        }
    }

}
