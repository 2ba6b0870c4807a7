package app.message;

import com.obbedex.app.data.model.IMMessage;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

import app.common.ApiSubscriber;

/**
 * Loads the chat history with one user, a page at a time.
 */
public final class MessageSender {

    /**
     * Up to count messages with userId older than anchor (the newest ones when anchor is null),
     * oldest first, as the chat list shows them.
     */
    public static void resendMessage(String userId, IMMessage anchor, int count, final ApiSubscriber<List<IMMessage>> callback) {
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(userId, count,
                anchor == null ? null : anchor.getMessage(), new V2TIMValueCallback<List<V2TIMMessage>>() {
                    @Override
                    public void onError(int code, String desc) {
                        callback.onError(code, desc);
                    }

                    @Override
                    public void onSuccess(List<V2TIMMessage> newestFirst) {
                        List<IMMessage> messages = new ArrayList<>();
                        for (V2TIMMessage message : newestFirst) {
                            messages.add(0, new IMMessage(message));
                        }
                        callback.onSuccess(messages);
                    }
                });
    }
}
