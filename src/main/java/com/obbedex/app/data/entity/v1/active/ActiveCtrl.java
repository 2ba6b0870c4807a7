/*
 * Carries an activity ID and a liked flag in a request built on ReqParam, paired with a Ret that
 * holds no fields.
 */
package com.obbedex.app.data.entity.v1.active;

import com.obbedex.app.data.model.ReqParam;

public class ActiveCtrl {

    public static class Req extends ReqParam {
        public boolean isLiked;
        public int activeID;

        /**
         * Leaves isLiked at false, its Java default, so this form sends an unliked state unless
         * setLiked is called afterward.
         */
        public Req(int activeID) {
            this.activeID = activeID;
        }

        public int getActiveID() {
            return activeID;
        }

        public boolean isLiked() {
            return isLiked;
        }

        public void setActiveID(int activeID) {
            this.activeID = activeID;
        }

        public void setLiked(boolean isLiked) {
            this.isLiked = isLiked;
        }

        public Req(int activeID, boolean isLiked) {
            this.activeID = activeID;
            this.isLiked = isLiked;
        }
    }

    public static class Ret {
    }
}
