package app.net.api;

import com.obbedex.app.data.entity.Complaint;
import com.obbedex.app.data.entity.GetUserInfo;
import com.obbedex.app.data.entity.v1.user.GetBlackList;
import com.obbedex.app.data.entity.v1.user.LoginResult;
import com.obbedex.app.data.entity.v1.user.OssInfo;
import com.obbedex.app.data.entity.v1.user.UpdateBlackList;
import com.obbedex.app.data.model.ReqModel;
import com.obbedex.app.data.model.ResultModel;
import com.obbedex.app.data.model.ResultPage;

import f.a.k_2;

import java.util.List;

import n.c.a_2;
import n.c.l_2;

/**
 * Calls typed ResultModel<Object> carry no typed payload; both login calls return LoginResult.
 */
public interface UserApi {
    @l_2("user/v1/send-code")
    k_2<ResultModel<Object>> sendCode(@a_2 ReqModel req);

    @l_2("user/v1/login-by-phone")
    k_2<ResultModel<LoginResult>> loginByPhone(@a_2 ReqModel req);

    @l_2("user/v1/login-quick")
    k_2<ResultModel<LoginResult>> loginQuick(@a_2 ReqModel req);

    /**
     * The list element type is nested in GetUserInfo, not a separate entity.
     */
    @l_2("user/v1/get-question-list")
    k_2<ResultModel<List<GetUserInfo.Qa>>> getQuestionList(@a_2 ReqModel req);

    @l_2("user/v1/reset-account")
    k_2<ResultModel<Object>> resetAccount(@a_2 ReqModel req);

    @l_2("user/v1/update-user-info")
    k_2<ResultModel<Object>> updateUserInfo(@a_2 ReqModel req);

    @l_2("user/v1/get-user-info")
    k_2<ResultModel<GetUserInfo.Ret>> getUserInfo(@a_2 ReqModel req);

    @l_2("user/v1/update-location")
    k_2<ResultModel<Object>> updateLocation(@a_2 ReqModel req);

    /**
     * The only paged call in this interface.
     */
    @l_2("user/v1/get-user-blacklist")
    k_2<ResultModel<ResultPage<GetBlackList.Ret>>> getUserBlackList(@a_2 ReqModel req);

    @l_2("user/v1/get-oss-info")
    k_2<ResultModel<OssInfo.Ret>> getOssInfo(@a_2 ReqModel req);

    @l_2("user/v1/update-user-blacklist")
    k_2<ResultModel<UpdateBlackList.Ret>> updateBlackList(@a_2 ReqModel req);

    @l_2("user/v1/complaint")
    k_2<ResultModel<Complaint.Ret>> submitComplaint(@a_2 ReqModel req);
}
