/*
 * Screen-side contract for the profile editor: it receives its EditUserInfoView, shows messages
 * and the loading dialog, and is told when a save succeeds.
 */
package app.edituserinfo;

import com.obbedex.app.data.entity.v1.reg.RegSaveUserInfo;

import app.ui.loading.LoadingDialogView;
import app.ui.loading.MessageSink;
import base.ui.ValueReceiver;

public interface EditUserInfoPresenter extends ValueReceiver<EditUserInfoView>, MessageSink,
    LoadingDialogView {

  void onSaveSuccess(RegSaveUserInfo.Ret ret);
}
