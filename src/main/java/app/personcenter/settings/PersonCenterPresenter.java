/*
 * Presenter contract for the profile screen: load user info and save it back.
 */
package app.personcenter.settings;

import com.obbedex.app.data.entity.GetUserInfo;

import base.ui.BasePresenter;

public interface PersonCenterPresenter extends BasePresenter {

    void loadUserInfo();

    void saveUserInfo(GetUserInfo.Ret ret);

}
