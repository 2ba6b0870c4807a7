/*
 * Pairs an empty ReqParam request with a Ret holding two strings, bizId and tToken.
 */
package com.obbedex.app.data.entity.v1.aliyun;

import com.obbedex.app.data.model.ReqParam;

public class FaceToken {
    public static class Req extends ReqParam {

    }

    public static class Ret {
        public String bizId;
        public String tToken;

        public String getBizId() {
            return bizId;
        }

        /**
         * The accessor names gettToken and settToken come from prefixing the field name tToken as
         * it stands.
         */
        public String gettToken() {
            return tToken;
        }

        public void setBizId(String bizId) {
            this.bizId = bizId;
        }

        public void settToken(String tToken) {
            this.tToken = tToken;
        }
    }
}
