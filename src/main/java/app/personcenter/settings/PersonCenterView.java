/*
 * View contract for the profile screen: it receives the presenter, shows messages and loading
 * dialogs, displays loaded user info and is told when saving succeeded.
 */
package app.personcenter.settings;

import com.obbedex.app.data.entity.GetUserInfo;

import base.ui.ValueReceiver;
import app.ui.loading.LoadingDialogView;
import app.ui.loading.MessageSink;

public interface PersonCenterView extends
        ValueReceiver<PersonCenterPresenter>,
        MessageSink,
        LoadingDialogView {
    void showUserInfo(GetUserInfo.Ret ret);

    void onSaveSuccess();

}
