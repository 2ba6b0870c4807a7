/*
 * Declares the account and profile endpoints: sign-in by code or quick login, profile read and
 * update, location, blacklist, OssInfo and complaints. Each posts a ReqModel and returns a cold
 * Observable of ResultModel, so requests go out only on subscribe.
 */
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

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UserApi {
    /**
     * Endpoints typed with ResultModel<Object> carry no typed payload, so callers get no typed
     * fields back from them.
     */
    @POST("user/v1/send-code")
    Observable<ResultModel<Object>> sendCode(@Body ReqModel req);

    /**
     * Both login endpoints map to the same LoginResult type, which, unlike most results here, is
     * not a nested Ret.
     */
    @POST("user/v1/login-by-phone")
    Observable<ResultModel<LoginResult>> loginByPhone(@Body ReqModel req);

    @POST("user/v1/login-quick")
    Observable<ResultModel<LoginResult>> loginQuick(@Body ReqModel req);

    /**
     * Returns a List of GetUserInfo.Qa, the same question type nested in the user info entity.
     */
    @POST("user/v1/get-question-list")
    Observable<ResultModel<List<GetUserInfo.Qa>>> getQuestionList(@Body ReqModel req);

    @POST("user/v1/reset-account")
    Observable<ResultModel<Object>> resetAccount(@Body ReqModel req);

    @POST("user/v1/update-user-info")
    Observable<ResultModel<Object>> updateUserInfo(@Body ReqModel req);

    @POST("user/v1/get-user-info")
    Observable<ResultModel<GetUserInfo.Ret>> getUserInfo(@Body ReqModel req);

    @POST("user/v1/update-location")
    Observable<ResultModel<Object>> updateLocation(@Body ReqModel req);

    @POST("user/v1/get-user-blacklist")
    Observable<ResultModel<ResultPage<GetBlackList.Ret>>> getUserBlackList(@Body ReqModel req);

    @POST("user/v1/get-oss-info")
    Observable<ResultModel<OssInfo.Ret>> getOssInfo(@Body ReqModel req);

    @POST("user/v1/update-user-blacklist")
    Observable<ResultModel<UpdateBlackList.Ret>> updateBlackList(@Body ReqModel req);

    @POST("user/v1/complaint")
    Observable<ResultModel<Complaint.Ret>> submitComplaint(@Body ReqModel req);
}
