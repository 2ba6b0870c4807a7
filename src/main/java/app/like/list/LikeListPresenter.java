/*
 * Declares the two actions the liked-users screen asks of its presenter: loading a page and
 * unliking one entry.
 */
package app.like.list;

import com.obbedex.app.data.entity.v2.user.UserLikeList;

import base.ui.BasePresenter;

public interface LikeListPresenter extends BasePresenter {

    void loadList(int page, boolean refresh);

    void unlike(UserLikeList.Ret item);
}
