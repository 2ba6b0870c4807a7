// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk 5.1.62), which needs its native library
// and the vendor's servers: only the members the app uses.
package com.tencent.imsdk.v2;

import java.util.List;

/**
 * Changes to the logged-in user's conversations: a first message creates one, later messages,
 * deletions and mark-as-read change it.
 */
public abstract class V2TIMConversationListener {
    public void onNewConversation(List<V2TIMConversation> conversationList) {
    }

    public void onConversationChanged(List<V2TIMConversation> conversationList) {
    }
}
