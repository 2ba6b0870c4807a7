package com.obbedex.app.data.entity.v1.im;

import com.obbedex.app.data.model.ReqParam;
import com.obbedex.app.enums.LikeType;

/**
 * The server side of a conversation: profile and like flags of the other user. The list and the
 * detail call (RecentContactDetail) both answer with Ret.
 */
public class RecentContact {

    public static class Req extends ReqParam {
    }

    public static class Ret {
        /**
         * Boolean fields keep the "is" prefix, while their accessors (isBow/setBow and so on)
         * name bean properties without it.
         */
        public boolean isBlack;
        /**
         * False keeps the chat input locked until a like unlocks it.
         */
        public boolean isBow;
        public boolean isSelf;
        public boolean isVip;
        public LikeType likeType;
        public String photoURL;
        public String userId;
        public String userName;

        public LikeType getLikeType() {
            return likeType;
        }

        public String getPhotoURL() {
            return photoURL;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public boolean isBlack() {
            return isBlack;
        }

        public boolean isBow() {
            return isBow;
        }

        public boolean isSelf() {
            return isSelf;
        }

        public boolean isVip() {
            return isVip;
        }

        public void setBlack(boolean black) {
            isBlack = black;
        }

        public void setBow(boolean bow) {
            isBow = bow;
        }
    }
}
