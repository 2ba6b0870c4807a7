/*
 * Login screen contract: it receives its presenter, shows messages and loading, and is told when a
 * code was sent.
 */
package app.login;

import app.ui.loading.LoadingDialogView;
import app.ui.loading.MessageSink;
import base.ui.ValueReceiver;

public interface LoginView extends ValueReceiver<LoginPresenter>, MessageSink, LoadingDialogView {

    void onCodeSent();
}
