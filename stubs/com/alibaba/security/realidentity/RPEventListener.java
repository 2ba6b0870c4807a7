// Stand-in for the Aliyun real-person verification SDK (com.alibaba.security.realidentity), which
// no reachable registry serves and which needs a camera and Aliyun's servers: only the members the
// app uses.
package com.alibaba.security.realidentity;

/**
 * Follows one verification; called on the main thread.
 */
public abstract class RPEventListener {

    public void onBiometricsStart() {
    }

    public abstract void onFinish(RPResult result, String code, String msg);
}
