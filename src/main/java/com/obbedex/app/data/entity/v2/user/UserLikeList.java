package com.obbedex.app.data.entity.v2.user;

import com.obbedex.app.data.model.ReqParam;

/**
 * Users I follow or who follow me, paged by the id of the last entry (0 for the first page).
 */
public class UserLikeList {

    public static class Req extends ReqParam {
        public int id;
        /**
         * The screens stop paging at a page shorter than 20.
         */
        public int pageSize = 20;
        /**
         * Which of the two lists; set by the API call that sends the request.
         */
        public int type;

        public Req(int id) {
            this.id = id;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * A UserListData entry plus its id, the paging cursor.
     */
    public static class Ret extends UserListData {
        public int id;

        public int getId() {
            return id;
        }
    }
}
