/*
 * Contract for saving the profile edits held in a RegSaveUserInfo request.
 */
package app.edituserinfo;

import com.obbedex.app.data.entity.v1.reg.RegSaveUserInfo;

import base.ui.BasePresenter;

public interface EditUserInfoView extends BasePresenter {

  void saveUserInfo(RegSaveUserInfo.Req req);
}
