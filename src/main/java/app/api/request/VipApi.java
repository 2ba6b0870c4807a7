/*
 * Loads VIP information and the data for the VIP dialog. Each method wraps its entity with
 * buildRequest and passes the service call and the callback to applySchedulers.
 */
package app.api.request;

import com.obbedex.app.data.entity.v1.vip.GetVipDialogInfo;
import com.obbedex.app.data.entity.v1.vip.GetVipInfo;
import app.http.ApiCallback;
import app.net.base.BaseRepository;
import com.trello.rxlifecycle3.LifecycleTransformer;

/**
 * The type argument is fully qualified because app.net.api.VipApi shares this class's simple name.
 */
public class VipApi extends BaseRepository<app.net.api.VipApi> implements VipService {
    public VipApi(LifecycleTransformer provider) {
        super(provider);
    }

    public void loadVipInfo(GetVipInfo.Req reqEntity, ApiCallback<GetVipInfo.Ret> callback) {
        applySchedulers(createService().getVipInfo(buildRequest(reqEntity)), callback);
    }

    public void loadVipDialogInfo(GetVipDialogInfo.Req reqEntity, ApiCallback<GetVipDialogInfo.Ret> callback) {
        applySchedulers(createService().getVipDialogInfo(buildRequest(reqEntity)), callback);
    }
}
