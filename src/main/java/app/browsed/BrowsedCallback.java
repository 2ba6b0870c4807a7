/*
 * Delivers the result of the who-viewed-me list request to the view of a BrowsedPresenterImpl,
 * along with the isRefresh flag captured when the request was made.
 */
package app.browsed;

import com.obbedex.app.data.entity.v2.user.UserListByBrowsed;
import com.obbedex.app.data.model.ResultModel;
import com.obbedex.app.data.model.ResultPage;

import app.http.ApiCallback;
import app.http.ApiException;

/**
 * @description 谁看过我列表回调
 */
public class BrowsedCallback extends ApiCallback<ResultPage<UserListByBrowsed.Ret>> {

    public final BrowsedPresenterImpl presenter;
    public final boolean isRefresh;

    public BrowsedCallback(BrowsedPresenterImpl presenter, boolean isRefresh) {
        this.presenter = presenter;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onSuccess(ResultModel<ResultPage<UserListByBrowsed.Ret>> result) {
        // The page from result.getData() goes straight to showPage without any check here.
        BrowsedPresenterImpl.getView(presenter).showPage(result.getData(), isRefresh);
    }

    @Override
    public void onFailure(ApiException exception) {
        // A failed request still reaches showPage, with null as the page and the same isRefresh,
        // so the view must handle null.
        BrowsedPresenterImpl.getView(presenter).showPage(null, isRefresh);
    }

}
