/*
 * Builds a request that adds a user to the block list or removes one, using an int status and a
 * user id. The static factories fill in the status, and Ret declares no fields.
 */
package com.obbedex.app.data.entity.v1.user;

import com.obbedex.app.data.model.ReqParam;

public class UpdateBlackList {


    public static class Req extends ReqParam {
        /**
         * Status 0 means remove and 1 means add. These constants are the values the factories
         * below pass to the constructor.
         */
        public static final int STATUS_REMOVE = 0;
        public static final int STATUS_ADD = 1;
        public int status;
        public String uid;

        public Req(int status, String uid) {
            this.status = status;
            this.uid = uid;
        }

        /**
         * addBlackReq("u1") yields status 1 with uid "u1". removeBlackReq("u1") yields status 0
         * with the same uid.
         */
        public static Req addBlackReq(String uid) {
            return new Req(STATUS_ADD, uid);
        }

        public static Req removeBlackReq(String uid) {
            return new Req(STATUS_REMOVE, uid);
        }

        public int getStatus() {
            return status;
        }

        public String getUid() {
            return uid;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }

    public static class Ret {

    }

}
