/*
 * Reports a VIP payment result for PayClickListener's dialog. Both outcomes show a toast and
 * refresh profile status and unread counts; only success dismisses the dialog.
 */
package app.ui.meet.dialog;

import com.obbedex.app.R;
import com.obbedex.app.data.model.ResultModel;
import app.http.ApiCallback;
import app.http.ApiException;
import app.session.UnreadMsgManager;
import app.session.UserProfileManager;

import app.util.ToastUtils;

public class PayCallback extends ApiCallback {
    public final PayClickListener owner;

    public PayCallback(PayClickListener payClickListener) {
        this.owner = payClickListener;
    }

    @Override
    public void onFailure(ApiException e) {
        // On failure the VIP dialog stays open and the toast shows the exception's describe()
        // text.
        ToastUtils.show(owner.owner.getContext(), e.describe());
        UserProfileManager.getInstance().fetchStatus();
        UnreadMsgManager.getInstance().fetchUnread();
    }

    @Override
    public void onSuccess(ResultModel model) {
        ToastUtils.show(owner.owner.getContext(), R.string.tips_pay_success);
        UserProfileManager.getInstance().fetchStatus();
        UnreadMsgManager.getInstance().fetchUnread();
        // Dismiss comes last, after the toast and refresh calls.
        owner.owner.dismiss();
    }
}
