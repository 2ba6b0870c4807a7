package app.net.api;

import com.obbedex.app.data.entity.v1.setting.GetPrivacyInfo;
import com.obbedex.app.data.entity.v1.setting.UpdateSetting;
import com.obbedex.app.data.model.ReqModel;
import com.obbedex.app.data.model.ResultModel;

import f.a.k_2;

import n.c.a_2;
import n.c.l_2;

public interface SettingApi {
    /**
     * The method name differs from the path it is mapped to.
     */
    @l_2("setting/v1/info")
    k_2<ResultModel<GetPrivacyInfo.Ret>> getPrivacyInfo(@a_2 ReqModel req);

    @l_2("setting/v1/update-setting")
    k_2<ResultModel<UpdateSetting.Ret>> updateSetting(@a_2 ReqModel req);
}
