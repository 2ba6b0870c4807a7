/*
 * Sends the app update check. checkAppUpdate wraps the AppUpdate request with buildRequest and
 * hands the service call and its callback to applySchedulers.
 */
package app.api.request;

import com.obbedex.app.data.entity.AppUpdate;
import app.http.ApiCallback;
import app.net.base.BaseRepository;
import com.trello.rxlifecycle3.LifecycleTransformer;

public class AppUpdateApi extends BaseRepository<app.net.api.AppUpdateApi> implements AppUpdateService {

    public AppUpdateApi(LifecycleTransformer provider) {
        super(provider);
    }

    public void checkAppUpdate(AppUpdate.Req reqEntity, ApiCallback<AppUpdate.Ret> callback) {
        applySchedulers(createService().checkAppUpdate(buildRequest(reqEntity)), callback);
    }

}
