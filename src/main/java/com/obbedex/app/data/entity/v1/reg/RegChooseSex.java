/*
 * Sends the sex picked at registration; the request holds only that one enum value.
 */
package com.obbedex.app.data.entity.v1.reg;

import com.obbedex.app.data.model.ReqParam;
import com.obbedex.app.enums.Sex;

public class RegChooseSex {

    public static class Req extends ReqParam {
        public Sex sex;

        public Req(Sex sex) {
            this.sex = sex;
        }
    }
}
