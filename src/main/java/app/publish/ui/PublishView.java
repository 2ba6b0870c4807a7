/*
 * View contract for the publish screen; onPublishSuccess runs once the publish request succeeds.
 */
package app.publish.ui;

import base.ui.ValueReceiver;
import app.ui.loading.LoadingDialogView;
import app.ui.loading.MessageSink;

public interface PublishView extends ValueReceiver<PublishPresenter>, MessageSink, LoadingDialogView {
    void onPublishSuccess();
}
