/*
 * Completes a delete request for one activity. On success the view is told which captured item was
 * deleted, and on failure the exception's description goes to the view's message handler.
 */
package app.ui.activity.handlers;

import android.app.Dialog;

import app.http.ApiCallback;
import app.http.ApiException;

import com.obbedex.app.data.entity.v1.active.ActiveList;
import com.obbedex.app.data.entity.v1.active.Delete;
import com.obbedex.app.data.model.ResultModel;

public class DeleteActivityCallback extends ApiCallback<Delete.Ret> {
    public final ActivityListPresenterImpl presenter;
    public final ActiveList.Ret item;

    public DeleteActivityCallback(ActivityListPresenterImpl presenter, Dialog loadingView, ActiveList.Ret item) {
        // The loading dialog is handed to the base callback rather than handled here.
        super(loadingView);
        this.presenter = presenter;
        this.item = item;
    }

    @Override
    public void onFailure(ApiException exception) {
        ActivityListPresenterImpl.getView(presenter).handleMessage(exception.describe());
    }

    @Override
    public void onSuccess(ResultModel<Delete.Ret> response) {
        ActivityListPresenterImpl.getView(presenter).showActivityDeleted(item);
    }
}
