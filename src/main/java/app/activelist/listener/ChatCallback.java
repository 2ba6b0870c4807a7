/*
 * Callback for the like request sent before a private chat. onLikeStart shows the fragment's
 * loading view. Success opens a chat with the activity's author, built from the held item. Failure
 * shows the error's description. Both outcomes dismiss the loading view.
 */
package app.activelist.listener;

import app.http.ApiException;
import app.session.MeetActions;

import com.obbedex.app.data.entity.v1.active.ActiveList;
import com.obbedex.app.data.entity.v1.meet.MeetCtrl;
import com.obbedex.app.data.model.ChatModel;
import com.obbedex.app.data.model.ResultModel;
import com.obbedex.app.ui.activity.list.ActivityListFragment;
import com.obbedex.app.ui.chat.ChatActivity;

public class ChatCallback extends MeetActions.LikeCallback<MeetCtrl.Ret> {
    public final ActiveItemClickListener handler;
    public final ActiveList.Ret item;

    public ChatCallback(ActiveItemClickListener handler, ActiveList.Ret item) {
        this.handler = handler;
        this.item = item;
    }


    @Override
    public void onFailure(ApiException e) {
        handler.fragment.handleMessage(e.describe());
        handler.fragment.getLoadingView().dismiss();
    }

    @Override
    public void onSuccess(ResultModel<MeetCtrl.Ret> response) {
        // The chat target comes from the item, not from the response, whose body is not read.
        ChatActivity.start(ActivityListFragment.getActivityContext(handler.fragment),new ChatModel(item.getUserID(),item.getUserName(),item.getPhotoURL()));
        handler.fragment.getLoadingView().dismiss();
    }

    @Override
    public void onLikeStart() {
        handler.fragment.getLoadingView().show();
    }
}
