/*
 * Passes a system message page to the view, along with the refresh flag given at construction. A
 * failed request sends a null page with the same flag, so the view handles both outcomes through
 * showMessages.
 */
package app.ui.message.system;

import com.obbedex.app.data.entity.v1.msg.MsgList;
import com.obbedex.app.data.model.ResultModel;
import com.obbedex.app.data.model.ResultPage;
import app.http.ApiCallback;
import app.http.ApiException;

public class SystemMessageListCallback extends ApiCallback<ResultPage<MsgList.Ret>> {

    private final SystemMessagePresenterImpl presenter;
    private final boolean refresh;

    public SystemMessageListCallback(SystemMessagePresenterImpl presenter,
                                     boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onFailure(ApiException e) {
        SystemMessagePresenterImpl.getView(presenter).showMessages(refresh, null);
    }

    @Override
    public void onSuccess(ResultModel<ResultPage<MsgList.Ret>> model) {
        SystemMessagePresenterImpl.getView(presenter).showMessages(refresh, model.getData());
    }
}
