/*
 * View contract for the registration screens: it receives its presenter, shows messages and drives
 * a loading dialog.
 */
package app.regist;

import app.ui.loading.LoadingDialogView;
import app.ui.loading.MessageSink;
import base.ui.ValueReceiver;

public interface RegistView<T> extends ValueReceiver<RegistPresenter>, MessageSink, LoadingDialogView {
}
