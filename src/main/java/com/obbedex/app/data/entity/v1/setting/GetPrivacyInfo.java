/*
 * Carries the request and response for reading three privacy switches. Req declares no fields
 * beyond ReqParam, and Ret holds the three boolean flags behind plain getters and setters.
 */
package com.obbedex.app.data.entity.v1.setting;

import com.obbedex.app.data.model.ReqParam;

import java.io.Serializable;

public class GetPrivacyInfo {


    public static class Req extends ReqParam {
    }

    /**
     * Ret is Serializable. Each flag is a primitive boolean, so a flag that is never set reads as
     * false and can never be null.
     */
    public static class Ret implements Serializable {
        /*
         * shieldContact 是否屏蔽联系人
         */
        public boolean shieldContact;
        /**
         * showDistance and showOnlineTime line up with UpdateSetting type codes 1 and 2.
         * shieldContact lines up with code 3.
         */
        public boolean showDistance;
        public boolean showOnlineTime;

        /**
         * The getters use the "is" prefix for booleans, so property-based tools that read them
         * would name the properties after the field names.
         */
        public boolean isShieldContact() {
            return shieldContact;
        }

        public boolean isShowDistance() {
            return showDistance;
        }

        public boolean isShowOnlineTime() {
            return showOnlineTime;
        }

        public void setShieldContact(boolean shieldContact) {
            this.shieldContact = shieldContact;
        }

        public void setShowDistance(boolean showDistance) {
            this.showDistance = showDistance;
        }

        public void setShowOnlineTime(boolean showOnlineTime) {
            this.showOnlineTime = showOnlineTime;
        }
    }
}
