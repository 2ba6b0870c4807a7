/*
 * Completes a stop request for one activity. On success the view is told the captured item
 * stopped, and on failure the exception's description goes through the view's message handler.
 */
package app.ui.activity.handlers;

import android.app.Dialog;

import app.http.ApiCallback;
import app.http.ApiException;

import com.obbedex.app.data.entity.v1.active.ActiveCtrl;
import com.obbedex.app.data.entity.v1.active.ActiveList;
import com.obbedex.app.data.model.ResultModel;

public class StopActivityCallback extends ApiCallback<ActiveCtrl.Ret> {
    public final ActivityListPresenterImpl presenter;
    /**
     * Captured at request time, because the success path reports this item and does not read the
     * response body.
     */
    public final ActiveList.Ret item;

    public StopActivityCallback(ActivityListPresenterImpl presenter, Dialog loadingView, ActiveList.Ret item) {
        super(loadingView);
        this.presenter = presenter;
        this.item = item;
    }

    @Override
    public void onFailure(ApiException exception) {
        ActivityListPresenterImpl.getView(presenter).handleMessage(exception.describe());
    }

    @Override
    public void onSuccess(ResultModel<ActiveCtrl.Ret> response) {
        ActivityListPresenterImpl.getView(presenter).showActivityStopped(item);
    }
}
