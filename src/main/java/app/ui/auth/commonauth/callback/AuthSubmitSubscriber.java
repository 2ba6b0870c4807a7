/*
 * Result handler for submitting a common authentication: the payload is ignored, success tells the
 * view through onAuthSuccess and failure shows the error's description.
 */
package app.ui.auth.commonauth.callback;

import com.obbedex.app.data.model.ResultModel;
import app.http.ApiCallback;
import app.http.ApiException;

public class AuthSubmitSubscriber extends ApiCallback {
    public final CommonAuthPresenterImpl presenter;

    public AuthSubmitSubscriber(CommonAuthPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ResultModel model) {
        CommonAuthPresenterImpl.getView(this.presenter).onAuthSuccess();
    }

    @Override
    public void onFailure(ApiException error) {
        CommonAuthPresenterImpl.getView(this.presenter).handleMessage(error.describe());
    }
}
