package com.obbedex.app.data.entity.v1.aliyun;

import com.obbedex.app.data.model.ReqParam;

/**
 * Reports a passed face check; bizId is the one FaceToken.Ret handed out for it.
 */
public class FaceVerify {

    public static class Req extends ReqParam {
        public String bizId;

        public Req(String bizId) {
            this.bizId = bizId;
        }
    }

    /**
     * Empty: the response carries no fields.
     */
    public static class Ret {
    }
}
