/*
 * Handles the result of the occupation request sent by OccupationPresenterImpl.loadOccupations,
 * and reaches the view through the presenter's static getView.
 */
package app.occupation;

import com.obbedex.app.base.viewinterface.IPageLoadingView;
import com.obbedex.app.data.entity.v1.user.GetAllOccupation;
import com.obbedex.app.data.model.ResultModel;

import java.util.List;

import app.http.ApiCallback;
import app.http.ApiException;

/**
 * Shows the loaded occupations, or the page's retry state with the error message.
 */
public class OccupationListCallback extends ApiCallback<List<GetAllOccupation.Ret>> {

    public final OccupationPresenterImpl presenter;

    public OccupationListCallback(OccupationPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ResultModel<List<GetAllOccupation.Ret>> resultModel) {
        // getData() is handed to the view as it is, and loading is stopped only after that.
        OccupationPresenterImpl.getView(presenter).showOccupations(resultModel.getData());
        OccupationPresenterImpl.getView(presenter).stopLoading();
    }

    @Override
    public void onFailure(ApiException e) {
        // The message from describe() is passed on first, and then the page is set to ERROR
        // instead of being stopped as in onSuccess.
        OccupationPresenterImpl.getView(presenter).handleMessage(e.describe());
        OccupationPresenterImpl.getView(presenter).setLoadingState(IPageLoadingView.LoadingState.ERROR);
    }
}
