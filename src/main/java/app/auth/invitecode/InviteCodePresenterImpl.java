/*
 * Submits an invite code through RegisterApi and reports the result to the view through
 * InviteCodeJoinCallback. Here the loading dialog is attached with bindDialog, not through the
 * callback's constructor as in UploadPhotoCallback.
 */
package app.auth.invitecode;

import android.app.Dialog;
import android.content.Context;

import com.obbedex.app.data.entity.v1.reg.RegInviteJoin;
import app.http.ApiCallback;
import app.api.request.RegisterApi;

public class InviteCodePresenterImpl implements InviteCodePresenter {
    public final com.trello.rxlifecycle3.LifecycleTransformer lifecycle;
    public final Context context;
    public final InviteCodeView view;
    public final RegisterApi repository;

    public InviteCodePresenterImpl(Context context,
                                   com.trello.rxlifecycle3.LifecycleTransformer lifecycle,
                                   InviteCodeView view) {
        this.context = context;
        this.lifecycle = lifecycle;
        this.view = view;
        this.repository = new RegisterApi(lifecycle);
        // The presenter is handed to the view only after every field is set.
        this.view.accept(this);
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void joinInviteCode(String inviteCode) {
        Dialog loadingView = this.view.getLoadingView();
        RegInviteJoin.Req req = new RegInviteJoin.Req(inviteCode);
        ApiCallback callback = new InviteCodeJoinCallback(this);
        // The dialog is bound before inviteJoin is called, so it is attached before the request
        // starts and its callback runs.
        callback.bindDialog(loadingView);
        repository.inviteJoin(req, callback);
    }


    public static InviteCodeView getView(InviteCodePresenterImpl presenter) {
        return presenter.view;
    }
}
