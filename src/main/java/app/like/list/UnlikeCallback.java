/*
 * Reports the outcome of one unlike request. On success it tells the view to remove the same item
 * object that was passed to unlike. On failure it only shows the error text and leaves the list as
 * it was.
 */
package app.like.list;

import com.obbedex.app.data.entity.v2.user.LikeUser;
import com.obbedex.app.data.entity.v2.user.UserLikeList;
import com.obbedex.app.data.model.ResultModel;

import app.http.ApiCallback;
import app.http.ApiException;

public class UnlikeCallback extends ApiCallback<LikeUser.Ret> {
    public final LikeListPresenterImpl presenter;
    public final UserLikeList.Ret item;

    public UnlikeCallback(LikeListPresenterImpl presenter, UserLikeList.Ret item) {
        this.presenter = presenter;
        this.item = item;
    }

    @Override
    public void onFailure(ApiException e) {
        LikeListPresenterImpl.getView(this.presenter).handleMessage(e.describe());
    }

    @Override
    public void onSuccess(ResultModel<LikeUser.Ret> model) {
        LikeListPresenterImpl.getView(this.presenter).removeItem(item);
    }
}
