/*
 * Delivers the profile data requested by UserIndexPresenterImpl.loadUserIndex to the view and
 * drives its page loading state. No dialog is passed to ApiCallback.
 */
package app.userindex.ui;

import com.obbedex.app.base.viewinterface.IPageLoadingView;
import com.obbedex.app.data.entity.v2.user.UserIndex;
import com.obbedex.app.data.model.ResultModel;
import app.http.ApiCallback;
import app.http.ApiException;

public class UserIndexFetchCallback extends ApiCallback<UserIndex.Ret> {

    public final UserIndexPresenterImpl presenter;

    public UserIndexFetchCallback(UserIndexPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(ApiException error) {
        UserIndexPresenterImpl.getView(presenter).handleMessage(error.describe());
        // A failure shows the message and puts the page into the ERROR state.
        UserIndexPresenterImpl.getView(presenter).setLoadingState(IPageLoadingView.LoadingState.ERROR);
    }

    @Override
    public void onSuccess(ResultModel<UserIndex.Ret> response) {
        // The data is handed over before loading stops, so the view already has the profile when
        // the loading state ends.
        UserIndexPresenterImpl.getView(presenter).onUserIndexLoaded(response.getData());
        UserIndexPresenterImpl.getView(presenter).stopLoading();
    }
}
