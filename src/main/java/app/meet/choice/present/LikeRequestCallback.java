/*
 * Relays one like request's progress to the choice-page view: the like is shown at start, the
 * result or a null response follows, and loading is dismissed at finish. The card, like type and
 * refresh flag are captured at construction and passed back unchanged.
 */
package app.meet.choice.present;

import com.obbedex.app.data.entity.v1.meet.MeetCtrl;
import com.obbedex.app.data.entity.v2.meet.UserIndexRet;
import com.obbedex.app.data.model.ResultModel;
import com.obbedex.app.enums.LikeType;
import app.http.ApiException;
import app.session.MeetActions;

public class LikeRequestCallback extends MeetActions.LikeCallback<MeetCtrl.Ret> {

    public final MeetPresenterImpl presenter;
    public final LikeType likeType;
    public final UserIndexRet card;
    public final boolean refresh;

    public LikeRequestCallback(MeetPresenterImpl presenter, LikeType likeType, UserIndexRet card, boolean refresh) {
        this.presenter = presenter;
        this.likeType = likeType;
        this.card = card;
        this.refresh = refresh;
    }

    @Override
    public void onFailure(ApiException error) {
        // A null response tells the view that the request failed.
        MeetPresenterImpl.getView(presenter).showLikeResult(card, likeType, null, refresh);
    }

    @Override
    public void onSuccess(ResultModel<MeetCtrl.Ret> returnValue) {
        MeetPresenterImpl.getView(presenter).showLikeResult(card, likeType, returnValue.getData(), refresh);
    }

    @Override
    public void onFinish() {
        // The superclass's finish handling runs before the loading dialog is dismissed.
        super.onFinish();
        MeetPresenterImpl.getView(presenter).dismissLoading();
    }

    @Override
    public void onLikeStart() {
        MeetPresenterImpl.getView(presenter).showLike(likeType);
    }
}
