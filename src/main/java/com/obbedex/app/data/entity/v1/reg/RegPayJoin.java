package com.obbedex.app.data.entity.v1.reg;

import com.obbedex.app.data.model.ReqParam;
import com.obbedex.app.enums.PayType;

/**
 * Orders the pay-to-join; orderInfo is handed to the payment SDK.
 */
public class RegPayJoin {

    public static class Req extends ReqParam {
        public PayType payType;

        public Req(PayType payType) {
            this.payType = payType;
        }
    }

    public static class Ret {
        public String orderInfo;

        public String getOrderInfo() {
            return orderInfo;
        }
    }
}
