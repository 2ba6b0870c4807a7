/*
 * Drives the home screen by sending tab and list requests through a HomeApi built from the
 * lifecycle transformer. Each request carries a callback that reaches back to the view through the
 * static getView accessor. The constructor registers the presenter with its view. List loads keep
 * their last callback, so a newer load can cancel an older one.
 */
package app.ui.meet.home;

import android.content.Context;

import app.api.request.HomeApi;
import com.obbedex.app.data.entity.v1.home.HomeList;
import com.obbedex.app.data.entity.v1.home.TabList;
import com.obbedex.app.data.model.ResultPage;
import app.http.ApiCallback;

import com.trello.rxlifecycle3.LifecycleTransformer;

public class HomePresenterImpl implements HomePresenter {

    private final Context context;
    private final LifecycleTransformer client;
    private final HomeView view;
    private final HomeApi repository;
    private ApiCallback<ResultPage<HomeList.Ret>> lastCall;

    public HomePresenterImpl(Context context,
                             LifecycleTransformer client,
                             HomeView view) {
        this.context = context;
        this.client = client;
        this.view = view;

        this.repository = new HomeApi(this.client);

        this.view.accept(this);
    }

    public static HomeView getView(HomePresenterImpl presenter) {
        return presenter.view;
    }

    @Override
    public void loadTabs(boolean clearData) {

        repository.loadTabList(
                new TabList.Req(),
                new HomeTabCallback(this, clearData)
        );
    }

    @Override
    public void loadList(int gender,
                         int index,
                         boolean clear) {

        // Cancels the earlier list callback, if any, before a new request is sent; lastCall is
        // null only until the first load.
        if (null != lastCall) {
            lastCall.cancel();
        }
        lastCall = new HomeListCallback(this, clear);

        repository.loadHomeList(
                new HomeList.Req(gender, index),
                lastCall);
    }

    @Override
    public void onDestroy() {

    }
}
