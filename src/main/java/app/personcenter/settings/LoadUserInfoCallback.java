/*
 * Callback for loading the profile: success passes the returned data to showUserInfo and stops
 * loading, while failure only switches the page to the error state.
 */
package app.personcenter.settings;

import com.obbedex.app.base.viewinterface.IPageLoadingView;
import com.obbedex.app.data.entity.GetUserInfo;
import com.obbedex.app.data.model.ResultModel;

import app.http.ApiCallback;
import app.http.ApiException;

public class LoadUserInfoCallback extends ApiCallback<GetUserInfo.Ret> {
    public final PersonCenterPresenterImpl presenter;

    public LoadUserInfoCallback(PersonCenterPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ResultModel<GetUserInfo.Ret> resultModel) {
        PersonCenterPresenterImpl.getView(presenter).showUserInfo(resultModel.getData());
        PersonCenterPresenterImpl.getView(presenter).stopLoading();
    }

    @Override
    public void onFailure(ApiException e) {
        // No text is shown on this path, so the error page is the only feedback.
        PersonCenterPresenterImpl.getView(presenter).setLoadingState(IPageLoadingView.LoadingState.ERROR);
    }


}
