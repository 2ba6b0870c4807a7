/*
 * Result handler for deleting one of the user's activities: on success it removes the held item
 * from the view, and on failure it shows the error text.
 */
package app.pelvodex.listener;

import android.app.Dialog;

import com.obbedex.app.data.entity.v1.active.Delete;
import com.obbedex.app.data.entity.v1.active.UserActiveList;
import com.obbedex.app.data.model.ResultModel;

import app.http.ApiCallback;
import app.http.ApiException;

public class DeleteCallback extends ApiCallback<Delete.Ret> {
    public final PelvoDexPresenter presenter;
    public final UserActiveList.Ret item;

    public DeleteCallback(PelvoDexPresenter presenter, Dialog dialog, UserActiveList.Ret item) {
        // The loading dialog goes to ApiCallback and is not kept in this class.
        super(dialog);
        this.presenter = presenter;
        this.item = item;
    }

    @Override
    public void onFailure(ApiException e) {
        PelvoDexPresenter.getView(presenter).handleMessage(e.describe());
    }

    @Override
    public void onSuccess(ResultModel<Delete.Ret> response) {
        PelvoDexPresenter.getView(presenter).removeItem(item);
    }
}
