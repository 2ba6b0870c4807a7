/*
 * Handles the reply to a removal sent by BlackListPresenter.removeBlack, holding the entry the
 * removal was made for.
 */
package app.blacklist;

import app.http.ApiCallback;
import app.http.ApiException;
import com.obbedex.app.data.entity.v1.user.GetBlackList;
import com.obbedex.app.data.entity.v1.user.UpdateBlackList;
import com.obbedex.app.data.model.ResultModel;

public class RemoveBlackCallback extends ApiCallback<UpdateBlackList.Ret> {
    public final BlackListPresenter presenter;
    public final GetBlackList.Ret blackUser;

    public RemoveBlackCallback(BlackListPresenter presenter, GetBlackList.Ret blackUser) {
        this.presenter = presenter;
        this.blackUser = blackUser;
    }

    @Override
    public void onSuccess(ResultModel<UpdateBlackList.Ret> model) {
        // The reply body is not read. Success passes the remembered entry to onBlackRemoved, while
        // failure only shows a message and does not report the entry.
        BlackListPresenter.getView(presenter).onBlackRemoved(blackUser);
    }

    @Override
    public void onFailure(ApiException exception) {
        BlackListPresenter.getView(presenter).handleMessage(exception.describe());
    }
}
