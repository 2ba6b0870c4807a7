package app.net.api;

import com.obbedex.app.data.entity.v1.vip.GetVipDialogInfo;
import com.obbedex.app.data.entity.v1.vip.GetVipInfo;
import com.obbedex.app.data.model.ReqModel;
import com.obbedex.app.data.model.ResultModel;

import f.a.k_2;

import n.c.a_2;
import n.c.l_2;

/**
 * Two separate calls, each with its own result type.
 */
public interface VipApi {
    @l_2("vip/v1/get-vip-info")
    k_2<ResultModel<GetVipInfo.Ret>> getVipInfo(@a_2 ReqModel req);

    @l_2("vip/v1/get-vip-dialog-info")
    k_2<ResultModel<GetVipDialogInfo.Ret>> getVipDialogInfo(@a_2 ReqModel req);
}
