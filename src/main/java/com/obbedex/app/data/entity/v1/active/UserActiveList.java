/*
 * Builds a paged activity-list request for one user, identified by the string uid, and reuses
 * Active unchanged as its Ret.
 */
package com.obbedex.app.data.entity.v1.active;

import com.obbedex.app.data.model.ReqParam;

public class UserActiveList {

    public static class Req extends ReqParam {

        public int id;
        public int pageSize;
        public String uid;

        /**
         * Arguments come uid first, then id, then pageSize, unlike ActiveList.Req whose first
         * argument is the int id; since id and pageSize are both ints, swapping them still
         * compiles.
         */
        public Req(String uid, int id, int pageSize) {
            this.uid = uid;
            this.id = id;
            this.pageSize = pageSize;
        }

        public int getId() {
            return id;
        }

        public int getPageSize() {
            return pageSize;
        }

        public String getUid() {
            return uid;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }

    public static class Ret extends Active {
    }
}
