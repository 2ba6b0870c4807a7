/*
 * Request naming one recent contact by uid; the answer carries nothing back.
 */
package com.obbedex.app.data.entity.v1.im;

import com.obbedex.app.data.model.ReqParam;

public class DelRecentContact {

    public static class Req extends ReqParam {
        public String uid;

        public Req(String uid) {
            this.uid = uid;
        }
    }

    /**
     * Empty: the response carries no fields.
     */
    public static class Ret {
    }
}
