/*
 * Supplies OSS info as an Observable. Each subscription runs an OssInfoSource, which serves the
 * CacheManager entry under cacheKey or fetches new info. The work runs on the io scheduler and
 * results arrive on the main thread. One shared instance is created lazily under a class lock.
 */
package app.session;

import android.content.Context;

import com.obbedex.app.data.entity.v1.user.OssInfo;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OssCache {

    public String cacheKey = "cache_oss_info";
    public static OssCache instance;

    public static OssCache getInstance() {
        if (instance == null) {
            synchronized (OssCache.class) {
                if (instance == null) {
                    instance = new OssCache();
                }
            }
        }
        return instance;
    }

    public Observable<OssInfo.Ret> getOssInfo(Context context) {
        return Observable.create(new OssInfoSource(this)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static String getCacheKey(OssCache cache) {
        return cache.cacheKey;
    }
}
