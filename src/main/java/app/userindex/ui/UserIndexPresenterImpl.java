/*
 * Sends the profile screen's requests and routes each reply to the view through a callback object.
 * Each method builds a request body, picks an API helper and creates a callback that keeps what
 * the reply needs, such as the active or a flag. The callbacks reach the view through the static
 * getView. The two load calls and the meet like pass no loading dialog; the other requests pass
 * view.getLoadingView().
 */
package app.userindex.ui;

import android.content.Context;

import app.api.request.ActiveApi;
import app.api.request.MeetApi;
import app.api.request.UserApi;
import com.obbedex.app.data.entity.v1.active.ActiveCtrl;
import com.obbedex.app.data.entity.v1.active.Delete;
import com.obbedex.app.data.entity.v1.active.UserActiveList;
import com.obbedex.app.data.entity.v1.user.UpdateBlackList;
import com.obbedex.app.data.entity.v2.user.LikeUser;
import com.obbedex.app.data.entity.v2.user.UserIndex;
import app.network.api.impl.UserApiImpl;
import app.session.MeetActions;

import com.trello.rxlifecycle3.LifecycleTransformer;

public class UserIndexPresenterImpl implements UserIndexPresenter {

    public final Context context;
    public final LifecycleTransformer lifecycleProvider;
    public final UserIndexView view;
    public final ActiveApi activeRequest;
    public final UserApi blackListRequest;
    public final UserApiImpl likeRequest;
    public final MeetApi activeListRequest;
    public final MeetActions meetHelper;

    /**
     * All the API helpers share one lifecycle transformer. view.getActivity() must already work
     * here, because MeetActions is built with it.
     */
    public UserIndexPresenterImpl(Context context, LifecycleTransformer lifecycleProvider, UserIndexView view) {
        this.context = context;
        this.lifecycleProvider = lifecycleProvider;
        this.view = view;
        activeRequest = new ActiveApi(this.lifecycleProvider);
        blackListRequest = new UserApi(this.lifecycleProvider);
        likeRequest = new UserApiImpl(this.lifecycleProvider);
        activeListRequest = new MeetApi(this.lifecycleProvider);
        meetHelper = new MeetActions(this.view.getActivity(), this.lifecycleProvider);

        // The presenter is handed to the view last, after every field is set, so the view never
        // receives a half-built presenter.
        this.view.accept(this);
    }

    /**
     * Static accessor the callback classes use to reach the view.
     */
    public static UserIndexView getView(UserIndexPresenterImpl presenter) {
        return presenter.view;
    }

    @Override
    public void likeUser(String userId, boolean liked) {
        LikeUser.Req body = new LikeUser.Req(userId, liked);
        likeRequest.likeUser(body, new LikeUserCallback(this, view.getLoadingView(), liked));
    }

    @Override
    public void applyActive(UserActiveList.Ret active) {
        ActiveCtrl.Req body = new ActiveCtrl.Req(active.getId());
        activeRequest.applyActive(body, new ActiveApplyCallback(this, view.getLoadingView(), active));
    }

    @Override
    public void loadUserIndex(String userId) {
        // likeRequest also serves the profile load.
        likeRequest.getUserIndex(new UserIndex.Req(userId), new UserIndexFetchCallback(this));
    }

    @Override
    public void likeUserIndex(UserIndex.Ret userInfo, boolean liked) {
        // MeetActions gets true as its second argument. The liked flag is not sent with the
        // request; MeetActionCallback keeps it and hands it to the view with the result.
        meetHelper.requestLikeType(userInfo, true, new MeetActionCallback(this, liked));
    }

    @Override
    public void setUserBlacklisted(String userId, boolean black) {
        // The black flag picks the add or remove request. BlackListCallback also keeps the flag to
        // choose its toast.
        UpdateBlackList.Req blackReq = black ? UpdateBlackList.Req.addBlackReq(userId) : UpdateBlackList.Req.removeBlackReq(userId);
        blackListRequest.updateBlackList(blackReq, new BlackListCallback(this, view.getLoadingView(), black));
    }

    @Override
    public void loadActiveList(String userId, int pageNum, int pageSize) {
        UserActiveList.Req body = new UserActiveList.Req(userId, pageNum, pageSize);
        activeRequest.loadActiveDetailList(body, new ActiveListCallback(this));
    }

    @Override
    public void likeActive(UserActiveList.Ret active, boolean liked) {
        ActiveCtrl.Req body = new ActiveCtrl.Req(active.getId(), liked);
        // Unlike applyActive, this request body carries the liked flag next to the active id.
        activeRequest.loadActiveCtrl(body, new ActiveLikeCallback(this, view.getLoadingView(), active));
    }

    @Override
    public void deleteActive(UserActiveList.Ret active) {
        activeRequest.deleteActive(new Delete.Req(active.getId()), new DeleteActiveCallback(this, view.getLoadingView(), active));
    }

    @Override
    public void onDestroy() {

    }
}
