/*
 * Receives progress from the face liveness SDK for one face token. The loading dialog appears when
 * biometrics start and is hidden when the flow finishes. A passed audit asks the presenter to
 * verify the token's biz id on the server, while a failed or not-audited result shows the failure
 * text with the SDK code in brackets.
 */
package app.ui.auth.authstatus.callback;

import com.obbedex.app.R;
import com.alibaba.security.realidentity.RPEventListener;
import com.alibaba.security.realidentity.RPResult;
import com.obbedex.app.data.entity.v1.aliyun.FaceToken;
import com.obbedex.app.ui.auth.authstatus.AuthStatusActivity;
import app.ui.meet.dialog.LoadingDialog;

public class FaceAuthEventListener extends RPEventListener {
    public final AuthStatusActivity activity;
    public final LoadingDialog dialog;
    public final FaceToken.Ret token;

    public FaceAuthEventListener(AuthStatusActivity activity, LoadingDialog dialog, FaceToken.Ret token) {
        this.activity = activity;
        this.dialog = dialog;
        this.token = token;
    }

    @Override
    public void onBiometricsStart() {
        super.onBiometricsStart();
        this.dialog.show();
    }

    @Override
    public void onFinish(RPResult auditResult, String code, String msg) {
        this.dialog.dismiss();
        // Any other result only hides the dialog and leaves the screen as it was.
        if (auditResult == RPResult.AUDIT_PASS) {
            this.activity.presenter.verifyFace(this.token.getBizId());
        } else if (auditResult == RPResult.AUDIT_FAIL) {
            // For example, code 3 yields the failure string followed by [3].
            this.activity.handleMessage(this.activity.getString(R.string.auth_status_bio_failed) + '[' + code + ']');
        } else if (auditResult == RPResult.AUDIT_NOT) {
            this.activity.handleMessage(this.activity.getString(R.string.auth_status_bio_failed) + '[' + code + ']');
        }
    }
}
