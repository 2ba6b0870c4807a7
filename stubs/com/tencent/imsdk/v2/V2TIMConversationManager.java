// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk 5.1.62), which needs its native library
// and the vendor's servers: only the members the app uses.
package com.tencent.imsdk.v2;

import java.util.List;

/**
 * The logged-in user's conversations. Calls fail with 6014 when nobody is logged in.
 */
public class V2TIMConversationManager {
    private static final String C2C_PREFIX = "c2c_";

    V2TIMConversationManager() {
    }

    /**
     * One listener at a time; null removes it.
     */
    public void setConversationListener(V2TIMConversationListener listener) {
        StubImServer.conversationListener = listener;
    }

    /**
     * Newest last message first; nextSeq is the index to start at (0 for the first page).
     */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        String owner = StubImServer.loginUser;
        if (owner == null) {
            StubImServer.postError(callback, StubImServer.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMConversation> all = StubImServer.conversations(owner);
        int from = (int) Math.min(Math.max(nextSeq, 0), all.size());
        int to = Math.min(from + Math.max(count, 0), all.size());
        StubImServer.postValue(callback, new V2TIMConversationResult(all.subList(from, to)));
    }

    /**
     * Takes "c2c_" + userID and drops that conversation with its messages.
     */
    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        String owner = StubImServer.loginUser;
        if (owner == null) {
            StubImServer.postError(callback, StubImServer.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (conversationID == null || !conversationID.startsWith(C2C_PREFIX)) {
            StubImServer.postError(callback, StubImServer.ERR_INVALID_PARAMETERS, "not a c2c conversation: " + conversationID);
            return;
        }
        StubImServer.deleteConversation(owner, conversationID.substring(C2C_PREFIX.length()));
        StubImServer.postSuccess(callback);
    }
}
