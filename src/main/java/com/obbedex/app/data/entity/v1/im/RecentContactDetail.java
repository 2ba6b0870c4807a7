package com.obbedex.app.data.entity.v1.im;

import com.obbedex.app.data.model.ReqParam;

/**
 * Asks for one contact; the answer is a RecentContact.Ret.
 */
public class RecentContactDetail {

    public static class Req extends ReqParam {
        public String uid;

        public Req(String uid) {
            this.uid = uid;
        }
    }
}
