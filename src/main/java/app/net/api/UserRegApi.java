/*
 * Declares the registration endpoints: choosing sex, joining by payment or invite, authentication
 * lists, photo choice and saving user info. Each posts a ReqModel and returns an Observable of
 * ResultModel.
 */
package app.net.api;

import com.obbedex.app.data.entity.v1.reg.RegAuthGameList;
import com.obbedex.app.data.entity.v1.reg.RegAuthList;
import com.obbedex.app.data.entity.v1.reg.RegChoosePhoto;
import com.obbedex.app.data.entity.v1.reg.RegPayJoin;
import com.obbedex.app.data.entity.v1.reg.RegPayJoinReason;
import com.obbedex.app.data.entity.v1.reg.RegSaveUserInfo;
import com.obbedex.app.data.model.ReqModel;
import com.obbedex.app.data.model.ResultModel;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UserRegApi {
    /**
     * chooseSex, inviteJoin and submitAuth return ResultModel<Object>, so no typed payload comes
     * back from them.
     */
    @POST("user-reg/v1/reg-choose-sex")
    Observable<ResultModel<Object>> chooseSex(@Body ReqModel req);

    @POST("user-reg/v1/reg-pay-join-reason")
    Observable<ResultModel<RegPayJoinReason.Ret>> getPayJoinReason(@Body ReqModel req);

    @POST("user-reg/v1/reg-pay-join")
    Observable<ResultModel<RegPayJoin.Ret>> payJoin(@Body ReqModel req);

    @POST("user-reg/v1/reg-invite-join")
    Observable<ResultModel<Object>> inviteJoin(@Body ReqModel req);

    /**
     * The authentication game list comes back as a plain List, with no page wrapper.
     */
    @POST("user-reg/v1/reg-auth-game-list")
    Observable<ResultModel<List<RegAuthGameList.Ret>>> getAuthGameList(@Body ReqModel req);

    @POST("user-reg/v1/auth-submit")
    Observable<ResultModel<Object>> submitAuth(@Body ReqModel req);

    /**
     * This endpoint and reg-choose-photo sit under the user/v2 path, while the other registration
     * endpoints use user-reg/v1.
     */
    @POST("user/v2/get-auth-list")
    Observable<ResultModel<List<RegAuthList.AuthInfo>>> getAuthList(@Body ReqModel req);

    @POST("user/v2/reg-choose-photo")
    Observable<ResultModel<RegChoosePhoto.Ret>> chooseRegPhoto(@Body ReqModel req);

    @POST("user-reg/v1/reg-save-user-info")
    Observable<ResultModel<RegSaveUserInfo.Ret>> saveUserInfo(@Body ReqModel req);
}
