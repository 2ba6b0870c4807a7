/*
 * Collects the registration profile in Req, whose setters fill one field at a time, and reads back
 * from Ret whether the photos will be rated. Every field has a setter, but nickName and present
 * have no getter, so they are only written.
 */
package com.obbedex.app.data.entity.v1.reg;

import com.obbedex.app.data.entity.GetUserInfo;
import com.obbedex.app.data.entity.v1.user.GetAllOccupation;
import com.obbedex.app.data.model.ReqParam;

/**
 * The registration profile.
 */
public class RegSaveUserInfo {

    /**
     * Fields are public and the setters only assign, so nothing checks a value before the request
     * is sent.
     */
    public static class Req extends ReqParam {
        /**
         * Age, height and weight stay 0 until picked, which the form treats as missing.
         */
        public int age;
        /**
         * Text such as "本科".
         */
        public String education;
        /**
         * Height and weight are plain ints; no unit or range is checked here.
         */
        public int height;
        /**
         * Hobby and occupation hold whole objects rather than ids; an occupation SubItem compares
         * by id and name, so a copy from a reloaded list still matches.
         */
        public GetUserInfo.Hobby hobby;
        /**
         * nickName and present may stay null; nothing in this class requires them.
         */
        public String nickName;
        public GetAllOccupation.SubItem occupation;
        public String present;
        public int weight;

        public int getAge() {
            return age;
        }

        public String getEducation() {
            return education;
        }

        public int getHeight() {
            return height;
        }

        public GetUserInfo.Hobby getHobby() {
            return hobby;
        }

        public GetAllOccupation.SubItem getOccupation() {
            return occupation;
        }

        public int getWeight() {
            return weight;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setHobby(GetUserInfo.Hobby hobby) {
            this.hobby = hobby;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setOccupation(GetAllOccupation.SubItem occupation) {
            this.occupation = occupation;
        }

        public void setPresent(String present) {
            this.present = present;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }
    }

    /**
     * isScore: the photos will be rated, so the photo screen asks before submitting.
     */
    public static class Ret {
        public boolean isScore;

        public boolean isScore() {
            return isScore;
        }
    }
}
