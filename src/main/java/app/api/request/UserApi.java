/*
 * Sends account and profile requests: the two login paths, code sending, loading and saving user
 * info, the blacklist, questions, location, complaints and OSS info. Each method wraps its
 * argument with buildRequest and passes the matching service call and the callback to
 * applySchedulers. Several callbacks are raw, and one method builds its own empty request.
 */
package app.api.request;

import com.obbedex.app.data.entity.Complaint;
import com.obbedex.app.data.entity.GetUserInfo;
import com.obbedex.app.data.entity.v1.user.GetBlackList;
import com.obbedex.app.data.entity.v1.user.LoginByPhone;
import com.obbedex.app.data.entity.v1.user.LoginQuick;
import com.obbedex.app.data.entity.v1.user.LoginResult;
import com.obbedex.app.data.entity.v1.user.OssInfo;
import com.obbedex.app.data.entity.v1.user.SendCode;
import com.obbedex.app.data.entity.v1.user.UpdateBlackList;
import com.obbedex.app.data.entity.v1.user.UpdateLocation;
import com.obbedex.app.data.model.ReqParam;
import com.obbedex.app.data.model.ResultPage;
import app.http.ApiCallback;
import app.net.base.BaseRepository;
import com.trello.rxlifecycle3.LifecycleTransformer;

import java.util.List;

/**
 * The type argument is fully qualified because app.net.api.UserApi shares this class's simple
 * name.
 */
public class UserApi extends BaseRepository<app.net.api.UserApi> implements UserService {


    public UserApi(LifecycleTransformer provider) {
        super(provider);
    }


    /**
     * loginByPhone and loginQuick both yield a LoginResult, so either login can be handled the
     * same way.
     */
    public void loginByPhone(final LoginByPhone reqEntity, ApiCallback<LoginResult> apiCallback) {
        applySchedulers(createService().loginByPhone(buildRequest(reqEntity)), apiCallback);
    }

    /**
     * Takes no entity: it sends a freshly created empty ReqParam to the resetAccount endpoint, and
     * the result is typed only as Object.
     */
    public void loadDefaultReqParam(ApiCallback<Object> apiCallback) {
        applySchedulers(createService().resetAccount(buildRequest(new ReqParam())), apiCallback);
    }

    public void loginQuick(final LoginQuick reqEntity, ApiCallback<LoginResult> apiCallback) {
        applySchedulers(createService().loginQuick(buildRequest(reqEntity)), apiCallback);
    }

    public void sendCode(final SendCode reqEntity, ApiCallback apiCallback) {
        applySchedulers(createService().sendCode(buildRequest(reqEntity)), apiCallback);
    }

    public void loadUserInfo(final GetUserInfo.Req reqEntity, ApiCallback<GetUserInfo.Ret> apiCallback) {
        applySchedulers(createService().getUserInfo(buildRequest(reqEntity)), apiCallback);
    }

    /**
     * Sends a GetUserInfo.Ret, the same type that loadUserInfo yields, to the updateUserInfo
     * endpoint; the callback is raw.
     */
    public void saveUserInfo(final GetUserInfo.Ret reqEntity, ApiCallback apiCallback) {
        applySchedulers(createService().updateUserInfo(buildRequest(reqEntity)), apiCallback);
    }

    public void loadBlackList(final GetBlackList.Req reqEntity, ApiCallback<ResultPage<GetBlackList.Ret>> apiCallback) {
        applySchedulers(createService().getUserBlackList(buildRequest(reqEntity)), apiCallback);
    }

    public void updateBlackList(final UpdateBlackList.Req reqEntity, ApiCallback<UpdateBlackList.Ret> apiCallback) {
        applySchedulers(createService().updateBlackList(buildRequest(reqEntity)), apiCallback);
    }

    /**
     * Questions come from the getQuestionList endpoint as a plain List, requested with a bare
     * ReqParam.
     */
    public void loadUserQa(ReqParam reqEntity, ApiCallback<List<GetUserInfo.Qa>> callback) {
        applySchedulers(createService().getQuestionList(buildRequest(reqEntity)), callback);
    }

    public void updateLocation(UpdateLocation reqEntity, ApiCallback callback) {
        applySchedulers(createService().updateLocation(buildRequest(reqEntity)), callback);
    }

    public void submitComplaint(Complaint.Req reqEntity, ApiCallback<Complaint.Ret> callback) {
        applySchedulers(createService().submitComplaint(buildRequest(reqEntity)), callback);
    }

    public void loadOssInfo(OssInfo.Req reqEntity, ApiCallback<OssInfo.Ret> callback) {
        applySchedulers(createService().getOssInfo(buildRequest(reqEntity)), callback);
    }

}
