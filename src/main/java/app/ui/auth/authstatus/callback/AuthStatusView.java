/*
 * Callbacks the status screen receives from its presenter's subscribers; as a ValueReceiver it
 * takes the presenter, and its other parents add message display and a loading dialog.
 */
package app.ui.auth.authstatus.callback;

import base.ui.ValueReceiver;
import com.obbedex.app.data.entity.v1.aliyun.FaceToken;
import com.obbedex.app.data.entity.v2.user.UserVerifyStatus;
import app.ui.loading.LoadingDialogView;
import app.ui.loading.MessageSink;

public interface AuthStatusView extends ValueReceiver<AuthStatusPresenter>, MessageSink, LoadingDialogView {
    void onFaceVerified();

    void showFaceToken(FaceToken.Ret ret);

    void showVerifyStatus(UserVerifyStatus.Ret ret);
}
