/*
 * Presenter for the registration screens that builds a UserApi bound to the given lifecycle
 * transformer and registers itself with its view while it is being constructed.
 */
package app.regist;

import android.content.Context;

import app.api.request.UserApi;
import com.trello.rxlifecycle3.LifecycleTransformer;

public class RegistPresenterImpl implements RegistPresenter {
    public final Context context;
    public final LifecycleTransformer lifecycle;
    public final UserApi model;
    public final RegistView view;

    public RegistPresenterImpl(Context context, LifecycleTransformer lifecycle, RegistView view) {
        this.context = context;
        this.lifecycle = lifecycle;
        this.view = view;
        this.model = new UserApi(lifecycle);

        // The view gets the presenter last, after every field is set, so the view never sees a
        // half-built presenter.
        this.view.accept(this);
    }

    @Override
    public void onDestroy() {

    }
}
