/*
 * Callbacks that the choice-page presenter and its request callbacks use to update the screen; the
 * view also receives the presenter through accept.
 */
package app.meet.choice.present;

import android.app.Activity;

import com.obbedex.app.data.entity.v1.meet.MeetCtrl;
import com.obbedex.app.data.entity.v2.meet.Meet;
import com.obbedex.app.data.entity.v2.meet.UserIndexRet;
import com.obbedex.app.enums.LikeType;
import base.ui.ValueReceiver;
import app.ui.loading.LoadingDialogView;
import app.ui.loading.MessageSink;

/**
 * 卡片选区页面接口
 */

public interface MeetView extends ValueReceiver<MeetPresenter>, MessageSink, LoadingDialogView {
    void showMeet(Meet.Ret mProfile);

    /**
     * response is null when the like request failed; checkResult carries the request's refresh
     * flag.
     */
    void showLikeResult(UserIndexRet card, LikeType likeType, MeetCtrl.Ret response, boolean checkResult);

    void dismissLoading();

    void showLike(LikeType likeType);

    Activity getActivity();
}
