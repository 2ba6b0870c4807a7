/*
 * Request to delete one activity, named by its numeric activeID.
 */
package com.obbedex.app.data.entity.v1.active;

import com.obbedex.app.data.model.ReqParam;

public class Delete {

    public static class Req extends ReqParam {
        public int activeID;

        public Req(int activeID) {
            this.activeID = activeID;
        }
    }

    /**
     * Empty: the response carries no fields.
     */
    public static class Ret {
    }
}
