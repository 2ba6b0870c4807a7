/*
 * Handles the server reply to a photo upload for an UploadPhotoView. When exactly one image info
 * comes back, it stores that info on the view's data, sets status 1 and refreshes. Otherwise it
 * sets status -1 and updates the status display; API failures also show a toast with the error's
 * description.
 */
package app.ui;

import app.http.ApiCallback;
import app.http.ApiException;

import com.obbedex.app.data.entity.v1.reg.RegUploadPhoto;
import com.obbedex.app.data.model.ResultModel;
import com.obbedex.app.weiget.UploadPhotoView;

import app.util.ToastUtils;

public class UploadPhotoResultCallback extends ApiCallback<RegUploadPhoto.Ret> {
    public final UploadPhotoView view;

    public UploadPhotoResultCallback(UploadPhotoView view) {
        this.view = view;
    }

    @Override
    public void onFailure(ApiException e) {
        ToastUtils.show(view.getContext(), e.describe());
        UploadPhotoView.setStatusOf( this.view, -1 );
        UploadPhotoView.updateStatusFor(this.view);
    }

    @Override
    public void onSuccess(ResultModel<RegUploadPhoto.Ret> response) {
        // If the view's data was cleared while the request ran, the reply is dropped and the
        // status is left as it is.
        if ( UploadPhotoView.dataOf(this.view) == null ) {
            return;
        }
        // Zero or several image infos count as failure, the same as a missing body.
        if ( response.getData() != null && response.getData().getImageInfos() != null && response.getData().getImageInfos().size() == 1 ) {
            UploadPhotoView.dataOf(this.view).imageInfo = response.getData().getImageInfos().get(0);
            UploadPhotoView.setStatusOf( this.view, 1 );
            UploadPhotoView.updateStatusFor(this.view);
            UploadPhotoView.refreshViewsFor(this.view);
        } else {
            UploadPhotoView.setStatusOf( this.view, -1 );
            UploadPhotoView.updateStatusFor(this.view);
        }
    }
}
