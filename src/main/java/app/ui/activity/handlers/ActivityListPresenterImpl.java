/*
 * Turns list, toggle, stop and delete requests into API calls, and gives each call its own
 * callback object that reports the outcome to the view. The constructor builds the API client from
 * the lifecycle transformer, then registers itself with the view, so the view holds its presenter
 * before any request goes out. Callbacks reach the view through the static getView accessor.
 */
package app.ui.activity.handlers;

import android.content.Context;

import app.api.request.ActiveApi;

import com.obbedex.app.data.entity.v1.active.ActiveCtrl;
import com.obbedex.app.data.entity.v1.active.ActiveList;
import com.obbedex.app.data.entity.v1.active.Delete;
import com.obbedex.app.enums.ActivityListType;

public class ActivityListPresenterImpl implements ActivityListPresenter {

    public final Context context;
    public final com.trello.rxlifecycle3.LifecycleTransformer lifecycleProvider;
    public final ActivityListView view;

    public final ActiveApi activityApi;

    public ActivityListPresenterImpl(Context context, com.trello.rxlifecycle3.LifecycleTransformer lifecycleProvider, ActivityListView view) {
        this.context = context;
        this.lifecycleProvider = lifecycleProvider;
        this.view = view;

        activityApi = new ActiveApi(lifecycleProvider);

        // Done last, so the presenter is fully built when the view receives it.
        this.view.accept(this);
    }

    public static ActivityListView getView(ActivityListPresenterImpl presenter) {
        return presenter.view;
    }

    @Override
    public void loadActivityList(ActivityListType type, int page, boolean swipeToRefresh, int size) {
        activityApi.loadActiveList(new ActiveList.Req(page, type, size), new ActivityListCallback(this, swipeToRefresh));
    }

    @Override
    public void toggleActivity(ActiveList.Ret item, boolean isEnable) {
        // Toggle, stop and delete each pass the view's loading dialog to their callback, while the
        // list load passes none.
        activityApi.loadActiveCtrl(new ActiveCtrl.Req(item.getId(), isEnable), new ToggleActivityCallback(this, view.getLoadingView(), item));
    }

    @Override
    public void stopActivity(ActiveList.Ret item) {
        activityApi.applyActive(new ActiveCtrl.Req(item.getId()), new StopActivityCallback(this, view.getLoadingView(), item));
    }

    @Override
    public void deleteActivity(ActiveList.Ret item) {
        activityApi.deleteActive(new Delete.Req(item.getId()), new DeleteActivityCallback(this, view.getLoadingView(), item));
    }

    @Override
    public void onDestroy() {

    }
}
