/*
 * View side of the user's activity list: it receives the presenter through accept, shows pages,
 * where data is null after a failed load, and removes deleted items.
 */
package app.pelvodex.listener;

import com.obbedex.app.data.entity.v1.active.UserActiveList;

import base.ui.ValueReceiver;
import app.ui.loading.LoadingDialogView;
import app.ui.loading.MessageSink;

import java.util.List;

public interface PelvoDexView extends ValueReceiver<PelvoDexContract>, MessageSink, LoadingDialogView {

    void showList(List<UserActiveList.Ret> data, boolean b);

    void removeItem(UserActiveList.Ret item);
}
