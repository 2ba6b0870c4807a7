/*
 * Second stage of the face photo upload. Once the file upload finishes, it registers the uploaded
 * image with the user API through a signed request built from the upload task. The request runs on
 * the io scheduler, is observed on the main thread and is answered by UploadPhotoSubscriber. The
 * activity's loading dialog stays up through both stages.
 */
package app.ui.auth.authstatus.callback;

import com.obbedex.app.data.entity.BaseUploadReq;
import com.obbedex.app.data.entity.v2.user.UploadPhoto;
import com.obbedex.app.data.model.ReqModel;
import app.http.ApiObserver;
import app.http.RetrofitClient;
import app.network.api.UserApi;
import app.session.UploadManager;
import com.obbedex.app.ui.auth.authstatus.AuthStatusActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UploadPhotoCallback extends UploadManager.UploadListener {
    public final AuthStatusActivity activity;

    public UploadPhotoCallback(AuthStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UploadManager.UploadTask task) {
        // The base onSuccess runs before the registration request is built.
        super.onSuccess(task);
        try {
            RetrofitClient.getInstance(activity.context).create(UserApi.class).uploadPhoto(ReqModel.newInstance(activity.context).setData(new UploadPhoto.Req(BaseUploadReq.buildImageUpload(task))).toSign()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver(activity.context, new UploadPhotoSubscriber(this)));
        } catch (Exception e) {
            // No subscriber will run after this throw, so the dialog must be closed here or it
            // would stay open.
            activity.getLoadingView().dismiss();
        }
    }

    @Override
    public void onError(Throwable e) {
        // Closes the dialog before the base error handling runs.
        activity.getLoadingView().dismiss();
        super.onError(e);
    }
}
