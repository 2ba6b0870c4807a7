/*
 * Finishes the image upload of the common auth screen by submitting the authentication with the
 * activity's auth id, sub id, upload type and the uploaded image. If the upload fails, it closes
 * the loading dialog and shows the upload error hint, and no submit is made.
 */
package app.ui.auth.commonauth.callback;

import com.obbedex.app.R;
import com.obbedex.app.data.entity.BaseUploadReq;
import app.session.UploadManager;
import com.obbedex.app.ui.auth.commonauth.CommonAuthActivity;

public class CommonAuthUploadCallback extends UploadManager.UploadListener {
    public final CommonAuthActivity activity;

    public CommonAuthUploadCallback(CommonAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UploadManager.UploadTask task) {
        // Stored before the submit, which reads it back from uploadResult.
        this.activity.uploadResult = task;
        this.activity.presenter.submitAuth(this.activity.authModel.getAuthId(), this.activity.authModel.getSubId(), this.activity.uploadType, BaseUploadReq.buildImageUpload(this.activity.uploadResult));
    }

    @Override
    public void onError(Throwable e) {
        this.activity.getLoadingView().dismiss();
        this.activity.handleCode(R.string.auth_info_upload_err_hint);
    }
}
