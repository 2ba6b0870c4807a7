/*
 * Delivers one page of a user's actives to the view; the request is sent by
 * UserIndexPresenterImpl.loadActiveList. No dialog is passed to ApiCallback here.
 */
package app.userindex.ui;

import com.obbedex.app.data.entity.v1.active.UserActiveList;
import com.obbedex.app.data.model.ResultModel;
import com.obbedex.app.data.model.ResultPage;
import app.http.ApiCallback;
import app.http.ApiException;

public class ActiveListCallback extends ApiCallback<ResultPage<UserActiveList.Ret>> {

    public final UserIndexPresenterImpl presenter;

    public ActiveListCallback(UserIndexPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(ApiException error) {
        // On failure the view first receives null as the list, so showActiveList implementations
        // must accept null. The error message follows.
        UserIndexPresenterImpl.getView(presenter).showActiveList(null); // fixme 考虑是否清空列表？
        UserIndexPresenterImpl.getView(presenter).handleMessage(error.describe());
    }

    @Override
    public void onSuccess(ResultModel<ResultPage<UserActiveList.Ret>> response) {
        // Only getList() of the page is passed on.
        UserIndexPresenterImpl.getView(presenter).showActiveList(response.getData().getList());
    }
}
