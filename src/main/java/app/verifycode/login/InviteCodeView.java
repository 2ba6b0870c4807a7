/*
 * What the invite code screen must provide: presenter intake, messages, a loading dialog and a
 * join-success hook.
 */
package app.verifycode.login;

import base.ui.ValueReceiver;
import app.ui.loading.LoadingDialogView;
import app.ui.loading.MessageSink;

public interface InviteCodeView extends ValueReceiver<InviteCodePresenter>, MessageSink, LoadingDialogView {

    void onJoinSuccess();
}
