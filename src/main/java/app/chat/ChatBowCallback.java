/*
 * Drives the chat screen around a greeting request: the loading view is shown when the request
 * starts and is dismissed on either outcome.
 */
package app.chat;

import android.view.View;

import com.obbedex.app.data.entity.v1.meet.MeetCtrl;
import com.obbedex.app.data.model.ResultModel;
import com.obbedex.app.ui.chat.ChatActivity;

import app.http.ApiException;
import app.session.MeetActions;

/**
 * @description 聊天打招呼回调
 */
public class ChatBowCallback extends MeetActions.LikeCallback<MeetCtrl.Ret> {

    public final ChatActivity activity;

    public ChatBowCallback(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLikeStart() {
        activity.getLoadingView().show();
    }

    @Override
    public void onSuccess(ResultModel<MeetCtrl.Ret> result) {
        activity.getLoadingView().dismiss();
        // Success marks the recent contact as bowed, then shows mLlInput and hides mTvNoPow; on
        // failure both views stay as they were.
        ChatActivity.getRecentContact(activity).setBow(true);
        activity.mLlInput.setVisibility(View.VISIBLE);
        activity.mTvNoPow.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(ApiException exception) {
        activity.getLoadingView().dismiss();
    }

}
