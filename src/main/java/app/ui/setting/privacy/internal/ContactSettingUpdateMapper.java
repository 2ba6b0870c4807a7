package app.ui.setting.privacy.internal;

import com.obbedex.app.data.entity.v1.setting.UpdateSetting;
import com.obbedex.app.data.model.ReqModel;
import com.obbedex.app.data.model.ResultModel;

import app.net.api.SettingApi;
import app.http.RetrofitClient;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class ContactSettingUpdateMapper implements Function<ResultModel, ObservableSource<?>> {

    public final PrivacySettingPresenterImpl presenter;

    public ContactSettingUpdateMapper(PrivacySettingPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public ObservableSource<?> apply(ResultModel result) throws Exception {
        // A failed upload stops the chain here with the server message, so the setting update is
        // never sent.
        if (!result.isSuccess()) {
            throw new Exception(result.getMsg());
        }

        // Type 3 set to true, the same type HideContactListener sends with false when turning off.
        UpdateSetting.Req request = new UpdateSetting.Req(3, true);
        ReqModel req = ReqModel.newInstance(PrivacySettingPresenterImpl.getContext(presenter)).setData(request).toSign();
        return RetrofitClient.getInstance(PrivacySettingPresenterImpl.getContext(presenter)).create(SettingApi.class)
                .updateSetting(req);
    }
}
