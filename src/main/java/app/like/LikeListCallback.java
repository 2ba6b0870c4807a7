/*
 * Returns one page of the who-likes-me list to a LikePresenterImpl's view, along with the
 * isRefresh flag captured for that request.
 */
package app.like;

import com.obbedex.app.data.entity.v2.user.UserLikeList;
import com.obbedex.app.data.model.ResultModel;
import com.obbedex.app.data.model.ResultPage;

import app.http.ApiCallback;
import app.http.ApiException;

/**
 * @description 喜欢列表回调
 */
public class LikeListCallback extends ApiCallback<ResultPage<UserLikeList.Ret>> {

    public final LikePresenterImpl presenter;
    public final boolean isRefresh;

    public LikeListCallback(LikePresenterImpl presenter, boolean isRefresh) {
        this.presenter = presenter;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onSuccess(ResultModel<ResultPage<UserLikeList.Ret>> result) {
        LikePresenterImpl.getView(presenter).showPage(result.getData(), isRefresh);
    }

    @Override
    public void onFailure(ApiException exception) {
        // A failed load reaches showPage with null instead of a page, so the view must treat null
        // as no data.
        LikePresenterImpl.getView(presenter).showPage(null, isRefresh);
    }

}
