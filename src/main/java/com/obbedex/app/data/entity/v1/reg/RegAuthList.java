package com.obbedex.app.data.entity.v1.reg;

import android.content.Context;

import app.enums.EnumUtils;
import com.obbedex.app.data.entity.CommonAuthModel;
import com.obbedex.app.data.model.ReqParam;
import com.obbedex.app.enums.AuthType;
import com.obbedex.app.enums.UserAuthStatus;
import com.obbedex.app.ui.auth.commonauth.CommonAuthActivity;
import com.obbedex.app.ui.auth.faceauth.FaceAuthActivity;
import com.obbedex.app.ui.auth.gameauth.GameAuthActivity;
import com.obbedex.app.ui.auth.invitecodeauth.InviteCodeAuthActivity;
import com.obbedex.app.ui.auth.otherauth.OtherAuthActivity;
import com.obbedex.app.ui.auth.payauth.PayAuthActivity;
import com.obbedex.app.ui.auth.professionauth.ProfessionAuthActivity;

import java.io.Serializable;
import java.util.List;

/**
 * Certification list. The answer is a plain List of AuthInfo, one per certification kind.
 */
public class RegAuthList {

    public static class Req extends ReqParam {
    }

    /**
     * Passed between screens as an Intent extra, so it and UserAuth are Serializable.
     */
    public static class AuthInfo implements Serializable {
        /**
         * The AuthType code.
         */
        public int id;
        public boolean isOpen;
        /**
         * Null while the user never submitted this kind.
         */
        public UserAuth userAuth;
        /**
         * Set by the list screen from id; not part of the answer.
         */
        public AuthType authType;

        public AuthType getAuthType() {
            return authType;
        }

        public int getId() {
            return id;
        }

        public UserAuth getUserAuth() {
            return userAuth;
        }

        public boolean isOpen() {
            return isOpen;
        }

        public void setAuthType(AuthType authType) {
            this.authType = authType;
        }

        /**
         * Opens the screen that starts this certification: job, game, looks, invite code, pay and
         * "other merits" have their own screens; the others take one photo on the common screen,
         * with the kind's example and requirement where it has them (0 means none). An id with no
         * AuthType does nothing.
         */
        public void goAuth(Context context) {
            AuthType type = authType != null ? authType : EnumUtils.fromValue(AuthType.class, id);
            if (type == null) {
                return;
            }
            switch (type) {
                case ZY:
                    ProfessionAuthActivity.start(context);
                    break;
                case YX:
                    GameAuthActivity.start(context);
                    break;
                case YZ:
                    FaceAuthActivity.start(context, new CommonAuthModel(type.value(), null, (String) null, null,
                            CommonAuthModel.CHOOSE_PHOTO));
                    break;
                case YQM:
                    InviteCodeAuthActivity.start(context);
                    break;
                case FF:
                    PayAuthActivity.start(context);
                    break;
                case QT:
                    OtherAuthActivity.start(context);
                    break;
                default:
                    String require = type.getRequire() != 0 ? context.getString(type.getRequire()) : null;
                    int chooseType = CommonAuthModel.CHOOSE_PHOTO | CommonAuthModel.CHOOSE_CAMERA;
                    CommonAuthModel model = type.getExample() != 0
                            ? new CommonAuthModel(type.value(), null, type.getExample(), require, chooseType)
                            : new CommonAuthModel(type.value(), null, (String) null, require, chooseType);
                    CommonAuthActivity.start(context, model);
                    break;
            }
        }
    }

    public static class UserAuth implements Serializable {
        /**
         * Why the certification was refused; empty otherwise.
         */
        public String result;
        public UserAuthStatus status;
        /**
         * The submitted images.
         */
        public List<String> url;

        public String getResult() {
            return result;
        }

        public UserAuthStatus getStatus() {
            return status;
        }

        public List<String> getUrl() {
            return url;
        }
    }
}
