/*
 * Handles the server's face-verify reply. The progress dialog passed to the ApiCallback base
 * covers the request. Failure shows the error's description.
 */
package app.ui.auth.authstatus.callback;

import android.app.Dialog;

import com.obbedex.app.data.entity.v1.aliyun.FaceVerify;
import com.obbedex.app.data.model.ResultModel;
import app.http.ApiCallback;
import app.http.ApiException;

public class FaceVerifySubscriber extends ApiCallback<FaceVerify.Ret> {
    public final AuthStatusPresenterImpl presenter;

    public FaceVerifySubscriber(AuthStatusPresenterImpl presenter, Dialog progressDialog) {
        super(progressDialog);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ResultModel<FaceVerify.Ret> model) {
        // The response body is not read; reaching onSuccess alone is treated as verified.
        AuthStatusPresenterImpl.getView(this.presenter).onFaceVerified();
    }

    @Override
    public void onFailure(ApiException error) {
        AuthStatusPresenterImpl.getView(this.presenter).handleMessage(error.describe());
    }
}
