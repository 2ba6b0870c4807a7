package app.like;

import com.obbedex.app.data.entity.v2.user.UserLikeList;

import base.ui.BasePresenter;

/**
 * @description 谁喜欢我表现层
 */
public interface LikePresenter extends BasePresenter {

    /**
     * 点击关注
     */
    void toggleFollow(UserLikeList.Ret ret);

    /**
     * 加载喜欢列表
     */
    void loadPage(int castId, boolean isRefresh);

}
