/*
 * Reports the result of deleting one of the user's actives; the request is sent by
 * UserIndexPresenterImpl.deleteActive. Failure becomes a message, and success tells the view which
 * active is gone. The loading dialog goes to ApiCallback through the constructor.
 */
package app.userindex.ui;

import android.app.Dialog;

import com.obbedex.app.data.entity.v1.active.Delete;
import com.obbedex.app.data.entity.v1.active.UserActiveList;
import com.obbedex.app.data.model.ResultModel;
import app.http.ApiCallback;
import app.http.ApiException;

public class DeleteActiveCallback extends ApiCallback<Delete.Ret> {

    public final UserActiveList.Ret active;
    public final UserIndexPresenterImpl presenter;

    public DeleteActiveCallback(UserIndexPresenterImpl presenter, Dialog dialog, UserActiveList.Ret active) {
        super(dialog);
        this.presenter = presenter;
        this.active = active;
    }

    @Override
    public void onFailure(ApiException error) {
        UserIndexPresenterImpl.getView(presenter).handleMessage(error.describe());
    }

    @Override
    public void onSuccess(ResultModel<Delete.Ret> response) {
        // The view gets the active object the request was made for, not anything from the
        // response.
        UserIndexPresenterImpl.getView(presenter).onActiveDeleted(active);
    }
}
