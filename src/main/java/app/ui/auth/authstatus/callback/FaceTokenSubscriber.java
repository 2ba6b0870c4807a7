/*
 * Handles the face-token response. The progress dialog passed to the ApiCallback base is tied to
 * this request. Success hands the token payload to the view's showFaceToken, and failure shows the
 * error's description.
 */
package app.ui.auth.authstatus.callback;

import android.app.Dialog;

import com.obbedex.app.data.entity.v1.aliyun.FaceToken;
import com.obbedex.app.data.model.ResultModel;
import app.http.ApiCallback;
import app.http.ApiException;

public class FaceTokenSubscriber extends ApiCallback<FaceToken.Ret> {
    public final AuthStatusPresenterImpl presenter;

    public FaceTokenSubscriber(AuthStatusPresenterImpl presenter, Dialog progressDialog) {
        super(progressDialog);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ResultModel<FaceToken.Ret> model) {
        // The view receives the data as returned, with no null check here.
        AuthStatusPresenterImpl.getView(this.presenter).showFaceToken(model.getData());
    }

    @Override
    public void onFailure(ApiException error) {
        AuthStatusPresenterImpl.getView(this.presenter).handleMessage(error.describe());
    }
}
