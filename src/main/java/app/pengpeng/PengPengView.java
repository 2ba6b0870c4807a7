package app.pengpeng;

import com.obbedex.app.data.entity.v1.msg.MsgUnRead;
import com.obbedex.app.data.entity.v2.home.HomeList;

import app.ui.loading.LoadingDialogView;
import app.ui.loading.MessageSink;

/**
 * showHomeList gets null when the sections could not be loaded.
 */
public interface PengPengView extends MessageSink, LoadingDialogView {

    void onPresenterAttached(PengPengPresenter presenter);

    void showHomeList(HomeList.Ret ret);

    void showUnread(MsgUnRead.Ret unread);
}
