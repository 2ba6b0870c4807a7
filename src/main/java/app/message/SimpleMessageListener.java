package app.message;

import com.obbedex.app.data.model.IMMessage;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * IM message listener that hands each new message over as an IMMessage. Register it through
 * MessageEvents.
 */
public class SimpleMessageListener extends V2TIMAdvancedMsgListener {

    @Override
    public void onRecvNewMessage(V2TIMMessage msg) {
        onMessage(new IMMessage(msg));
    }

    public void onMessage(IMMessage message) {
    }
}
