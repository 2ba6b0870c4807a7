// Stand-in for the Tencent push SDK (com.tencent.android.tpush), which no reachable registry serves
// and which needs Tencent's servers: only the members the app uses.
package com.tencent.android.tpush;

/**
 * Result of a push operation, called on the main thread.
 */
public interface XGIOperateCallback {

    void onSuccess(Object data, int flag);

    void onFail(Object data, int errCode, String msg);
}
