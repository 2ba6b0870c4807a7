/*
 * Receives the result of the publish request sent by PublishPresenterImpl.sendPublish and reports
 * it to that presenter's view.
 */
package app.publish.ui;

import android.app.Dialog;

import com.obbedex.app.data.entity.v1.active.ActivePublish;
import com.obbedex.app.data.model.ResultModel;
import app.http.ApiCallback;
import app.http.ApiException;

public class PublishRequestCallback extends ApiCallback<ActivePublish.Ret> {
    public final PublishPresenterImpl presenter;

    public PublishRequestCallback(PublishPresenterImpl presenter, Dialog dialog) {
        // The dialog is the one sendPublish created for this request, and it is handed to the base
        // callback.
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onFailure(ApiException e) {
        // On failure only the error text is shown, and onPublishSuccess is not called.
        PublishPresenterImpl.getView(presenter).handleMessage(e.describe());
    }

    @Override
    public void onSuccess(ResultModel<ActivePublish.Ret> models) {
        PublishPresenterImpl.getView(presenter).onPublishSuccess();
    }
}
