/*
 * Receives the result of the auth list request sent by AuthListPresenterImpl.refresh and forwards
 * it to that presenter's view.
 */
package app.auth.list;

import com.obbedex.app.base.viewinterface.IPageLoadingView;
import com.obbedex.app.data.entity.v1.reg.RegAuthList;
import com.obbedex.app.data.model.ResultModel;
import app.http.ApiCallback;
import app.http.ApiException;

import java.util.List;

public class AuthListLoadCallback extends ApiCallback<List<RegAuthList.AuthInfo>> {
    public final AuthListPresenterImpl presenter;

    public AuthListLoadCallback(AuthListPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(ApiException e) {
        // On failure the error text is shown first, then the page is put into the error loading
        // state.
        AuthListPresenterImpl.getView(presenter).handleMessage(e.describe());
        AuthListPresenterImpl.getView(presenter).setLoadingState(IPageLoadingView.LoadingState.ERROR);
    }

    @Override
    public void onSuccess(ResultModel<List<RegAuthList.AuthInfo>> models) {
        // On success the list data is handed to the view before loading is stopped.
        AuthListPresenterImpl.getView(presenter).showAuthList(models.getData());
        AuthListPresenterImpl.getView(presenter).stopLoading();
    }
}
