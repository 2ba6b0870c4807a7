/*
 * Reports the result of a like or unlike request on one active to the profile view. Failures
 * become a message, and success hands back the active object that was sent. The loading dialog
 * goes to ApiCallback through the constructor.
 */
package app.userindex.ui;

import android.app.Dialog;

import com.obbedex.app.data.entity.v1.active.ActiveCtrl;
import com.obbedex.app.data.entity.v1.active.UserActiveList;
import com.obbedex.app.data.model.ResultModel;
import app.http.ApiCallback;
import app.http.ApiException;

public class ActiveLikeCallback extends ApiCallback<ActiveCtrl.Ret> {

    public final UserIndexPresenterImpl presenter;
    public final UserActiveList.Ret active;

    public ActiveLikeCallback(UserIndexPresenterImpl presenter, Dialog dialog, UserActiveList.Ret active) {
        super(dialog);
        this.presenter = presenter;
        this.active = active;
    }

    @Override
    public void onFailure(ApiException error) {
        UserIndexPresenterImpl.getView(presenter).handleMessage(error.describe());
    }

    @Override
    public void onSuccess(ResultModel<ActiveCtrl.Ret> response) {
        // The liked flag sent with the request is not passed on; the view receives only the active
        // object.
        UserIndexPresenterImpl.getView(presenter).onActiveLikeChanged(active);
    }
}
