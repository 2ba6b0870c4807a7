package com.obbedex.app.data.entity.v2.user;

import com.obbedex.app.data.entity.v2.meet.UserIndexRet;
import com.obbedex.app.data.model.ReqParam;

/**
 * A user's profile page.
 */
public class UserIndex {

    public static class Req extends ReqParam {
        public String uid;

        public Req(String uid) {
            this.uid = uid;
        }
    }

    /**
     * The meet card fields plus whether the viewer has blocked this user.
     */
    public static class Ret extends UserIndexRet {
        public boolean isBlack;

        public boolean isBlack() {
            return isBlack;
        }

        public void setBlack(boolean black) {
            isBlack = black;
        }
    }
}
