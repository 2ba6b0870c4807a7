// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk 5.1.62), which needs its native library
// and the vendor's servers: only the members the app uses.
package com.tencent.imsdk.v2;

import java.util.List;

/**
 * Messages that reach the logged-in user, and read receipts from the users they wrote to.
 */
public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }

    public void onRecvC2CReadReceipt(List<V2TIMMessageReceipt> receiptList) {
    }
}
