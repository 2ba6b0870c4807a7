package app.like;

import com.obbedex.app.data.entity.v2.user.UserLikeList;
import com.obbedex.app.data.model.ResultPage;

import app.ui.loading.MessageSink;
import base.ui.ValueReceiver;

/**
 * @description 谁喜欢我view
 */
public interface LikeView extends ValueReceiver<LikePresenter>, MessageSink {

    /**
     * 显示关注的用户
     */
    void showUser(UserLikeList.Ret user);

    /**
     * 显示喜欢列表
     */
    void showPage(ResultPage<UserLikeList.Ret> result, boolean isRefresh);
}
