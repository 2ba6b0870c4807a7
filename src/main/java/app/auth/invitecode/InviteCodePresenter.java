/*
 * Defines the presenter that submits an invite code.
 */
package app.auth.invitecode;

import base.ui.BasePresenter;

public interface InviteCodePresenter extends BasePresenter {

    /** 提交邀请码 */
    void joinInviteCode(String inviteCode);
}
