/*
 * Ret pairs the price text with a list of Reason entries, each an icon, title and description; Req
 * adds no fields to ReqParam.
 */
package com.obbedex.app.data.entity.v1.reg;

import com.obbedex.app.data.model.ReqParam;

import java.util.List;

/**
 * What the pay-to-join offers, and its price as display text.
 */
public class RegPayJoinReason {

    public static class Req extends ReqParam {
    }

    public static class Ret {
        /**
         * Kept as text, so no price can be computed from it here.
         */
        public String priceStr;
        public List<Reason> reasons;

        public String getPriceStr() {
            return priceStr;
        }

        public List<Reason> getReasons() {
            return reasons;
        }
    }

    public static class Reason {
        public String description;
        public String icon;
        public String title;

        public String getDescription() {
            return description;
        }

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }
    }
}
