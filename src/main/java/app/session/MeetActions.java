/*
 * Drives the like flow for a target user. requestLikeType first asks the server for the like type
 * and hands the answer to MeetLikeCallback. That callback either completes at once or opens the
 * super-like dialog via showSuperLikeDialog. Confirming there goes through
 * SuperLikeConfirmListener and forwardLike to sendLike, whose result MeetCtrlCallback passes back.
 * The caller's LikeCallback travels through every step and receives onLikeStart, onSuccess or
 * onFailure, and each request is composed with the given lifecycle transformer.
 */
package app.session;

import android.app.Activity;

import app.api.request.MeetApi;
import app.api.request.UserApi;
import app.http.ApiCallback;
import app.http.ApiException;
import app.http.ApiObserver;
import app.http.RetrofitClient;
import app.ui.meet.dialog.LoadingDialog;
import com.obbedex.app.data.entity.v1.meet.GetLikeType;
import com.obbedex.app.data.entity.v1.meet.MeetCtrl;
import com.obbedex.app.data.entity.v1.user.GetLikeList;
import com.obbedex.app.data.entity.v2.meet.UserIndexRet;
import com.obbedex.app.data.model.ReqModel;
import com.obbedex.app.enums.LikeType;
import com.obbedex.app.weiget.dialog.bottomsheet.SuperLikeDialog;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 遇见&喜欢相关操作
 */
public class MeetActions {

    public final Activity activity;

    public final MeetApi likeRequester;
    public final UserApi superLikeRequester;
    public final LoadingDialog dialogHelper;
    public final com.trello.rxlifecycle3.LifecycleTransformer lifecycleProvider;

    public MeetActions(Activity activity,
                       com.trello.rxlifecycle3.LifecycleTransformer lifecycleProvider) {
        this.activity = activity;
        this.lifecycleProvider = lifecycleProvider;
        likeRequester = new MeetApi(lifecycleProvider);
        superLikeRequester = new UserApi(lifecycleProvider);
        // Passed as the dialog of MeetLikeCallback during the like-type request.
        dialogHelper = new LoadingDialog(activity);
    }

    /**
     * 弹出超级喜欢提示框
     */
    public static void forwardSuperLike(MeetActions owner,
                                        UserIndexRet userIndex,
                                        GetLikeType.Ret ret,
                                        LikeCallback<MeetCtrl.Ret> callback) {
        // Called from MeetLikeCallback when the like-type answer is not isBow.
        owner.showSuperLikeDialog(userIndex, ret, callback);
    }

    /**
     * 发送喜欢请求
     */
    public static void forwardLike(MeetActions owner,
                                   UserIndexRet userIndex,
                                   LikeType type,
                                   LikeCallback<MeetCtrl.Ret> callback) {
        // Called from SuperLikeConfirmListener after the user confirms the super-like dialog.
        owner.sendLike(userIndex, type, callback);
    }

    /**
     * The caller's result callback with one extra hook, onLikeStart, which sendLike calls just
     * before the like request is made.
     */
    public abstract static class LikeCallback<T> extends ApiCallback<T> {
        public abstract void onLikeStart();
    }

    /**
     * 先查询喜欢类型，再决定是否弹出超级喜欢提示框
     */
    public void requestLikeType(UserIndexRet ret, boolean needShowProgress, LikeCallback<MeetCtrl.Ret> callback) {
        // The signed request runs on the io scheduler with results on the main thread; any
        // exception while building it is reported as failure code -1 instead of propagating.
        try {
            RetrofitClient.getInstance(activity)
                    .create(app.net.api.MeetApi.class)
                    .getLikeType(ReqModel.newInstance(activity)
                            .setData(new GetLikeType.Req(ret.getId()))
                            .toSign())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(lifecycleProvider)
                    .subscribe(new ApiObserver(activity,
                            new MeetLikeCallback(this, dialogHelper, callback, ret)));
        } catch (Exception e) {
            callback.onFailure(new ApiException(-1, "失败"));
        }
    }

    /**
     * Copies the list entry's id, name, sex, like type, description and photo into a UserIndexRet,
     * then runs the same flow as likeUser.
     */
    public void like(final GetLikeList.Ret likeItem, final LikeType likeType, final boolean needRequestLoginSuccess, final LikeCallback<MeetCtrl.Ret> callback) {
        UserIndexRet ret = new UserIndexRet();
        ret.setId(likeItem.getUserId());
        ret.setUserName(likeItem.getNickName());
        ret.setSex(likeItem.getSex());
        ret.setLikeType(likeItem.getLikeType());
        ret.setUserPresent(likeItem.getDes());
        ret.setPhotoURL(likeItem.getPhoto());
        likeUser(ret, likeType, needRequestLoginSuccess, callback);
    }

    /**
     * Starts with the like-type query; the like itself is sent later, after MeetLikeCallback and
     * the super-like dialog, if at all.
     */
    public void likeUser(final UserIndexRet userIndex, final LikeType likeType, final boolean needRequestLoginSuccess, final LikeCallback<MeetCtrl.Ret> callback) {
        requestLikeType(userIndex, needRequestLoginSuccess, callback);
    }

    /**
     * onLikeStart runs before the request is built, and an exception from it or from the request
     * setup is reported as failure code -1; each call builds a fresh MeetApi.
     */
    public final void sendLike(final UserIndexRet userIndex, LikeType type, final LikeCallback<MeetCtrl.Ret> callback) {
        try {
            callback.onLikeStart();
            new MeetApi(lifecycleProvider)
                    .loadRecommendCtrl(new MeetCtrl.Req(userIndex.getId()),
                            new MeetCtrlCallback(this, callback));
        } catch (Exception e) {
            callback.onFailure(new ApiException(-1, "失败"));
        }
    }

    /**
     * 弹出超级喜欢提示框
     */
    public final void showSuperLikeDialog(UserIndexRet userIndex, GetLikeType.Ret ret, final LikeCallback<MeetCtrl.Ret> callback) {
        // Shows the remaining super-likes, VIP state, and the target's photo and sex, under its
        // title; only confirm sends a like.
        final SuperLikeDialog.Builder builder = new SuperLikeDialog.Builder(activity);
        builder.setShowTitle(true);
        builder.setCount(ret.getResidueSuperLike());
        builder.setPhotoUrl(userIndex.getPhotoURL());
        builder.setSingleButton(ret.isVip());
        builder.setSex(userIndex.getSex());
        // Confirming routes back into sendLike with LikeType.SUPERLIKE.
        builder.setListener(new SuperLikeConfirmListener(this, userIndex, callback));
        builder.show();
    }
}
