/*
 * Presenter contract: load a browsed page by number, with a refresh flag, and super-like an entry.
 */
package app.likes;

import base.ui.BasePresenter;
import com.obbedex.app.data.entity.v1.user.GetLikeList;

public interface LikeListView extends BasePresenter {
    void loadBrowsed(boolean refresh, int nextPage);

    void superLike(GetLikeList.Ret like);
}
