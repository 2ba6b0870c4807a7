package app.ui.auth.commonauth.callback;

import com.obbedex.app.data.entity.BaseUploadReq;
import app.session.UploadManager;
import com.obbedex.app.ui.auth.commonauth.CommonAuthActivity;

/**
 * After the image upload, submits the auth request built from that upload.
 */
public class CommonAuthUploadCallback extends UploadManager.UploadListener {
    public final CommonAuthActivity activity;

    public CommonAuthUploadCallback(CommonAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UploadManager.UploadTask task) {
        // Stored before the submit, which reads it back through getUploadResult.
        CommonAuthActivity.setUploadResult(this.activity, task);
        ((CommonAuthPresenter) CommonAuthActivity.getPresenter(this.activity)).submitAuth(CommonAuthActivity.getAuthModel(this.activity).getAuthId(), CommonAuthActivity.getAuthModel(this.activity).getSubId(), CommonAuthActivity.getUploadType(this.activity), BaseUploadReq.buildImageUpload(CommonAuthActivity.getUploadResult(this.activity)));
    }

    @Override
    public void onError(Throwable e) {
        // On success the loading view stays open and the submit request takes it over; on error it
        // is closed here.
        this.activity.getLoadingView().dismiss();
        this.activity.handleCode(2131820628);
    }
}
