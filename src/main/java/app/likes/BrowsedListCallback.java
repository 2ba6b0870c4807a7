/*
 * Delivers a page of browsed-list results from LikeListPresenter.loadBrowsed to the view. It
 * passes back the refresh flag that the request was made with.
 */
package app.likes;

import app.http.ApiCallback;
import app.http.ApiException;
import com.obbedex.app.data.entity.v1.user.GetBrowsedList;
import com.obbedex.app.data.model.ResultModel;
import com.obbedex.app.data.model.ResultPage;

public class BrowsedListCallback extends ApiCallback<ResultPage<GetBrowsedList.Ret>> {
    public final LikeListPresenter presenter;
    public final boolean refresh;

    public BrowsedListCallback(LikeListPresenter presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(ResultModel<ResultPage<GetBrowsedList.Ret>> model) {
        LikeListPresenter.getView(presenter).showBrowsed(refresh, model.getData());
    }

    @Override
    public void onFailure(ApiException exception) {
        LikeListPresenter.getView(presenter).handleMessage(exception.describe());
        // On failure the view still gets showBrowsed, with the same flag and a null page, after
        // the message.
        LikeListPresenter.getView(presenter).showBrowsed(refresh, null);
    }
}
