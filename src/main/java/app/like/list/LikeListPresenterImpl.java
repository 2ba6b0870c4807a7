/*
 * Turns requests from the liked-users view into calls on UserApiImpl and sends the replies back
 * through callback objects. loadList sends a page request with a LoadLikeListCallback, and unlike
 * sends a like request with a UnlikeCallback. Both callbacks reach the view through getView.
 */
package app.like.list;

import android.content.Context;

import com.obbedex.app.data.entity.v2.user.LikeUser;
import com.obbedex.app.data.entity.v2.user.UserLikeList;

import app.api.request.MeetApi;
import app.network.api.impl.UserApiImpl;
import com.trello.rxlifecycle3.LifecycleTransformer;

public class LikeListPresenterImpl implements LikeListPresenter {
    public final Context context;
    public final LifecycleTransformer lifecycle;
    public final LikeListView view;
    public final UserApiImpl likeModel;
    public final MeetApi userModel;

    public LikeListPresenterImpl(Context context, LifecycleTransformer lifecycle, LikeListView view) {
        this.context = context;
        this.lifecycle = lifecycle;
        this.view = view;
        this.likeModel = new UserApiImpl(lifecycle);
        this.userModel = new MeetApi(lifecycle);

        // Registering with the view inside the constructor means the view holds its presenter as
        // soon as this object exists.
        this.view.accept(this);
    }

    public static LikeListView getView(LikeListPresenterImpl presenter) {
        return presenter.view;
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void unlike(UserLikeList.Ret item) {
        // The false flag in LikeUser.Req makes this an unlike request. The item travels in the
        // callback so the view can remove that exact object on success.
        this.likeModel.likeUser(
                new LikeUser.Req(item.getUserId(), false),
                new UnlikeCallback(this, item)
        );
    }

    @Override
    public void loadList(int page, boolean refresh) {
        this.likeModel.getLikedUserListType0(
                new UserLikeList.Req(page),
                new LoadLikeListCallback(this, refresh)
        );
    }
}
