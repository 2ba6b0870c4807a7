package app.session;

import com.obbedex.app.R;
import com.obbedex.app.data.entity.AppUpdate;
import com.obbedex.app.data.model.ResultModel;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import app.http.ApiCallback;
import app.http.ApiException;
import app.util.JsonConfig;
import app.util.ToastUtils;

/**
 * Hands the server's update answer to XUpdate as JSON and keeps it for the settings screen. A
 * check the user started (with a dialog) also says when there is nothing newer or the check
 * failed.
 */
public class CheckUpdateCallback extends ApiCallback<AppUpdate.Ret> {
    public final UpdateHelper.UpdateDownloadCallback owner;
    public final IUpdateHttpService.Callback callback;

    public CheckUpdateCallback(UpdateHelper.UpdateDownloadCallback owner, IUpdateHttpService.Callback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ResultModel<AppUpdate.Ret> resultModel) {
        AppUpdate.Ret update = resultModel.getData();
        AppPrefs.saveUpdate(update);
        if (UpdateHelper.UpdateDownloadCallback.hasDialog(owner) && !UpdateParser.isNewer(update)) {
            ToastUtils.show(UpdateHelper.UpdateDownloadCallback.getContext(owner), R.string.setting_latest_version);
        }
        callback.onSuccess(JsonConfig.gson.toJson(update));
    }

    @Override
    public void onFailure(ApiException e) {
        if (UpdateHelper.UpdateDownloadCallback.hasDialog(owner) && e.describe() != null) {
            ToastUtils.show(UpdateHelper.UpdateDownloadCallback.getContext(owner), e.describe());
        }
        callback.onError(new Exception(e.describe()));
    }
}
