/*
 * Completes a follow or unfollow request for one list row by flipping that row's follow flag and
 * asking the view to redraw it.
 */
package app.like;

import com.obbedex.app.data.entity.v2.user.LikeUser;
import com.obbedex.app.data.entity.v2.user.UserLikeList;
import com.obbedex.app.data.model.ResultModel;

import app.http.ApiCallback;
import app.http.ApiException;

/**
 * @description 关注回调
 */
public class LikeFollowCallback extends ApiCallback<LikeUser.Ret> {
    public final LikePresenterImpl presenter;
    public final UserLikeList.Ret ret;

    public LikeFollowCallback(LikePresenterImpl presenter, UserLikeList.Ret ret) {
        this.presenter = presenter;
        this.ret = ret;
    }

    @Override
    public void onSuccess(ResultModel<LikeUser.Ret> result) {
        // The request sent the negation of isFollow, so flipping it after success makes the row
        // match the server; for example, false becomes true after a follow.
        ret.setFollow(!ret.isFollow());
        LikePresenterImpl.getView(presenter).showUser(ret);
    }

    @Override
    public void onFailure(ApiException exception) {
        // On failure ret is left as it was, and only the exception's describe() text reaches the
        // view.
        LikePresenterImpl.getView(presenter).handleMessage(exception.describe());
    }

}
