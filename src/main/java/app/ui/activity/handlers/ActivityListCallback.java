/*
 * Completes a paged activity-list request by handing the page's items, or null on failure, to the
 * presenter's view, together with the refresh flag captured when the request was made.
 */
package app.ui.activity.handlers;

import app.http.ApiCallback;
import app.http.ApiException;

import com.obbedex.app.data.entity.v1.active.ActiveList;
import com.obbedex.app.data.model.ResultModel;
import com.obbedex.app.data.model.ResultPage;

public class ActivityListCallback extends ApiCallback<ResultPage<ActiveList.Ret>> {
    public final ActivityListPresenterImpl presenter;
    /**
     * Kept per request so the view can tell a pull-to-refresh result from a later page.
     */
    public final boolean swipeToRefresh;

    public ActivityListCallback(ActivityListPresenterImpl presenter, boolean swipeToRefresh) {
        this.presenter = presenter;
        this.swipeToRefresh = swipeToRefresh;
    }

    @Override
    public void onFailure(ApiException exception) {
        ActivityListPresenterImpl.getView(presenter).showActivityList(null, swipeToRefresh);
    }

    @Override
    public void onSuccess(ResultModel<ResultPage<ActiveList.Ret>> response) {
        ActivityListPresenterImpl.getView(presenter).showActivityList(response.getData().getList(), swipeToRefresh);
    }
}
