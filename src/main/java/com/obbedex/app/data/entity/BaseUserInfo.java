/*
 * Request and response types for a user's basic info. Req adds nothing to ReqParam; Ret is a
 * serializable summary with user id, nickname, photo, sex, profile completeness and the needAuth
 * and needFaq flags.
 */
package com.obbedex.app.data.entity;

import com.obbedex.app.data.model.ReqParam;
import com.obbedex.app.enums.Sex;

import java.io.Serializable;

public class BaseUserInfo {
    public static class Req extends ReqParam {
    }

    public static class Ret implements Serializable {

        /**
         * The user id is a String here, while image ids elsewhere are ints.
         */
        public String userId;

        /**
         * 资料完成度
         */
        public float complete;

        /**
         * Both flags are primitive booleans, so a missing value reads as false.
         */
        public boolean needAuth;

        public boolean needFaq;

        public String nickName;

        public String photo;

        /**
         * An enum reference, null when sex is not set.
         */
        public Sex sex;

        public float getComplete() {
            return complete;
        }

        public String getNickName() {
            return nickName;
        }

        public String getPhoto() {
            return photo;
        }

        public Sex getSex() {
            return sex;
        }

        public String getUserId() {
            return userId;
        }

        public boolean isNeedAuth() {
            return needAuth;
        }

        public boolean isNeedFaq() {
            return needFaq;
        }

        public void setComplete(float complete) {
            this.complete = complete;
        }

        public void setNeedAuth(boolean needAuth) {
            this.needAuth = needAuth;
        }

        public void setNeedFaq(boolean needFaq) {
            this.needFaq = needFaq;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public void setSex(Sex sex) {
            this.sex = sex;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }

}
