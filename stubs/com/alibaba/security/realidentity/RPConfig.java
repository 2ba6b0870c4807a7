// Stand-in for the Aliyun real-person verification SDK (com.alibaba.security.realidentity), which
// no reachable registry serves and which needs a camera and Aliyun's servers: only the members the
// app uses.
package com.alibaba.security.realidentity;

/**
 * Options for a verification. With no camera page there is no sound to play and no finish page to
 * wait on, so the options change nothing here.
 */
public class RPConfig {

    public static class Builder {

        public Builder setNeedSound(boolean needSound) {
            return this;
        }

        public Builder setNeedWaitingForFinish(boolean needWaitingForFinish) {
            return this;
        }

        public RPConfig build() {
            return new RPConfig();
        }
    }
}
