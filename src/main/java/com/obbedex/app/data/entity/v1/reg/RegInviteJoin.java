/*
 * Request carrying an invite code, stored exactly as the constructor receives it, with no checks.
 */
package com.obbedex.app.data.entity.v1.reg;

import com.obbedex.app.data.model.ReqParam;

public class RegInviteJoin {

    public static class Req extends ReqParam {
        public String inviteCode;

        public Req(String inviteCode) {
            this.inviteCode = inviteCode;
        }
    }
}
