/*
 * Handles the reply to BlackListPresenter.loadBlackList: on success it hands the entries of the
 * returned page to the view's showBlackList.
 */
package app.blacklist;

import app.http.ApiCallback;
import app.http.ApiException;
import com.obbedex.app.data.entity.v1.user.GetBlackList;
import com.obbedex.app.data.model.ResultModel;
import com.obbedex.app.data.model.ResultPage;

public class BlackListCallback extends ApiCallback<ResultPage<GetBlackList.Ret>> {
    public final BlackListPresenter presenter;

    public BlackListCallback(BlackListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ResultModel<ResultPage<GetBlackList.Ret>> model) {
        BlackListPresenter.getView(presenter).showBlackList(model.getData().getList());
    }

    @Override
    public void onFailure(ApiException exception) {
        BlackListPresenter.getView(presenter).handleMessage(exception.describe());
        // On failure showBlackList is still called, with null, after the message, so the view must
        // accept a null list as the failed-load case.
        BlackListPresenter.getView(presenter).showBlackList(null);
    }
}
