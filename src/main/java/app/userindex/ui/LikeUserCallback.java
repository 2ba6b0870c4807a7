/*
 * Reports the result of a follow or unfollow request from UserIndexPresenterImpl.likeUser. Failure
 * becomes a message, and success passes the liked flag that was sent. The loading dialog goes to
 * ApiCallback through the constructor.
 */
package app.userindex.ui;

import android.app.Dialog;

import com.obbedex.app.data.entity.v2.user.LikeUser;
import com.obbedex.app.data.model.ResultModel;
import app.http.ApiCallback;
import app.http.ApiException;

public class LikeUserCallback extends ApiCallback<LikeUser.Ret> {

    public final UserIndexPresenterImpl presenter;
    public final boolean liked;

    public LikeUserCallback(UserIndexPresenterImpl presenter, Dialog dialog, boolean liked) {
        super(dialog);
        this.presenter = presenter;
        this.liked = liked;
    }

    @Override
    public void onFailure(ApiException error) {
        UserIndexPresenterImpl.getView(presenter).handleMessage(error.describe());
    }

    @Override
    public void onSuccess(ResultModel<LikeUser.Ret> response) {
        // The new state comes from the request flag; the response body is not read.
        UserIndexPresenterImpl.getView(presenter).onLikeChanged(liked);
    }
}
