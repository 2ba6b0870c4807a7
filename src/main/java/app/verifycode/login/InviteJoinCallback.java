/*
 * Reply handler for the invite join request. Success calls the view's onJoinSuccess, and failure
 * shows the exception's description. It reaches the view through the presenter's static accessor.
 */
package app.verifycode.login;

import android.app.Dialog;

import com.obbedex.app.data.model.ResultModel;
import app.http.ApiCallback;
import app.http.ApiException;

public class InviteJoinCallback extends ApiCallback {

    public final InviteCodePresenterImpl presenter;

    public InviteJoinCallback(InviteCodePresenterImpl presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ResultModel model) {
        InviteCodePresenterImpl.getView(this.presenter).onJoinSuccess();
    }

    @Override
    public void onFailure(ApiException ex) {
        InviteCodePresenterImpl.getView(this.presenter).handleMessage(ex.describe());
    }
}
