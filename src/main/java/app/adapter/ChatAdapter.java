/*
 * Renders a chat conversation through item providers chosen per message, and decides which
 * messages carry a time label. getItemType maps each message's element type to a provider key,
 * adding 1000 for the user's own messages. Both addData paths run markTimeVisibility, which walks
 * the added messages and records in shownMyIds the ids whose time should show; containsMyId
 * answers from that set. lastShownMessage anchors the walk for appended messages, while an
 * inserted batch starts a fresh chain from null.
 */
package app.adapter;

import com.obbedex.app.adapter.chatprovider.ImageOtherItemProvider;
import com.obbedex.app.adapter.chatprovider.ImageSelfItemProvider;
import com.obbedex.app.adapter.chatprovider.LocationOtherItemProvider;
import com.obbedex.app.adapter.chatprovider.LocationSelfItemProvider;
import com.obbedex.app.adapter.chatprovider.SoundOtherItemProvider;
import com.obbedex.app.adapter.chatprovider.SoundSelfItemProvider;
import com.obbedex.app.adapter.chatprovider.TextOtherItemProvider;
import com.obbedex.app.adapter.chatprovider.TextSelfItemProvider;
import com.obbedex.app.data.model.ChatModel;
import com.obbedex.app.data.model.IMMessage;
import com.obbedex.app.data.model.MsgCustomData;

import app.ui.adapter.chat.TextMessageAdapter;
import app.ui.adapter.chat.UnsupportedMessageAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 聊天
 */
public class ChatAdapter extends BaseProviderMultiAdapter<IMMessage> {

    //上一条时间显示的的消息
    public IMMessage lastShownMessage;
    //5分钟以上，显示时间
    public long timeGapMillis = 1000 * 60 * 5;

    public ChatModel chatModel;
    /**
     * Holds the getMyId values of messages whose time label is shown. Two messages with the same
     * id share one entry, so hiding either one removes it for both.
     */
    public Set<String> shownMyIds;

    public ChatAdapter(List<IMMessage> data, ChatModel chatModel) {
        super(data);
        this.chatModel = chatModel;
        // Self and Other providers are registered in pairs for element types 1, 7, 3 and 4, which
        // are the cases getItemType handles.
        addItemProvider(new TextSelfItemProvider(true, 1));
        addItemProvider(new TextOtherItemProvider(false, 1));
        addItemProvider(new LocationSelfItemProvider(true, 7));
        addItemProvider(new LocationOtherItemProvider(false, 7));
        addItemProvider(new ImageSelfItemProvider(true, 3));
        addItemProvider(new ImageOtherItemProvider(false, 3));
        addItemProvider(new SoundSelfItemProvider(true, 4));
        addItemProvider(new SoundOtherItemProvider(false, 4));
        addItemProvider(new TextMessageAdapter());
        addItemProvider(new UnsupportedMessageAdapter());
        shownMyIds = new LinkedHashSet<>();
    }

    @Override
    public int getItemType(List<? extends IMMessage> data, int position) {
        IMMessage msg = data.get(position);
        // Element type 2 resolves only through its custom data. Custom type 100 returns 100; null
        // custom data or any other custom type falls through to -1.
        if (msg.getElemType() == 2) {
            MsgCustomData customData = msg.getCustomData();
            if (customData != null) {
                if (customData.getType() == 100) {
                    return 100;
                }
            }
        } else {
            // For types 1, 7, 3 and 4, the user's own messages get 1000 added. For example, a
            // self-sent type 3 message maps to 1003 and a received one maps to 3. Every other
            // element type returns -1.
            switch (msg.getElemType()) {
                case 1:
                case 7:
                case 3:
                case 4:
                    // 自己发的消息类型加 1000
                    return msg.isSelf() ? msg.getElemType() + 1000 : msg.getElemType();

                default:
                    return -1;
            }
        }


        return -1;
    }

    public final boolean isSystemMessage(IMMessage message) {
        int type = message.getElemType();
        // Element types 0, 2 and 9 count as system messages, and shouldShowTime never gives them a
        // time label.
        return type == 0 || type == 2 || type == 9;
    }

    public boolean containsMyId(IMMessage IMMessage) {
        // Returns true when the message's id is in shownMyIds, meaning the last time-visibility
        // pass marked its time as shown.
        return shownMyIds.contains(IMMessage.getMyId());
    }

    /**
     * Unlike addData(IMMessage), this does not update time visibility.
     */
    public void addItem(IMMessage message) {
        super.remove(message);
    }

    public ChatModel getChatModel() {
        return chatModel;
    }

    @Override
    public void removeAt(int position) {
        super.removeAt(position);
    }

    /**
     * Appends a message at the bottom, as addData(IMMessage) does.
     */
    public void addMessage(IMMessage message) {
        addData(message);
    }

    /**
     * Adapter position of the last message, headers counted.
     */
    public int getLastPosition() {
        // Header count is added so the result is an adapter position. With no headers and no data,
        // it returns -1.
        return getHeaderLayoutCount() + getData().size() - 1;
    }

    public void addData(IMMessage message) {
        super.addData(message);
        // Appending continues the chain from the stored lastShownMessage and saves the new anchor.
        // Consecutive single appends are therefore spaced against the last message that showed a
        // time.
        markTimeVisibility(Collections.singletonList(message), false, true);
    }


    @Override
    public void addData(int position, Collection<? extends IMMessage> newData) {
        // Inserted messages are marked in prepend mode, so the walk starts from null and the first
        // non-system message of the batch always shows its time.
        super.addData(position, newData);

        // When getDefItemCount() returns 0, the last time-shown message of the batch is stored.
        // Otherwise the stored one is kept.
        if (getDefItemCount() == 0) {
            markTimeVisibility(newData, true, true);
        } else {
            markTimeVisibility(newData, true, false);
        }
    }


    /**
     * 是否显示消息时间
     */
    public void markTimeVisibility(Collection<? extends IMMessage> IMMessages, boolean prepend, boolean setLastMessage) {
        // Each message is compared with the most recent message that showed a time, not with its
        // direct predecessor. Example with the 300000 ms gap and timestamps 0, 180000 and 360000:
        // the first shows (no anchor), the second does not (180000 < 300000), and the third does
        // (360000 - 0 >= 300000).
        IMMessage lastShownMessage = prepend ? null : this.lastShownMessage;
        for (IMMessage IMMessage : IMMessages) {
            if (shouldShowTime(IMMessage, lastShownMessage)) {
                lastShownMessage = IMMessage;
            }
        }
        // When setLastMessage is false, the walk only updates shownMyIds and leaves the stored
        // anchor untouched. In prepend mode with only system messages, the local anchor stays
        // null, and saving it clears the stored one.
        if (setLastMessage) {
            this.lastShownMessage = lastShownMessage;
        }
    }


    public final boolean shouldShowTime(IMMessage message, IMMessage lastShownMessage) {
        if (isSystemMessage(message)) {
            // The id is also removed from shownMyIds, so a system message never stays marked as
            // shown from an earlier pass.
            setTimeShown(message, false);
            return false;
        }

        //上一条为null时显示
        if (lastShownMessage == null) {
            setTimeShown(message, true);
            return true;
        }

        // 两条消息间隔不小于 timeGapMillis 时显示
        long lastTime = lastShownMessage.getTimestamp();
        long currentTime = message.getTimestamp();
        // The difference is compared directly with timeGapMillis. A gap of exactly timeGapMillis
        // still shows the time, while a negative gap never does.
        if (currentTime - lastTime >= timeGapMillis) {
            setTimeShown(message, true);
            return true;
        }
        //间隔不足时不显示
        setTimeShown(message, false);
        return false;
    }

    public final void setTimeShown(IMMessage message, boolean shown) {
        if (shown) {
            shownMyIds.add(message.getMyId());
        } else {
            shownMyIds.remove(message.getMyId());
        }
    }
}
