/*
 * Reports the result of an apply-to-active request back to the profile view. It keeps the
 * presenter, used to reach the view, and the active that was applied for. The loading dialog is
 * handed to ApiCallback through the constructor.
 */
package app.userindex.ui;

import android.app.Dialog;

import com.obbedex.app.data.entity.v1.active.ActiveCtrl;
import com.obbedex.app.data.entity.v1.active.UserActiveList;
import com.obbedex.app.data.model.ResultModel;
import app.http.ApiCallback;
import app.http.ApiException;

public class ActiveApplyCallback extends ApiCallback<ActiveCtrl.Ret> {

    public final UserIndexPresenterImpl presenter;
    public final UserActiveList.Ret active;

    public ActiveApplyCallback(UserIndexPresenterImpl presenter, Dialog dialog, UserActiveList.Ret active) {
        super(dialog);
        this.presenter = presenter;
        this.active = active;
    }

    @Override
    public void onFailure(ApiException error) {
        // A failure only shows the error text; the active is left unchanged.
        UserIndexPresenterImpl.getView(presenter).handleMessage(error.describe());
    }

    @Override
    public void onSuccess(ResultModel<ActiveCtrl.Ret> response) {
        // The response body is not read. The view gets the same active object the request was
        // built from, so it can find that item.
        UserIndexPresenterImpl.getView(presenter).onActiveApplied(active);
    }
}
