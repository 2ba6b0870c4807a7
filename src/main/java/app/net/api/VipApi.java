/*
 * Declares the VIP endpoints: one fetches VIP info and the other the data for a VIP dialog, each
 * posted as a ReqModel.
 */
package app.net.api;

import com.obbedex.app.data.entity.v1.vip.GetVipDialogInfo;
import com.obbedex.app.data.entity.v1.vip.GetVipInfo;
import com.obbedex.app.data.model.ReqModel;
import com.obbedex.app.data.model.ResultModel;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface VipApi {
    @POST("vip/v1/get-vip-info")
    Observable<ResultModel<GetVipInfo.Ret>> getVipInfo(@Body ReqModel req);

    @POST("vip/v1/get-vip-dialog-info")
    Observable<ResultModel<GetVipDialogInfo.Ret>> getVipDialogInfo(@Body ReqModel req);
}
