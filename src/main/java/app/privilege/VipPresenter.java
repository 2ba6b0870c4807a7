/*
 * Presenter contract for the VIP screen; loadVipInfo is its only addition, and the lifecycle hooks
 * such as onDestroy come from BasePresenter.
 */
package app.privilege;

import base.ui.BasePresenter;

public interface VipPresenter extends BasePresenter {
  void loadVipInfo();
}
