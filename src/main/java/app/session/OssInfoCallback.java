/*
 * Completes the fetch started by OssInfoSource. On success it stores the info in CacheManager
 * under the OssCache key with the returned expiration, then emits it and completes. On failure the
 * emitter gets an error carrying only the message.
 */
package app.session;

import com.obbedex.app.data.entity.v1.user.OssInfo;
import com.obbedex.app.data.model.ResultModel;
import app.http.ApiCallback;
import app.http.ApiException;
import app.util.CacheManager;
import io.reactivex.ObservableEmitter;

public class OssInfoCallback extends ApiCallback<OssInfo.Ret> {

    public final ObservableEmitter<OssInfo.Ret> emitter;
    public final OssInfoSource source;

    public OssInfoCallback(OssInfoSource infoSource, ObservableEmitter<OssInfo.Ret> observer) {
        source = infoSource;
        emitter = observer;
    }

    @Override
    public void onFailure(ApiException e) {
        emitter.onError(new Exception(e.getMessage()));
    }

    @Override
    public void onSuccess(ResultModel<OssInfo.Ret> model) {
        CacheManager.getInstance().put(OssCache.getCacheKey(source.owner), model.getData(), model.getData().getExpiration());
        emitter.onNext(model.getData());
        emitter.onComplete();
    }

}
