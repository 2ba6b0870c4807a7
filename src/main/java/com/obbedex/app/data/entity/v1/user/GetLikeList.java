/*
 * Defines a list request keyed by a user id with a page size, and the entry type returned for each
 * user. GetBlackList.Ret and GetBrowsedList.Ret both extend Ret here without adding fields. A
 * change to Ret therefore changes the entry shape of all three lists at once.
 */
package com.obbedex.app.data.entity.v1.user;

import com.obbedex.app.data.model.ReqParam;
import com.obbedex.app.enums.LikeType;
import com.obbedex.app.enums.Sex;

public class GetLikeList {

    public static class Req extends ReqParam {
        /**
         * pageSize starts at 20 whatever uid the constructor gets, and changes only through
         * setPageSize.
         */
        public int pageSize=20;
        /**
         * uid is stored exactly as passed to the constructor; nothing here checks it for null or
         * empty.
         */
        public String uid;

        public Req(String uid) {
            this.uid = uid;
        }

        public int getPageSize() {
            return pageSize;
        }

        public String getUid() {
            return uid;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }

    /**
     * One user entry in a list: text description, like type, nickname, photo string, sex and user
     * id. Its subclasses add nothing, so it is the whole entry type for all three lists.
     */
    public static class Ret {
        public String des;
        /**
         * likeType and sex are enum values, so a value with no matching constant cannot be stored
         * in these fields.
         */
        public LikeType likeType;
        public String nickName;
        public String photo;
        public Sex sex;
        /**
         * 用户id
         */
        public String userId;

        public String getDes() {
            return des;
        }

        public LikeType getLikeType() {
            return likeType;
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

        public void setDes(String des) {
            this.des = des;
        }

        public void setLikeType(LikeType likeType) {
            this.likeType = likeType;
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
