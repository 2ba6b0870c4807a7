/*
 * View side of the WeChat editor, receiving its presenter, messages, loading dialog and onNext.
 */
package app.ui.wechat.handlers;

import base.ui.ValueReceiver;
import app.ui.loading.LoadingDialogView;
import app.ui.loading.MessageSink;

public interface EditWeChatView extends ValueReceiver<EditWeChatPresenter>, MessageSink, LoadingDialogView {

	void onNext();
}
