/*
 * What the common auth screen exposes: a success callback plus message display and a loading
 * dialog.
 */
package app.ui.auth.commonauth.callback;

import base.ui.ValueReceiver;
import app.ui.loading.LoadingDialogView;
import app.ui.loading.MessageSink;

public interface CommonAuthView extends ValueReceiver<CommonAuthPresenter>, MessageSink, LoadingDialogView {
    void onAuthSuccess();
}
