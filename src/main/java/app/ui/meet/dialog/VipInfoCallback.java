/*
 * API callback for the VIP info request. On failure it shows the error's describe() text as a
 * toast; on success it stores the data in VipDialog's static cache, so later calls skip the
 * request, and then opens a VipDialog with type as the initial page.
 */
package app.ui.meet.dialog;

import android.app.Dialog;
import android.content.Context;

import com.obbedex.app.data.entity.v1.vip.GetVipDialogInfo;
import com.obbedex.app.data.model.ResultModel;

import app.http.ApiCallback;
import app.http.ApiException;
import app.util.ToastUtils;

public final class VipInfoCallback extends ApiCallback<GetVipDialogInfo.Ret> {

    public final Context host;
    public final int type;

    public VipInfoCallback(Dialog dialog, Context host, int type) {
        super(dialog);
        this.host = host;
        this.type = type;
    }

    @Override
    public void onFailure(ApiException e) {
        ToastUtils.show(host, e.describe());
    }

    @Override
    public void onSuccess(ResultModel<GetVipDialogInfo.Ret> resultModel) {
        VipDialog.setCachedInfo(resultModel.getData());
        new VipDialog(host, resultModel.getData(), type).show();
    }

}
