/*
 * System message view: it takes its presenter through ValueReceiver, receives a page (or null on
 * failure) with the refresh flag, and updates an item after a successful photo apply.
 */
package app.ui.message.system;

import base.ui.ValueReceiver;
import app.ui.loading.LoadingDialogView;
import app.ui.loading.MessageSink;
import com.obbedex.app.data.entity.v1.msg.MsgList;
import com.obbedex.app.data.model.ResultPage;

public interface SystemMessageView extends ValueReceiver<SystemMessagePresenter>,
        MessageSink, LoadingDialogView {

    void showMessages(boolean refresh, ResultPage<MsgList.Ret> resultPage);

    void applyPhoto(MsgList.Ret item, int state);
}
