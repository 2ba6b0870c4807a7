/*
 * Presenter contract for the choice page: loading its recommendation data and sending a like for a
 * card.
 */
package app.meet.choice.present;

import com.obbedex.app.data.entity.v2.meet.UserIndexRet;
import com.obbedex.app.enums.LikeType;
import base.ui.BasePresenter;

/**
 * 控制选区页面行为接口
 */

public interface MeetPresenter extends BasePresenter {
    /**
     * 加载选区数据
     */
    void loadMeet();

    void like(UserIndexRet card, LikeType likeType, boolean refresh);
}
