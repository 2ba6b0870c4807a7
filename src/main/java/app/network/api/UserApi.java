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

import f.a.k_2;

import java.util.List;

import n.c.a_2;
import n.c.l_2;

/**
 * Every request body is a ReqModel and every reply is wrapped in ResultModel; UserApiImpl builds
 * and expects both shapes for all routes.
 */
public interface UserApi {

  @l_2("user/v2/auth-submit")
  k_2<ResultModel<AuthSubmit.Ret>> submitAuth(
      @a_2 ReqModel param
  );

  // 下单
  @l_2("user/v2/place-order")
  k_2<ResultModel<PlaceOrder.Ret>> placeOrder(
      @a_2 ReqModel param
  );


  @l_2("user/v2/edit-photo")
  k_2<ResultModel<EditPhoto.Ret>> editPhoto(
      @a_2 ReqModel param
  );

  @l_2("user/v2/get-user-base-info")
  k_2<ResultModel<GetUserBaseInfo.Ret>> getUserBaseInfo(
      @a_2 ReqModel param
  );

  @l_2("user/v2/get-status")
  k_2<ResultModel<GetStatus.Ret>> getStatus(
      @a_2 ReqModel param
  );

  /**
   * One route serves both liked lists; UserApiImpl picks one by setting type 0 or 1 on the
   * request.
   */
  @l_2("user/v2/liked-user-list")
  k_2<ResultModel<ResultPage<UserLikeList.Ret>>> getLikedUserList(
      @a_2 ReqModel param
  );

  /**
   * Reply is a ResultPage, so the callback receives one page, not the whole list.
   */
  @l_2("user/v2/view-user-list")
  k_2<ResultModel<ResultPage<UserListByBrowsed.Ret>>> getViewUserList(
      @a_2 ReqModel param
  );

  @l_2("user/v2/user-verify-status")
  k_2<ResultModel<UserVerifyStatus.Ret>> getUserVerifyStatus(
      @a_2 ReqModel param
  );

  /**
   * Reply is a bare list of BaseImageRet with no Ret wrapper; UserApiImpl sends an empty ReqParam
   * here.
   */
  @l_2("user/v2/get-user-self-photo")
  k_2<ResultModel<List<BaseImageRet>>> getUserSelfPhoto(
      @a_2 ReqModel param
  );

  /**
   * Reply type is the v1 RegUploadPhoto entity although the route is v2; keep the two paired when
   * moving entities.
   */
  @l_2("user/v2/reg-upload-photo")
  k_2<ResultModel<RegUploadPhoto.Ret>> uploadRegPhoto(
      @a_2 ReqModel param
  );

  @l_2("user/v2/order-sync")
  k_2<ResultModel<OrderSync.Ret>> syncOrder(
      @a_2 ReqModel param
  );

  @l_2("user/v2/user-index")
  k_2<ResultModel<UserIndex.Ret>> getUserIndex(
      @a_2 ReqModel param
  );

  /**
   * 同步通讯录
   */
  @l_2("user/v2/upload-contact")
  k_2<ResultModel<UploadContact.Ret>> uploadContact(
      @a_2 ReqModel param
  );

  /**
   * Separate route and reply type from reg-upload-photo above.
   */
  @l_2("user/v2/upload-photo")
  k_2<ResultModel<UploadPhoto.Ret>> uploadPhoto(
      @a_2 ReqModel param
  );

  @l_2("user/v2/update-user-wechat")
  k_2<ResultModel<UpdateUserWechat.Ret>> updateUserWechat(
      @a_2 ReqModel param
  );

  /**
   * Different route from liked-user-list despite the similar path; the two return unrelated types.
   */
  @l_2("user/v2/liked-user")
  k_2<ResultModel<LikeUser.Ret>> likeUser(
      @a_2 ReqModel param);
}
