/*
 * View contract for the auth list: it receives its presenter, shows messages and loading, and
 * displays the loaded list.
 */
package app.auth.list;

import base.ui.ValueReceiver;
import com.obbedex.app.data.entity.v1.reg.RegAuthList;
import app.ui.loading.LoadingDialogView;
import app.ui.loading.MessageSink;

import java.util.List;

public interface AuthListView extends ValueReceiver<AuthListPresenter>, MessageSink, LoadingDialogView {
    void showAuthList(List<RegAuthList.AuthInfo> result);
}
