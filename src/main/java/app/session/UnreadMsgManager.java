package app.session;

import com.obbedex.app.data.entity.v1.msg.MsgUnRead;
import com.obbedex.app.data.model.ResultModel;

import app.api.request.MsgApi;
import app.http.ApiCallback;
import app.http.ApiException;

import org.greenrobot.eventbus.EventBus;

/**
 * Keeps the unread counts (msg/v1/unread: super-likes left, messages, likes, applications) in
 * UserCache and announces each new value on the default EventBus as the MsgUnRead.Ret itself.
 */
public class UnreadMsgManager {

    public static UnreadMsgManager instance;

    public static synchronized UnreadMsgManager getInstance() {
        if (instance == null) {
            instance = new UnreadMsgManager();
        }
        return instance;
    }

    public void fetchUnread() {
        new MsgApi(null).loadUnread(new MsgUnRead.Req(), new UnreadCallback(this));
    }

    public void saveUnread(MsgUnRead.Ret unread) {
        if (unread == null) {
            return;
        }
        UserCache.saveUnread(unread);
        EventBus.getDefault().post(unread);
    }

    static class UnreadCallback extends ApiCallback<MsgUnRead.Ret> {
        final UnreadMsgManager manager;

        UnreadCallback(UnreadMsgManager manager) {
            this.manager = manager;
        }

        @Override
        public void onSuccess(ResultModel<MsgUnRead.Ret> resultModel) {
            manager.saveUnread(resultModel.getData());
        }

        @Override
        public void onFailure(ApiException e) {
            // The last known counts stay.
        }
    }
}
