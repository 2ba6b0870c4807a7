/*
 * Blacklist view contract: gets its presenter via accept, shows the list (null after a failed
 * load) and hears which entry was removed.
 */
package app.blacklist;

import base.ui.ValueReceiver;
import app.ui.loading.LoadingDialogView;
import app.ui.loading.MessageSink;
import com.obbedex.app.data.entity.v1.user.GetBlackList;

import java.util.List;

public interface BlackListPresenterView extends ValueReceiver<BlackListView>, MessageSink, LoadingDialogView {
    void showBlackList(List<GetBlackList.Ret> list);

    void onBlackRemoved(GetBlackList.Ret ret);
}
