package app.regist;

import android.content.Context;

import app.api.request.UserApi;
import d.r.a.b_2;

/**
 * Holds the same lifecycle it hands to UserApi.
 */
public class RegistPresenterImpl implements RegistPresenter {
    public final Context context;
    public final b_2 lifecycle;
    public final UserApi model;
    public final RegistView view;

    public RegistPresenterImpl(Context context, b_2 lifecycle, RegistView view) {
        this.context = context;
        this.lifecycle = lifecycle;
        this.view = view;
        this.model = new UserApi(lifecycle);

        // Runs last, once every field is set, so the view never sees a half-built presenter.
        this.view.accept(this);
    }

    @Override
    public void onDestroy() {

    }
}
