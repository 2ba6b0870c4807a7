package app.session;

import android.app.Dialog;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.obbedex.app.data.model.ResultModel;
import com.obbedex.app.ui.global.AlertActivity;
import com.obbedex.app.weiget.dialog.bottomsheet.UpdateDialog;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdatePrompter;
import com.xuexiang.xupdate.proxy.IUpdateProxy;

/**
 * Offers a found update in UpdateDialog. From a screen the dialog opens over it; from the
 * application (the check at start) AlertActivity opens it with the version-limit code. The check
 * at start skips a version the user chose to ignore unless it is forced.
 */
public class UpdateDialogHandler implements IUpdatePrompter {
    public final Dialog dialog;
    public final Context context;

    public UpdateDialogHandler(Dialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void showPrompt(UpdateEntity updateEntity, IUpdateProxy updateProxy) {
        if (dialog == null && !updateEntity.isForce() && UpdateHelper.isUpdateCached(updateEntity)) {
            return;
        }
        UpdateDialog.setUpdateHandler(updateProxy);
        UpdateDialog.setUpdateEntity(updateEntity);
        if (context instanceof FragmentActivity) {
            new UpdateDialog((FragmentActivity) context).show();
        } else {
            ResultModel<Object> model = new ResultModel<>();
            model.setCode(559240);
            AlertActivity.start(context, model);
        }
    }
}
