package com.obbedex.app.data.entity;

import com.obbedex.app.data.model.ReqParam;

/**
 * Update check: the request carries the installed versionCode, the answer is an AppUpdateRet.
 */
public class AppUpdate {

    public static class Req extends ReqParam {
        public int versionCode;

        public Req(int versionCode) {
            this.versionCode = versionCode;
        }
    }

    public static class Ret extends AppUpdateRet {
    }
}
