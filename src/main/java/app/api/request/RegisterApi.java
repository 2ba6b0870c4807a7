/*
 * Sends the registration requests through the service typed app.net.api.UserRegApi. These cover
 * photo and sex choice, saving profile data, the auth lists and games, submitting auth, and
 * joining by payment or invite. Each method wraps its entity with buildRequest and hands the
 * service call and the callback to applySchedulers. Some callbacks are raw ApiCallback, so their
 * result type is not checked at compile time.
 */
package app.api.request;

import com.obbedex.app.data.entity.v1.reg.AuthSubmit;
import com.obbedex.app.data.entity.v1.reg.RegAuthGameList;
import com.obbedex.app.data.entity.v1.reg.RegAuthList;
import com.obbedex.app.data.entity.v1.reg.RegChoosePhoto;
import com.obbedex.app.data.entity.v1.reg.RegChooseSex;
import com.obbedex.app.data.entity.v1.reg.RegInviteJoin;
import com.obbedex.app.data.entity.v1.reg.RegPayJoin;
import com.obbedex.app.data.entity.v1.reg.RegPayJoinReason;
import com.obbedex.app.data.entity.v1.reg.RegSaveUserInfo;
import app.http.ApiCallback;
import app.net.base.BaseRepository;
import com.trello.rxlifecycle3.LifecycleTransformer;

import java.util.List;

public class RegisterApi extends BaseRepository<app.net.api.UserRegApi> implements RegisterService {

    public RegisterApi(LifecycleTransformer provider) {
        super(provider);
    }

    public void chooseRegPhoto(final RegChoosePhoto.Req reqEntity, ApiCallback<RegChoosePhoto.Ret> apiCallback) {
        applySchedulers(createService().chooseRegPhoto(buildRequest(reqEntity)), apiCallback);
    }

    /**
     * The callback is raw; submitAuth and inviteJoin below take raw callbacks as well.
     */
    public void chooseSex(RegChooseSex.Req reqEntity, ApiCallback apiCallback) {
        applySchedulers(createService().chooseSex(buildRequest(reqEntity)), apiCallback);
    }

    /**
     * Goes to the registration service's saveUserInfo endpoint, not to the updateUserInfo endpoint
     * that UserApi.saveUserInfo uses.
     */
    public void saveRegUserInfo(RegSaveUserInfo.Req reqEntity, ApiCallback<RegSaveUserInfo.Ret> apiCallback) {
        applySchedulers(createService().saveUserInfo(buildRequest(reqEntity)), apiCallback);
    }

    /**
     * Both auth lists arrive as plain Lists rather than paged ResultPage values.
     */
    public void loadRegAuthList(RegAuthList.Req reqEntity, ApiCallback<List<RegAuthList.AuthInfo>> callback) {
        applySchedulers(createService().getAuthList(buildRequest(reqEntity)), callback);
    }

    public void loadRegAuthGames(RegAuthGameList.Req reqEntity, ApiCallback<List<RegAuthGameList.Ret>> callback) {
        applySchedulers(createService().getAuthGameList(buildRequest(reqEntity)), callback);
    }

    public void loadPayJoinReason(RegPayJoinReason.Req reqEntity, ApiCallback<RegPayJoinReason.Ret> callback) {
        applySchedulers(createService().getPayJoinReason(buildRequest(reqEntity)), callback);
    }

    public void submitAuth(AuthSubmit.Req reqEntity, ApiCallback apiCallback) {
        applySchedulers(createService().submitAuth(buildRequest(reqEntity)), apiCallback);
    }

    public void payJoin(RegPayJoin.Req reqEntity, ApiCallback<RegPayJoin.Ret> callback) {
        applySchedulers(createService().payJoin(buildRequest(reqEntity)), callback);
    }

    public void inviteJoin(RegInviteJoin.Req reqEntity, ApiCallback apiCallback) {
        applySchedulers(createService().inviteJoin(buildRequest(reqEntity)), apiCallback);
    }


}
