/*
 * Result handler for the choose-photo request sent by removeItems. On success the returned data
 * goes to the view's onPhotosChosen; on failure the exception's description goes to handleMessage.
 * Both outcomes reach the view through UploadPresenterImpl.getView.
 */
package app.uploadphoto;

import com.obbedex.app.data.entity.v1.reg.RegChoosePhoto;
import com.obbedex.app.data.model.ResultModel;
import app.http.ApiCallback;
import app.http.ApiException;

public class ChoosePhotoCallback extends ApiCallback<RegChoosePhoto.Ret> {
    public final UploadPresenterImpl presenter;

    public ChoosePhotoCallback(UploadPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ResultModel<RegChoosePhoto.Ret> apiResp) {
        UploadPresenterImpl.getView(presenter).onPhotosChosen(apiResp.getData());
    }

    @Override
    public void onFailure(ApiException e) {
        UploadPresenterImpl.getView(presenter).handleMessage(e.describe());
    }
}
