/*
 * Sends the invite-code join result to the view: the failure description becomes a message, and a
 * success shows the success state.
 */
package app.auth.invitecode;

import com.obbedex.app.data.model.ResultModel;
import app.http.ApiCallback;
import app.http.ApiException;

/**
 * The raw ApiCallback type leaves the response body untyped, and onSuccess does not read it.
 */
public class InviteCodeJoinCallback extends ApiCallback {
    public final InviteCodePresenterImpl presenter;

    public InviteCodeJoinCallback(InviteCodePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(ApiException e) {
        InviteCodePresenterImpl.getView(presenter).handleMessage(e.describe());
    }

    @Override
    public void onSuccess(ResultModel model) {
        InviteCodePresenterImpl.getView(presenter).showSuccess();
    }


}
