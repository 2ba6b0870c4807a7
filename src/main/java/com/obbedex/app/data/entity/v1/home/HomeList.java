/*
 * Requests one page of a typed home list and describes each returned entry as a Ret. Req passes
 * the page number to PageParam and keeps only the int type itself. Ret is a Serializable holder of
 * an entry's profile data: a string id, age, distance, join and last-online times, a Sex value,
 * descriptive texts, a photo URL and four boolean flags.
 */
package com.obbedex.app.data.entity.v1.home;

import com.obbedex.app.data.model.PageParam;
import com.obbedex.app.enums.Sex;

import java.io.Serializable;

public class HomeList {
    public static class Req extends PageParam {
        public int type;

        /**
         * The page goes to the PageParam constructor before type is assigned; Req adds no page
         * handling of its own.
         */
        public Req(int type, int page) {
            super(page);
            this.type = type;
        }

        public int getType() {
            return this.type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Implements Serializable, so each field's type must also be serializable for writing an
     * instance to succeed.
     */
    public static class Ret implements Serializable {
        /**
         * age defaults to 0 and distance to null when the data does not set them; no accessor
         * fills in a fallback.
         */
        public int age;
        public String distance;
        /**
         * id is a String here, unlike the int id of Active, so the two kinds of entry do not share
         * an ID field type.
         */
        public String id;
        /**
         * Boolean fields are read with isBlack(), isOnline(), isSelf() and isVip(), and written
         * with setBlack, setOnline, setSelf and setVip.
         */
        public boolean isBlack;
        public boolean isOnline;
        public boolean isSelf;
        public boolean isVip;
        public String joinTime;
        public String lastOnlineTime;
        public Sex sex;
        public String userDes;
        public String userName;
        public String userPhotoURL;
        public String userPresent;

        public int getAge() {
            return this.age;
        }

        public String getDistance() {
            return this.distance;
        }

        public String getId() {
            return this.id;
        }

        public String getJoinTime() {
            return this.joinTime;
        }

        public String getLastOnlineTime() {
            return this.lastOnlineTime;
        }

        public Sex getSex() {
            return this.sex;
        }

        public String getUserDes() {
            return this.userDes;
        }

        public String getUserName() {
            return this.userName;
        }

        public String getUserPhotoURL() {
            return this.userPhotoURL;
        }

        public String getUserPresent() {
            return this.userPresent;
        }

        public boolean isBlack() {
            return this.isBlack;
        }

        public boolean isOnline() {
            return this.isOnline;
        }

        public boolean isSelf() {
            return this.isSelf;
        }

        public boolean isVip() {
            return this.isVip;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public void setBlack(boolean isBlack) {
            this.isBlack = isBlack;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setJoinTime(String joinTime) {
            this.joinTime = joinTime;
        }

        public void setLastOnlineTime(String lastOnlineTime) {
            this.lastOnlineTime = lastOnlineTime;
        }

        public void setOnline(boolean online) {
            this.isOnline = online;
        }

        public void setSelf(boolean self) {
            this.isSelf = self;
        }

        public void setSex(Sex sex) {
            this.sex = sex;
        }

        public void setUserDes(String userDes) {
            this.userDes = userDes;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserPhotoURL(String userPhotoURL) {
            this.userPhotoURL = userPhotoURL;
        }

        public void setUserPresent(String userPresent) {
            this.userPresent = userPresent;
        }

        public void setVip(boolean vip) {
            this.isVip = vip;
        }
    }
}
