/*
 * Reads privacy information and updates settings. Each method wraps its entity with buildRequest
 * and hands the service call and the callback to applySchedulers.
 */
package app.api.request;

import com.obbedex.app.data.entity.v1.setting.GetPrivacyInfo;
import com.obbedex.app.data.entity.v1.setting.UpdateSetting;
import app.http.ApiCallback;
import app.net.base.BaseRepository;
import com.trello.rxlifecycle3.LifecycleTransformer;

/**
 * The type argument is fully qualified because app.net.api.SettingApi shares this class's simple
 * name.
 */
public class SettingApi extends BaseRepository<app.net.api.SettingApi> implements SettingService {
    public SettingApi(LifecycleTransformer provider) {
        super(provider);
    }

    public void loadPrivacyInfo(GetPrivacyInfo.Req reqEntity, ApiCallback<GetPrivacyInfo.Ret> callback) {
        applySchedulers(createService().getPrivacyInfo(buildRequest(reqEntity)), callback);
    }

    public void updateSetting(UpdateSetting.Req reqEntity, ApiCallback<UpdateSetting.Ret> callback) {
        applySchedulers(createService().updateSetting(buildRequest(reqEntity)), callback);
    }
}
