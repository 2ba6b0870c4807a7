/*
 * Presenter for the who-likes-me list: loadPage and toggleFollow each send one request through a
 * UserApiImpl built with the lifecycle transformer, and their callbacks report back to the view
 * through getView.
 */
package app.like;

import android.content.Context;

import com.obbedex.app.data.entity.v2.user.LikeUser;
import com.obbedex.app.data.entity.v2.user.UserLikeList;

import app.network.api.impl.UserApiImpl;
import com.trello.rxlifecycle3.LifecycleTransformer;

/**
 * @description 谁喜欢我实现类
 */
public class LikePresenterImpl implements LikePresenter {

    public final Context context;
    public final LifecycleTransformer router;
    public final LikeView view;
    public final UserApiImpl model;

    public LikePresenterImpl(Context context, LifecycleTransformer router, LikeView view) {
        this.context = context;
        this.router = router;
        this.view = view;
        model = new UserApiImpl(router);
        // Registered last, so every field including model is set before the view holds this
        // presenter.
        this.view.accept(this);
    }

    public static LikeView getView(LikePresenterImpl presenter) {
        return presenter.view;
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void loadPage(int castId, boolean isRefresh) {
        // castId goes into UserLikeList.Req, and each call gets its own callback, so one page
        // request's refresh flag cannot mix with another's.
        model.getLikedUserListType1(new UserLikeList.Req(castId), new LikeListCallback(this, isRefresh));
    }

    @Override
    public void toggleFollow(UserLikeList.Ret ret) {
        // Sends the opposite of the current follow state; ret is not changed here, because
        // LikeFollowCallback flips it only once the request succeeds.
        model.likeUser(new LikeUser.Req(ret.getUserId(), !ret.isFollow()), new LikeFollowCallback(this, ret));
    }

}
