/*
 * Builds a request that turns one privacy setting on or off: an int type code picks the setting
 * and isOpen gives its new state. Ret declares no fields.
 */
package com.obbedex.app.data.entity.v1.setting;

import com.obbedex.app.data.model.ReqParam;

public class UpdateSetting {

    /**
     * These three codes are the values Req.type takes, and each matches one flag in
     * GetPrivacyInfo.Ret.
     */
    public static final int TYPE_DISTANCE = 1;
    public static final int TYPE_ONLINE_TIME = 2;
    public static final int TYPE_CONTACT = 3;

    public static class Ret {

    }

    public static class Req extends ReqParam {

        public boolean isOpen;
        /*
         * 设置的操作类型
         *  1  操作距离
         *  2  操作在线时间
         *  3  操作是否屏蔽联系人
         *
         */
        public int type;

        /**
         * The arguments arrive as (type, isOpen). For example, new Req(TYPE_ONLINE_TIME, false)
         * sets type 2 and isOpen false.
         */
        public Req(int type, boolean isOpen) {
            this.isOpen = isOpen;
            this.type = type;
        }

        public int getType() {
            return type;
        }

        public boolean isOpen() {
            return isOpen;
        }

        public void setOpen(boolean open) {
            isOpen = open;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
