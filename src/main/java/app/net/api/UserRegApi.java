package app.net.api;

import com.obbedex.app.data.entity.v1.reg.RegAuthGameList;
import com.obbedex.app.data.entity.v1.reg.RegAuthList;
import com.obbedex.app.data.entity.v1.reg.RegChoosePhoto;
import com.obbedex.app.data.entity.v1.reg.RegPayJoin;
import com.obbedex.app.data.entity.v1.reg.RegPayJoinReason;
import com.obbedex.app.data.entity.v1.reg.RegSaveUserInfo;
import com.obbedex.app.data.model.ReqModel;
import com.obbedex.app.data.model.ResultModel;

import f.a.k_2;

import java.util.List;

import n.c.a_2;
import n.c.l_2;

/**
 * Most paths use the user-reg/v1 prefix, but getAuthList and chooseRegPhoto are mapped under
 * user/v2.
 */
public interface UserRegApi {
    @l_2("user-reg/v1/reg-choose-sex")
    k_2<ResultModel<Object>> chooseSex(@a_2 ReqModel req);

    @l_2("user-reg/v1/reg-pay-join-reason")
    k_2<ResultModel<RegPayJoinReason.Ret>> getPayJoinReason(@a_2 ReqModel req);

    @l_2("user-reg/v1/reg-pay-join")
    k_2<ResultModel<RegPayJoin.Ret>> payJoin(@a_2 ReqModel req);

    @l_2("user-reg/v1/reg-invite-join")
    k_2<ResultModel<Object>> inviteJoin(@a_2 ReqModel req);

    /**
     * Both list calls return a plain List, not a ResultPage.
     */
    @l_2("user-reg/v1/reg-auth-game-list")
    k_2<ResultModel<List<RegAuthGameList.Ret>>> getAuthGameList(@a_2 ReqModel req);

    @l_2("user-reg/v1/auth-submit")
    k_2<ResultModel<Object>> submitAuth(@a_2 ReqModel req);

    /**
     * Prefix is user/v2, not user-reg/v1 like the neighbouring calls.
     */
    @l_2("user/v2/get-auth-list")
    k_2<ResultModel<List<RegAuthList.AuthInfo>>> getAuthList(@a_2 ReqModel req);

    @l_2("user/v2/reg-choose-photo")
    k_2<ResultModel<RegChoosePhoto.Ret>> chooseRegPhoto(@a_2 ReqModel req);

    @l_2("user-reg/v1/reg-save-user-info")
    k_2<ResultModel<RegSaveUserInfo.Ret>> saveUserInfo(@a_2 ReqModel req);
}
