/*
 * Presenter contract with one action, submitting an invite code.
 */
package app.verifycode.login;

import base.ui.BasePresenter;

public interface InviteCodePresenter extends BasePresenter {

    void joinInvite(String inviteCode);
}
