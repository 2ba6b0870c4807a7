/*
 * Declares the settings endpoints: one reads privacy info and the other posts changed settings,
 * each sent as a ReqModel and answered as an Observable of ResultModel.
 */
package app.net.api;

import com.obbedex.app.data.entity.v1.setting.GetPrivacyInfo;
import com.obbedex.app.data.entity.v1.setting.UpdateSetting;
import com.obbedex.app.data.model.ReqModel;
import com.obbedex.app.data.model.ResultModel;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SettingApi {
    @POST("setting/v1/info")
    Observable<ResultModel<GetPrivacyInfo.Ret>> getPrivacyInfo(@Body ReqModel req);

    @POST("setting/v1/update-setting")
    Observable<ResultModel<UpdateSetting.Ret>> updateSetting(@Body ReqModel req);
}
