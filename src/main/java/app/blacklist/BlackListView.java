/*
 * Presenter contract for the blacklist screen: load the list, and remove one entry from it.
 */
package app.blacklist;

import base.ui.BasePresenter;
import com.obbedex.app.data.entity.v1.user.GetBlackList;

public interface BlackListView extends BasePresenter {
    void loadBlackList();

    void removeBlack(GetBlackList.Ret ret);
}
