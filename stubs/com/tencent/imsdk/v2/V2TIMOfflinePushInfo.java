// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk 5.1.62), which needs its native library
// and the vendor's servers: only the members the app uses.
package com.tencent.imsdk.v2;

/**
 * Offline-push text for sendMessage. There is no push here, so sendMessage ignores it.
 */
public class V2TIMOfflinePushInfo {
    public V2TIMOfflinePushInfo() {
    }
}
