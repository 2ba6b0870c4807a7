/*
 * Declares the user endpoints for Retrofit: each method POSTs one ReqModel as the body to a path
 * under user/v2 and returns an RxJava Observable of a ResultModel wrapping that endpoint's return
 * type. No request goes out until the Observable is subscribed. UserApiImpl gets an implementation
 * through createService and wraps its calls with callbacks. Two endpoints return a ResultPage for
 * paging and one returns a bare list.
 */
package app.network.api;

import com.obbedex.app.data.entity.BaseImageRet;
import com.obbedex.app.data.entity.v1.reg.RegUploadPhoto;
import com.obbedex.app.data.entity.v1.user.OrderSync;
import com.obbedex.app.data.entity.v2.user.AuthSubmit;
import com.obbedex.app.data.entity.v2.user.EditPhoto;
import com.obbedex.app.data.entity.v2.user.GetStatus;
import com.obbedex.app.data.entity.v2.user.GetUserBaseInfo;
import com.obbedex.app.data.entity.v2.user.LikeUser;
import com.obbedex.app.data.entity.v2.user.PlaceOrder;
import com.obbedex.app.data.entity.v2.user.UpdateUserWechat;
import com.obbedex.app.data.entity.v2.user.UploadContact;
import com.obbedex.app.data.entity.v2.user.UploadPhoto;
import com.obbedex.app.data.entity.v2.user.UserIndex;
import com.obbedex.app.data.entity.v2.user.UserLikeList;
import com.obbedex.app.data.entity.v2.user.UserListByBrowsed;
import com.obbedex.app.data.entity.v2.user.UserVerifyStatus;
import com.obbedex.app.data.model.ReqModel;
import com.obbedex.app.data.model.ResultModel;
import com.obbedex.app.data.model.ResultPage;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UserApi {

  @POST("user/v2/auth-submit")
  Observable<ResultModel<AuthSubmit.Ret>> submitAuth(
      @Body ReqModel param
  );

  // 下单
  @POST("user/v2/place-order")
  Observable<ResultModel<PlaceOrder.Ret>> placeOrder(
      @Body ReqModel param
  );


  @POST("user/v2/edit-photo")
  Observable<ResultModel<EditPhoto.Ret>> editPhoto(
      @Body ReqModel param
  );

  @POST("user/v2/get-user-base-info")
  Observable<ResultModel<GetUserBaseInfo.Ret>> getUserBaseInfo(
      @Body ReqModel param
  );

  @POST("user/v2/get-status")
  Observable<ResultModel<GetStatus.Ret>> getStatus(
      @Body ReqModel param
  );

  /**
   * Paged endpoint called by both getLikedUserListType0 and getLikedUserListType1 in UserApiImpl,
   * which write type 0 or 1 into the request before it is built.
   */
  @POST("user/v2/liked-user-list")
  Observable<ResultModel<ResultPage<UserLikeList.Ret>>> getLikedUserList(
      @Body ReqModel param
  );

  /**
   * Also paged: the payload is a ResultPage rather than a single object.
   */
  @POST("user/v2/view-user-list")
  Observable<ResultModel<ResultPage<UserListByBrowsed.Ret>>> getViewUserList(
      @Body ReqModel param
  );

  /**
   * UserApiImpl wraps this call in retry(2L), so a failing request may be sent up to three times.
   */
  @POST("user/v2/user-verify-status")
  Observable<ResultModel<UserVerifyStatus.Ret>> getUserVerifyStatus(
      @Body ReqModel param
  );

  /**
   * The payload is a bare list with no page wrapper; UserApiImpl builds its body from an empty
   * ReqParam.
   */
  @POST("user/v2/get-user-self-photo")
  Observable<ResultModel<List<BaseImageRet>>> getUserSelfPhoto(
      @Body ReqModel param
  );

  @POST("user/v2/reg-upload-photo")
  Observable<ResultModel<RegUploadPhoto.Ret>> uploadRegPhoto(
      @Body ReqModel param
  );

  @POST("user/v2/order-sync")
  Observable<ResultModel<OrderSync.Ret>> syncOrder(
      @Body ReqModel param
  );

  @POST("user/v2/user-index")
  Observable<ResultModel<UserIndex.Ret>> getUserIndex(
      @Body ReqModel param
  );

  /**
   * 同步通讯录
   */
  @POST("user/v2/upload-contact")
  Observable<ResultModel<UploadContact.Ret>> uploadContact(
      @Body ReqModel param
  );

  @POST("user/v2/upload-photo")
  Observable<ResultModel<UploadPhoto.Ret>> uploadPhoto(
      @Body ReqModel param
  );

  @POST("user/v2/update-user-wechat")
  Observable<ResultModel<UpdateUserWechat.Ret>> updateUserWechat(
      @Body ReqModel param
  );

  @POST("user/v2/liked-user")
  Observable<ResultModel<LikeUser.Ret>> likeUser(
      @Body ReqModel param);
}
