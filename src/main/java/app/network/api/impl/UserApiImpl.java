/*
 * Repository for the user endpoints: each public method builds a request model with buildRequest,
 * calls the matching UserApi method on the service from createService, and passes the resulting
 * Observable with the caller's callback to applySchedulers. Every method returns void, so results
 * and errors come back through the ApiCallback rather than as return values. A few methods adjust
 * the call first: the liked-user pair fix the request type to 0 or 1, getStatus and
 * getUserSelfPhoto create their own request, and getUserVerifyStatus adds retries.
 */
package app.network.api.impl;

import app.http.ApiCallback;
import app.net.base.BaseRepository;
import app.network.api.UserApi;

import com.obbedex.app.data.entity.BaseImageRet;
import com.obbedex.app.data.entity.v1.reg.RegUploadPhoto;
import com.obbedex.app.data.entity.v2.user.AuthSubmit;
import com.obbedex.app.data.entity.v2.user.EditPhoto;
import com.obbedex.app.data.entity.v2.user.GetStatus;
import com.obbedex.app.data.entity.v2.user.GetUserBaseInfo;
import com.obbedex.app.data.entity.v2.user.LikeUser;
import com.obbedex.app.data.entity.v2.user.UpdateUserWechat;
import com.obbedex.app.data.entity.v2.user.UploadPhoto;
import com.obbedex.app.data.entity.v2.user.UserIndex;
import com.obbedex.app.data.entity.v2.user.UserLikeList;
import com.obbedex.app.data.entity.v2.user.UserListByBrowsed;
import com.obbedex.app.data.entity.v2.user.UserVerifyStatus;
import com.obbedex.app.data.model.ReqParam;
import com.obbedex.app.data.model.ResultModel;
import com.obbedex.app.data.model.ResultPage;

import io.reactivex.Observable;

import java.util.List;

public class UserApiImpl extends BaseRepository<UserApi> implements UserApiContract {


  /**
   * The transformer is only forwarded to BaseRepository; nothing in this class uses it directly.
   */
  public UserApiImpl(com.trello.rxlifecycle3.LifecycleTransformer provider) {
    super(provider);
  }

  /**
   * Plain pass-through: the Req goes through buildRequest and the call runs under whatever
   * applySchedulers sets up.
   */
  public void getUserBaseInfo(GetUserBaseInfo.Req req, ApiCallback<GetUserBaseInfo.Ret> callback) {
    Observable<ResultModel<GetUserBaseInfo.Ret>> flowable = createService().getUserBaseInfo(buildRequest(req));
    applySchedulers(flowable, callback);
  }


  public void getLikedUserListType0(UserLikeList.Req req, ApiCallback<ResultPage<UserLikeList.Ret>> callback) {
    // The type is set on the caller's Req itself and must happen before buildRequest reads it, so
    // the body sent carries type 0 whatever the caller had set.
    req.setType(0);
    Observable<ResultModel<ResultPage<UserLikeList.Ret>>> flowable =
        createService().getLikedUserList(buildRequest(req));
    applySchedulers(flowable, callback);
  }

  public void getStatus(ApiCallback<GetStatus.Ret> callback) {
    // Takes no request from the caller; a fresh default GetStatus.Req is built on every call.
    GetStatus.Req req = new GetStatus.Req();
    Observable<ResultModel<GetStatus.Ret>> flowable =
        createService().getStatus(buildRequest(req));
    applySchedulers(flowable, callback);
  }

  public void uploadRegPhoto(RegUploadPhoto.Req req, ApiCallback<RegUploadPhoto.Ret> callback) {
    Observable<ResultModel<RegUploadPhoto.Ret>> flowable = createService().uploadRegPhoto(buildRequest(req));
    applySchedulers(flowable, callback);
  }

  public void updateUserWechat(UpdateUserWechat.Req req, ApiCallback<UpdateUserWechat.Ret> callback) {
    Observable<ResultModel<UpdateUserWechat.Ret>> flowable = createService().updateUserWechat(buildRequest(req));
    applySchedulers(flowable, callback);
  }

  // 取出用户自己的照片列表
  public void getUserSelfPhoto(ApiCallback<List<BaseImageRet>> callback) {
    // This endpoint takes no caller parameters, so the body is built from an empty ReqParam; the
    // callback receives the list itself.
    Observable<ResultModel<List<BaseImageRet>>> flowable =
        createService().getUserSelfPhoto(buildRequest(new ReqParam()));
    applySchedulers(flowable,callback);
  }

  public void editPhoto(EditPhoto.Req req, ApiCallback<EditPhoto.Ret> callback) {
    Observable<ResultModel<EditPhoto.Ret>> flowable = createService().editPhoto(buildRequest(req));
    applySchedulers(flowable, callback);
  }


  public void uploadPhoto(UploadPhoto.Req req, ApiCallback<UploadPhoto.Ret> callback) {
    Observable<ResultModel<UploadPhoto.Ret>> flowable = createService().uploadPhoto(buildRequest(req));
    applySchedulers(flowable, callback);
  }

  public void getViewUserList(UserListByBrowsed.Req req, ApiCallback<ResultPage<UserListByBrowsed.Ret>> callback) {
    Observable<ResultModel<ResultPage<UserListByBrowsed.Ret>>> flowable = createService().getViewUserList(buildRequest(req));
    applySchedulers(flowable, callback);
  }

  public void getLikedUserListType1(UserLikeList.Req req, ApiCallback<ResultPage<UserLikeList.Ret>> callback) {
    // Same endpoint as getLikedUserListType0, differing only in the type written before the
    // request is built.
    req.setType(1);
    Observable<ResultModel<ResultPage<UserLikeList.Ret>>> flowable = createService().getLikedUserList(buildRequest(req));
    applySchedulers(flowable, callback);
  }

  public void getUserIndex(UserIndex.Req req, ApiCallback<UserIndex.Ret> callback) {
    Observable<ResultModel<UserIndex.Ret>> flowable = createService().getUserIndex(buildRequest(req));
    applySchedulers(flowable, callback);
  }

  public void getUserVerifyStatus(UserVerifyStatus.Req req, ApiCallback<UserVerifyStatus.Ret> callback) {
    // retry(2L) resubscribes on error at most twice, so the request is sent at most three times:
    // one attempt plus two retries, with the third failure passed on to the callback path.
    Observable<ResultModel<UserVerifyStatus.Ret>> flowable = createService().getUserVerifyStatus(buildRequest(req));
    // The only method here that passes the call through retry(2L) before applySchedulers; the
    // others hand it over unchanged.
    applySchedulers(flowable.retry(2L), callback);
  }


  public void submitAuth(AuthSubmit.Req param, ApiCallback<AuthSubmit.Ret> callback) {
    Observable<ResultModel<AuthSubmit.Ret>> flowable = createService().submitAuth(buildRequest(param));
    applySchedulers(flowable, callback);
  }

  public void likeUser(LikeUser.Req param, ApiCallback<LikeUser.Ret> callback) {
    Observable<ResultModel<LikeUser.Ret>> flowable = createService().likeUser(buildRequest(param));
    applySchedulers(flowable, callback);
  }


}
