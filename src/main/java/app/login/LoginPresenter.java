/*
 * Presenter contract for the login screen, whose one action sends a code for a phone number and a
 * device id.
 */
package app.login;

import base.ui.BasePresenter;

public interface LoginPresenter extends BasePresenter {

    void sendCode(String phone, String devId);
}
