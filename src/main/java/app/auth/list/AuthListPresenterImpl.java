/*
 * Presenter for the auth list screen. The constructor builds both APIs on the given lifecycle
 * transformer and registers itself with the view. Refresh then sends the list request, whose
 * callback reports back to the same view through getView.
 */
package app.auth.list;

import android.content.Context;

import app.api.request.RegisterApi;
import app.api.request.UserApi;
import com.obbedex.app.data.entity.v1.reg.RegAuthList;

public class AuthListPresenterImpl implements AuthListPresenter {
    public final Context context;
    public final com.trello.rxlifecycle3.LifecycleTransformer lifecycleProvider;
    public final AuthListView view;
    public final RegisterApi listApi;
    public final UserApi authApi;

    public AuthListPresenterImpl(Context context, com.trello.rxlifecycle3.LifecycleTransformer lifecycleProvider, AuthListView view) {
        this.context = context;
        this.lifecycleProvider = lifecycleProvider;
        this.view = view;
        listApi = new RegisterApi(lifecycleProvider);
        authApi = new UserApi(lifecycleProvider);
        // The view is given this presenter only after both APIs are set up.
        this.view.accept(this);
    }

    public static AuthListView getView(AuthListPresenterImpl presenter) {
        return presenter.view;
    }

    @Override
    public void refresh() {
        // Sends an empty request object; the result arrives in AuthListLoadCallback.
        listApi.loadRegAuthList(new RegAuthList.Req(), new AuthListLoadCallback(this));
    }

    @Override
    public void onDestroy() {

    }
}
