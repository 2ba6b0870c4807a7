/*
 * Declares the three requests the identity status screen asks its presenter to run.
 */
package app.ui.auth.authstatus.callback;

import base.ui.BasePresenter;

public interface AuthStatusPresenter extends BasePresenter {
    void loadVerifyStatus();

    void requestFaceToken();

    void verifyFace(String token);
}
