package app.api.request;

import com.obbedex.app.data.entity.AppUpdate;
import app.http.ApiCallback;
import app.net.base.BaseRepository;
import d.r.a.b_2;

/**
 * The type argument stays fully qualified so it does not clash with this class's own name.
 */
public class AppUpdateApi extends BaseRepository<app.net.api.AppUpdateApi> implements AppUpdateService {

    public AppUpdateApi(b_2 provider) {
        super(provider);
    }

    public void checkAppUpdate(AppUpdate.Req reqEntity, ApiCallback<AppUpdate.Ret> callback) {
        applySchedulers(createService().checkAppUpdate(buildRequest(reqEntity)), callback);
    }

}
