package app.common;

import com.obbedex.app.data.model.IMMessage;
import com.obbedex.app.data.model.MsgCustomData;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.File;

import app.base.core.util.JsonUtils;

/**
 * Builds outgoing chat messages for the chat list before they are sent: own, to the given user,
 * status 1 (sending), stamped now.
 */
public final class MessageFactory {

    public static IMMessage createTextMessage(String userId, String text) {
        return wrap(userId, V2TIMManager.getMessageManager().createTextMessage(text));
    }

    public static IMMessage createImageMessage(String userId, File image) {
        return wrap(userId, V2TIMManager.getMessageManager().createImageMessage(image.getAbsolutePath()));
    }

    public static IMMessage createLocationMessage(String userId, double latitude, double longitude, String desc) {
        return wrap(userId, V2TIMManager.getMessageManager().createLocationMessage(desc, longitude, latitude));
    }

    /**
     * A local notice, never sent: custom data of type 100, which the chat list shows as a hint.
     */
    public static IMMessage createSystemMessage(String text) {
        MsgCustomData data = new MsgCustomData(100);
        data.text = text;
        return wrap(null, V2TIMManager.getMessageManager().createCustomMessage(JsonUtils.toJson(data).getBytes()));
    }

    public static IMMessage wrap(String userId, V2TIMMessage message) {
        return new IMMessage(null, true, userId, message.getElemType(), System.currentTimeMillis(), 1, message);
    }
}
