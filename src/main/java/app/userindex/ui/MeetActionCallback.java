/*
 * Handles a meet like request sent through MeetActions and manages the loading view itself instead
 * of passing a dialog to a base class. onLikeStart shows the loading view, and both outcomes
 * dismiss it before reporting. Success hands the response data and the liked flag to the view.
 */
package app.userindex.ui;

import com.obbedex.app.data.entity.v1.meet.MeetCtrl;
import com.obbedex.app.data.model.ResultModel;
import app.http.ApiException;
import app.session.MeetActions;

public class MeetActionCallback extends MeetActions.LikeCallback<MeetCtrl.Ret> {

    public final UserIndexPresenterImpl presenter;
    public final boolean liked;

    public MeetActionCallback(UserIndexPresenterImpl presenter, boolean liked) {
        this.presenter = presenter;
        this.liked = liked;
    }

    @Override
    public void onFailure(ApiException error) {
        // Dismissed before the message, so the loading view does not stay open after a failure.
        UserIndexPresenterImpl.getView(presenter).getLoadingView().dismiss();
        UserIndexPresenterImpl.getView(presenter).handleMessage(error.describe());
    }

    @Override
    public void onSuccess(ResultModel<MeetCtrl.Ret> response) {
        UserIndexPresenterImpl.getView(presenter).getLoadingView().dismiss();
        UserIndexPresenterImpl.getView(presenter).onMeetLikeResult(response.getData(), liked);
    }

    @Override
    public void onLikeStart() {
        UserIndexPresenterImpl.getView(presenter).getLoadingView().show();
    }
}
