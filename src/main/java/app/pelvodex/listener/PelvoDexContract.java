/*
 * Presenter operations for a user's activity list: paged loading, and deleting one item.
 */
package app.pelvodex.listener;

import com.obbedex.app.data.entity.v1.active.UserActiveList;

import base.ui.BasePresenter;

public interface PelvoDexContract extends BasePresenter {
    void loadList(String userID, int page, boolean b, int size);

    void deleteActive(UserActiveList.Ret item);
}
