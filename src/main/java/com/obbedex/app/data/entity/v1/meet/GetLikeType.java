package com.obbedex.app.data.entity.v1.meet;

import com.obbedex.app.data.model.ReqParam;

/**
 * Asked before a like: whether the target is already liked (isBow) and how many super likes the
 * user has left.
 */
public class GetLikeType {

    public static class Req extends ReqParam {
        public String uid;

        public Req(String uid) {
            this.uid = uid;
        }
    }

    public static class Ret {
        public boolean isBow;
        public boolean isVip;
        public int residueSuperLike;
        public String wechat;

        public int getResidueSuperLike() {
            return residueSuperLike;
        }

        public String getWechat() {
            return wechat;
        }

        public boolean isBow() {
            return isBow;
        }

        public boolean isVip() {
            return isVip;
        }
    }
}
