/*
 * Finishes a photo apply request made from a system message. On success, the view's applyPhoto
 * gets the same item and state captured when the request was made, so the view updates the exact
 * message acted on. On failure, the exception's description is shown.
 */
package app.ui.message.system;

import android.app.Dialog;

import com.obbedex.app.data.entity.v1.meet.PhotoApply;
import com.obbedex.app.data.entity.v1.msg.MsgList;
import com.obbedex.app.data.model.ResultModel;
import app.http.ApiCallback;
import app.http.ApiException;

public class PhotoApplyCallback extends ApiCallback<PhotoApply.Ret> {

    private final SystemMessagePresenterImpl presenter;
    private final MsgList.Ret item;
    private final int state;

    public PhotoApplyCallback(SystemMessagePresenterImpl presenter,
                              Dialog loadingView,
                              MsgList.Ret item,
                              int state) {
        // The loading dialog is handed to the base callback.
        super(loadingView);
        this.presenter = presenter;
        this.item = item;
        this.state = state;
    }

    @Override
    public void onFailure(ApiException e) {

        SystemMessagePresenterImpl.getView(presenter).handleMessage(e.describe());
    }

    @Override
    public void onSuccess(ResultModel<PhotoApply.Ret> model) {

        SystemMessagePresenterImpl.getView(presenter).applyPhoto(item, state);
    }
}
