/*
 * Presenter for the who-viewed-me list: it builds a UserApiImpl bound to the lifecycle transformer
 * and registers itself with the view, and each loadPage call sends one request whose
 * BrowsedCallback reports back through getView.
 */
package app.browsed;

import android.content.Context;

import com.obbedex.app.data.entity.v2.user.UserListByBrowsed;

import app.network.api.impl.UserApiImpl;
import com.trello.rxlifecycle3.LifecycleTransformer;

/**
 * @description 谁看过我实现类
 */
public class BrowsedPresenterImpl implements BrowsedPresenter {

    public final Context context;
    public final LifecycleTransformer router;
    public final BrowsedView view;
    public final UserApiImpl model;

    public BrowsedPresenterImpl(Context context, LifecycleTransformer router, BrowsedView view) {
        this.context = context;
        this.router = router;
        this.view = view;
        model = new UserApiImpl(router);
        // Runs last, after every field including model is set, so anything the view does inside
        // accept finds the presenter ready.
        view.accept(this);
    }

    /**
     * Static accessor BrowsedCallback uses to reach the view.
     */
    public static BrowsedView getView(BrowsedPresenterImpl presenter) {
        return presenter.view;
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void loadPage(int castId, boolean isRefresh) {
        // castId goes into UserListByBrowsed.Req; a new callback per call keeps each request's
        // isRefresh separate.
        model.getViewUserList(new UserListByBrowsed.Req(castId), new BrowsedCallback(this, isRefresh));
    }


}
