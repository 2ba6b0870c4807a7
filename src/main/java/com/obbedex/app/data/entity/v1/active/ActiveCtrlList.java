package com.obbedex.app.data.entity.v1.active;

import com.obbedex.app.data.model.PageParam;

/**
 * One request and entry shape for both "who liked my activities" and "who applied to them".
 */
public class ActiveCtrlList {

    public static class Req extends PageParam {
        public Req(int page) {
            super(page);
        }
    }

    public static class Ret {
        /**
         * Picture of the activity; null or empty when it has none.
         */
        public String activeURL;
        public String content;
        public String photoURL;
        public String publishTime;
        public String userID;
        public String userName;

        public String getActiveURL() {
            return activeURL;
        }

        public String getContent() {
            return content;
        }

        public String getPhotoURL() {
            return photoURL;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public String getUserID() {
            return userID;
        }

        public String getUserName() {
            return userName;
        }
    }
}
