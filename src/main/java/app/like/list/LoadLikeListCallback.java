/*
 * Delivers the result of one liked-users page request to the view. It carries the refresh flag
 * given to loadList, so the view gets the same flag the request was made with.
 */
package app.like.list;

import com.obbedex.app.data.entity.v2.user.UserLikeList;
import com.obbedex.app.data.model.ResultModel;
import com.obbedex.app.data.model.ResultPage;

import app.http.ApiCallback;
import app.http.ApiException;

public class LoadLikeListCallback extends ApiCallback<ResultPage<UserLikeList.Ret>> {
    public final LikeListPresenterImpl presenter;
    public final boolean refresh;

    public LoadLikeListCallback(LikeListPresenterImpl presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onFailure(ApiException e) {
        // On failure, showList is still called, with null records, before the error text is shown,
        // so the view's showList must accept null.
        LikeListPresenterImpl.getView(this.presenter).showList(this.refresh, null);
        LikeListPresenterImpl.getView(this.presenter).handleMessage(e.describe());
    }

    @Override
    public void onSuccess(ResultModel<ResultPage<UserLikeList.Ret>> model) {
        LikeListPresenterImpl.getView(this.presenter).showList(this.refresh, model.getData());
    }
}
