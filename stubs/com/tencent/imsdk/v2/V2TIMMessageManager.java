// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk 5.1.62), which needs its native library
// and the vendor's servers: only the members the app uses.
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import java.util.List;
import java.util.UUID;

/**
 * Creates, sends and reads the logged-in user's C2C messages. Calls that need a user fail with 6014
 * when nobody is logged in.
 */
public class V2TIMMessageManager {

    V2TIMMessageManager() {
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null) {
            StubImServer.msgListeners.addIfAbsent(listener);
        }
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        StubImServer.msgListeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT, new V2TIMTextElem(text));
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM, new V2TIMCustomElem(data));
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE, new V2TIMImageElem(imagePath));
    }

    /**
     * duration in seconds.
     */
    public V2TIMMessage createSoundMessage(String soundPath, int duration) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_SOUND, new V2TIMSoundElem(soundPath, duration));
    }

    /**
     * Longitude comes before latitude.
     */
    public V2TIMMessage createLocationMessage(String desc, double longitude, double latitude) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION, new V2TIMLocationElem(desc, longitude, latitude));
    }

    /**
     * Sends to the user receiver (groups are not supported: 6017) and returns the message id at
     * once. The message stays in status 1 until the posted outcome: status 2 with onProgress(100)
     * for media and onSuccess(message), or status 3 with onError. A failed message may be sent
     * again. Priority, onlineUserOnly and the push info are ignored.
     */
    public String sendMessage(final V2TIMMessage message, final String receiver, String groupID, int priority,
                              boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                              final V2TIMSendCallback<V2TIMMessage> callback) {
        if (message == null) {
            StubImServer.postError(callback, StubImServer.ERR_INVALID_PARAMETERS, "message is null");
            return null;
        }
        if (message.msgID == null) {
            message.msgID = UUID.randomUUID().toString();
        }
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_SENDING;
        message.userID = receiver;
        final String sender = StubImServer.loginUser;
        if (sender == null) {
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            StubImServer.postError(callback, StubImServer.ERR_SDK_NOT_LOGGED_IN, "not logged in");
        } else if (TextUtils.isEmpty(receiver)) {
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            StubImServer.postError(callback, StubImServer.ERR_INVALID_PARAMETERS, "only c2c messages are supported");
        } else {
            StubImServer.post(() -> {
                int error = StubImServer.transmit(sender, receiver, message);
                if (callback == null) {
                    return;
                }
                if (error != 0) {
                    callback.onError(error, "file of the message cannot be read");
                    return;
                }
                if (message.elem instanceof V2TIMImageElem || message.elem instanceof V2TIMSoundElem) {
                    callback.onProgress(100);
                }
                callback.onSuccess(message);
            });
        }
        return message.msgID;
    }

    /**
     * Up to count messages with userID, newest first, all older than lastMsg (or from the newest
     * when lastMsg is null).
     */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String owner = StubImServer.loginUser;
        if (owner == null) {
            StubImServer.postError(callback, StubImServer.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        StubImServer.postValue(callback, StubImServer.history(owner, userID, count, lastMsg));
    }

    /**
     * Zeroes the unread count of the conversation with userID.
     */
    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        String owner = StubImServer.loginUser;
        if (owner == null) {
            StubImServer.postError(callback, StubImServer.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        StubImServer.markRead(owner, userID);
        StubImServer.postSuccess(callback);
    }
}
