/*
 * Sends a payment result back to the server: a pay type plus the string-to-string map produced by
 * the payment step. Ret declares no fields.
 */
package com.obbedex.app.data.entity.v1.user;

import com.obbedex.app.data.model.ReqParam;
import com.obbedex.app.enums.PayType;

import java.util.Map;

public class OrderSync {

    public static class Req extends ReqParam {


        public PayType payType;
        public Map<String,String> aliResult;

        /**
         * The map reference is stored as given, not copied, so later changes the caller makes to
         * that map are visible through aliResult.
         */
        public Req(PayType payType, Map<String ,String > aliResult) {
            this.payType = payType;
            this.aliResult = aliResult;
        }

        public Map<String,String> getAliResult() {
            return aliResult;
        }

        public PayType getPayType() {
            return payType;
        }

        public void setAliResult(Map<String,String> aliResult) {
            this.aliResult = aliResult;
        }

        public void setPayType(PayType payType) {
            this.payType = payType;
        }
    }

    public static class Ret {

    }

}
