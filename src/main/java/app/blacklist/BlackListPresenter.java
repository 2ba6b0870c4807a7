/*
 * Presenter for the blacklist screen. It builds a UserApi from the lifecycle transformer,
 * registers itself with the view, and sends load and remove requests. BlackListCallback and
 * RemoveBlackCallback deliver the replies back to the view through getView.
 */
package app.blacklist;

import android.app.Dialog;
import android.content.Context;

import app.api.request.UserApi;
import app.http.ApiCallback;
import com.obbedex.app.data.entity.v1.user.GetBlackList;
import com.obbedex.app.data.entity.v1.user.UpdateBlackList;

import com.trello.rxlifecycle3.LifecycleTransformer;

public class BlackListPresenter implements BlackListView {
    public final Context context;
    public final BlackListPresenterView view;
    public final LifecycleTransformer requestManager;

    public final UserApi requestApi;

    public BlackListPresenter(Context context, LifecycleTransformer requestManager, BlackListPresenterView view) {
        this.context = context;
        this.requestManager = requestManager;
        this.view = view;

        this.requestApi = new UserApi(requestManager);

        // Called last, so the view gets a presenter whose fields are already set.
        view.accept(this);
    }

    // Lets the request callbacks reach the view.
    public static BlackListPresenterView getView(BlackListPresenter presenter) {
        return presenter.view;
    }

    @Override
    public void loadBlackList() {
        GetBlackList.Req getBlackListReq = new GetBlackList.Req();
        requestApi.loadBlackList(getBlackListReq, new BlackListCallback(this));
    }

    @Override
    public void removeBlack(GetBlackList.Ret ret) {
        Dialog dialog = view.getLoadingView();
        // Only the entry's user id goes into the request. The whole entry is kept in the callback,
        // so the view can later be told which entry was removed.
        UpdateBlackList.Req removeReq = UpdateBlackList.Req.removeBlackReq(ret.getUserId());
        ApiCallback<UpdateBlackList.Ret> removeCall = new RemoveBlackCallback(this, ret);
        removeCall.bindDialog(dialog);
        requestApi.updateBlackList(removeReq, removeCall);
    }

    @Override
    public void onDestroy() {

    }
}
