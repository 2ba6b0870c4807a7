/*
 * Tracks one super-like sent through MeetActions for LikeListPresenter. It shows the view's
 * loading dialog when the like starts, and dismisses it on success, on failure and on finish.
 */
package app.likes;

import app.http.ApiException;
import app.session.MeetActions;
import com.obbedex.app.data.entity.v1.meet.MeetCtrl;
import com.obbedex.app.data.entity.v1.user.GetLikeList;
import com.obbedex.app.data.model.ResultModel;
import com.obbedex.app.enums.LikeType;

public class SuperLikeCallback extends MeetActions.LikeCallback<MeetCtrl.Ret> {
    public final LikeListPresenter presenter;
    public final GetLikeList.Ret like;

    public SuperLikeCallback(LikeListPresenter presenter, GetLikeList.Ret like) {
        this.presenter = presenter;
        this.like = like;
    }

    @Override
    public void onLikeStart() {
        LikeListPresenter.getView(presenter).getLoadingView().show();
    }

    @Override
    public void onSuccess(ResultModel<MeetCtrl.Ret> model) {
        LikeListPresenter.getView(presenter).getLoadingView().dismiss();
        // When the click comes from BrowsedItemClickListener, this object is the row taken from
        // the activity's list. Setting the type here therefore changes that row's data before
        // onSuperLiked runs.
        like.setLikeType(LikeType.SUPERLIKE);
        LikeListPresenter.getView(presenter).onSuperLiked(like);
    }

    @Override
    public void onFailure(ApiException exception) {
        LikeListPresenter.getView(presenter).getLoadingView().dismiss();

        LikeListPresenter.getView(presenter).handleMessage(exception.describe());
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // dismiss is also called in onSuccess and onFailure. Calling it on a dialog that is no
        // longer shown has no effect.
        LikeListPresenter.getView(presenter).getLoadingView().dismiss();
    }
}
