/*
 * View contract for the VIP screen: it receives its VipPresenter, shows messages and loading
 * dialogs, and renders a loaded GetVipInfo.Ret.
 */
package app.privilege;

import com.obbedex.app.data.entity.v1.vip.GetVipInfo;

import app.ui.loading.LoadingDialogView;
import app.ui.loading.MessageSink;
import base.ui.ValueReceiver;

public interface VipView extends ValueReceiver<VipPresenter>, MessageSink, LoadingDialogView {
  void showVipInfo(GetVipInfo.Ret ret);
}
