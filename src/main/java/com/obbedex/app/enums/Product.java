/*
 * Enumerates purchasable products by numeric code, 1 and 2, each with a label; value() returns the
 * code.
 */
package com.obbedex.app.enums;

public enum Product implements IBaseEnum{
        Pay_Join(1,"付费加入"),Super_Like(2,"超级喜欢卡");

        public final Integer code;
        /**
         * No getter or toString override reads this label, so it is reachable only through the
         * public field.
         */
        public final String name;

        Product(Integer code,String name){
            this.code = code;
            this.name = name;
        }

        @Override
        public Integer value() {
            return this.code;
        }
}
