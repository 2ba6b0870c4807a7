/*
 * Requests a face token and submits a face verification through the service typed
 * app.net.api.AliyunApi. Both methods wrap their entity with buildRequest and pass the resulting
 * call and the callback to applySchedulers.
 */
package app.api.request;

import com.obbedex.app.data.entity.v1.aliyun.FaceToken;
import com.obbedex.app.data.entity.v1.aliyun.FaceVerify;
import app.http.ApiCallback;
import app.net.base.BaseRepository;
import com.trello.rxlifecycle3.LifecycleTransformer;

public class FaceApi extends BaseRepository<app.net.api.AliyunApi> implements FaceService {

    public FaceApi(LifecycleTransformer provider) {
        super(provider);
    }

    /**
     * Only the token request is made here; the FaceToken.Ret it yields reaches the caller through
     * the callback.
     */
    public void requestFaceToken(FaceToken.Req reqEntity, ApiCallback<FaceToken.Ret> callback) {
        applySchedulers(createService().getFaceToken(buildRequest(reqEntity)), callback);
    }


    public void faceVerify(FaceVerify.Req reqEntity, ApiCallback<FaceVerify.Ret> callback) {
        applySchedulers(createService().faceVerify(buildRequest(reqEntity)), callback);
    }

}
