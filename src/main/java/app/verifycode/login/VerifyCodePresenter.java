/*
 * Two phone actions: request a verification code, then log in with it.
 */
package app.verifycode.login;

import base.ui.BasePresenter;

public interface VerifyCodePresenter extends BasePresenter {

    void sendCode(String countryCode, String phone);

    void loginByPhone(String countryCode, String phone, String code);
}
