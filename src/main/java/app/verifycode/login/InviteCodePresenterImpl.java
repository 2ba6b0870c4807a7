/*
 * Sends the entered invite code through RegisterApi and routes the reply through
 * InviteJoinCallback to InviteCodeView. Each request hands the view's loading dialog to its
 * callback.
 */
package app.verifycode.login;

import android.content.Context;

import com.obbedex.app.data.entity.v1.reg.RegInviteJoin;
import app.api.request.RegisterApi;

public class InviteCodePresenterImpl implements InviteCodePresenter {

    public final Context context;
    public final com.trello.rxlifecycle3.LifecycleTransformer retrofit;
    public final InviteCodeView view;
    public final RegisterApi inviteApi;
    public InviteCodePresenterImpl(Context context,
                                   com.trello.rxlifecycle3.LifecycleTransformer retrofit,
                                   InviteCodeView view) {
        this.context = context;
        this.retrofit = retrofit;
        this.view = view;
        // RegisterApi exists before accept hands this presenter to the view, so an immediate
        // joinInvite call finds it set.
        this.inviteApi = new RegisterApi(this.retrofit);
        this.view.accept(this);
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void joinInvite(String inviteCode) {

        // The code is sent as given, with no check here for empty or partial input.
        this.inviteApi.inviteJoin(new RegInviteJoin.Req(inviteCode),
                new InviteJoinCallback(this, this.view.getLoadingView()));
    }

    public static InviteCodeView getView(InviteCodePresenterImpl presenter) {
        return presenter.view;
    }
}
