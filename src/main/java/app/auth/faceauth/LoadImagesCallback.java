/*
 * Sends the result of the user's photo query, started by FaceAuthPresenterImpl.loadImages, to the
 * view.
 */
package app.auth.faceauth;

import com.obbedex.app.base.viewinterface.IPageLoadingView;
import com.obbedex.app.data.entity.BaseImageRet;
import com.obbedex.app.data.model.ResultModel;
import app.http.ApiCallback;
import app.http.ApiException;

import java.util.List;

public class LoadImagesCallback extends ApiCallback<List<BaseImageRet>> {

    public final FaceAuthPresenterImpl presenter;

    public LoadImagesCallback(FaceAuthPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(ApiException e) {
        // On failure, the page loading state is set to ERROR before the error description is shown
        // as a message.
        FaceAuthPresenterImpl.getView(presenter).setLoadingState(IPageLoadingView.LoadingState.ERROR);
        FaceAuthPresenterImpl.getView(presenter).handleMessage(e.describe());
    }

    @Override
    public void onSuccess(ResultModel<List<BaseImageRet>> model) {
        // Loading stops before the list is shown. model.getData() is passed on without a check, so
        // a null or empty list reaches showImages as it is.
        FaceAuthPresenterImpl.getView(presenter).stopLoading();
        FaceAuthPresenterImpl.getView(presenter).showImages(model.getData());
    }


}
