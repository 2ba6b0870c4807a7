/*
 * Lists the actions the profile screen asks of its presenter. UserIndexPresenterImpl sends each as
 * a request and reports back through UserIndexView.
 */
package app.userindex.ui;

import base.ui.BasePresenter;
import com.obbedex.app.data.entity.v1.active.UserActiveList;
import com.obbedex.app.data.entity.v2.user.UserIndex;

public interface UserIndexPresenter extends BasePresenter {
    void likeUser(String userId, boolean b);

    void applyActive(UserActiveList.Ret active);

    void loadUserIndex(String userId);

    void likeUserIndex(UserIndex.Ret userInfo, boolean liked);

    /**
     * true adds the user to the blacklist, false removes it.
     */
    void setUserBlacklisted(String userId, boolean b);

    void loadActiveList(String userId, int pageNum, int pageSize);

    void likeActive(UserActiveList.Ret active, boolean liked);

    void deleteActive(UserActiveList.Ret active);
}
