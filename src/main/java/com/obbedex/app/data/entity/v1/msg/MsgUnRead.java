package com.obbedex.app.data.entity.v1.msg;

import com.obbedex.app.data.model.ReqParam;

public class MsgUnRead {

    public static class Req extends ReqParam {
    }

    /**
     * superLikeCount is the user's remaining super likes; the other three feed the message badge.
     */
    public static class Ret {
        public int applyCount;
        public int likedCount;
        public int msgCount;
        public int superLikeCount;

        public int getApplyCount() {
            return applyCount;
        }

        public int getLikedCount() {
            return likedCount;
        }

        public int getMsgCount() {
            return msgCount;
        }

        public int getSuperLikeCount() {
            return superLikeCount;
        }
    }
}
