package com.obbedex.app.data.entity.v1.meet;

import com.obbedex.app.data.model.ReqParam;

/**
 * Sends a like to the target user; the answer tells whether both now like each other.
 */
public class MeetCtrl {

    public static class Req extends ReqParam {
        public String uid;

        public Req(String uid) {
            this.uid = uid;
        }
    }

    public static class Ret {
        public boolean isPaired;
        /**
         * The target's WeChat, when the like unlocked it.
         */
        public String wechat;

        public String getWechat() {
            return wechat;
        }

        public boolean isPaired() {
            return isPaired;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }
    }
}
