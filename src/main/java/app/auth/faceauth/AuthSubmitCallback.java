/*
 * Sends the result of an auth submission from FaceAuthPresenterImpl.submitAuth to that presenter's
 * view: a failure becomes a message, and a success shows the success state.
 */
package app.auth.faceauth;

import com.obbedex.app.data.entity.v2.user.AuthSubmit;
import com.obbedex.app.data.model.ResultModel;
import app.http.ApiCallback;
import app.http.ApiException;

public class AuthSubmitCallback extends ApiCallback<AuthSubmit.Ret> {

    public final FaceAuthPresenterImpl presenter;

    public AuthSubmitCallback(FaceAuthPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(ApiException e) {
        FaceAuthPresenterImpl.getView(presenter).handleMessage(e.describe());
    }

    @Override
    public void onSuccess(ResultModel<AuthSubmit.Ret> model) {
        // The returned AuthSubmit.Ret payload is not read, because a success alone triggers the
        // view.
        FaceAuthPresenterImpl.getView(presenter).showAuthSuccess();
    }
}
