/*
 * Handles the reply after an uploaded photo is registered, and shows the first returned image on
 * the view as a BaseImageRet.
 */
package app.auth.faceauth;

import android.app.Dialog;

import com.obbedex.app.data.entity.BaseImageRet;
import com.obbedex.app.data.entity.v1.reg.RegUploadPhoto;
import com.obbedex.app.data.model.ResultModel;
import app.http.ApiCallback;
import app.http.ApiException;

public class UploadPhotoCallback extends ApiCallback<RegUploadPhoto.Ret> {

    public final FaceAuthPresenterImpl presenter;

    public UploadPhotoCallback(FaceAuthPresenterImpl presenter, Dialog loadingView) {
        // The loading dialog that uploadPhoto opened is handed to the ApiCallback base class.
        super(loadingView);
        this.presenter = presenter;
    }

    @Override
    public void onFailure(ApiException e) {
        FaceAuthPresenterImpl.getView(presenter).handleMessage(e.describe());
    }

    @Override
    public void onSuccess(ResultModel<RegUploadPhoto.Ret> model) {
        // Only the first ImageInfo is used. The returned list must hold at least one entry,
        // because get(0) throws on an empty list.
        RegUploadPhoto.ImageInfo imageInfo = model.getData().getImageInfos().get(0);
        FaceAuthPresenterImpl.getView(presenter).showImage(new BaseImageRet(imageInfo));
    }
}
