/*
 * Subscription logic behind OssCache.getOssInfo: a cached OssInfo.Ret is emitted and completed at
 * once, otherwise loadOssInfo is called and OssInfoCallback finishes the stream later.
 */
package app.session;

import com.obbedex.app.data.entity.v1.user.OssInfo;
import app.api.request.UserApi;
import app.util.CacheManager;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class OssInfoSource implements ObservableOnSubscribe<OssInfo.Ret> {

    public final OssCache owner;

    public OssInfoSource(OssCache cache) {
        owner = cache;
    }

    @Override
    public void subscribe(ObservableEmitter<OssInfo.Ret> emitter) throws Exception {
        // The cast expects an OssInfo.Ret under this key; a null from the cache is a miss and
        // leads to a fresh request.
        OssInfo.Ret result = (OssInfo.Ret) CacheManager.getInstance().get(OssCache.getCacheKey(owner));
        if (result != null) {
            emitter.onNext(result);
            emitter.onComplete();
        } else {
            UserApi api = new UserApi(null);
            api.loadOssInfo(new OssInfo.Req(), new OssInfoCallback(this, emitter));
        }
    }
}
