/*
 * Types for a user's full profile. Ret holds a BaseInfo block, a completeness value, the photo
 * list, question-and-answer pairs and a Hobby block; it extends ReqParam, so it also carries
 * whatever that class defines. Each nested data type is declared Serializable.
 */
package com.obbedex.app.data.entity;

import com.obbedex.app.data.entity.v1.reg.RegQuestionList;
import com.obbedex.app.data.entity.v1.user.GetAllOccupation;
import com.obbedex.app.data.model.ReqParam;
import com.obbedex.app.enums.ChatStyle;
import com.obbedex.app.enums.DrinkType;
import com.obbedex.app.enums.FitnessType;
import com.obbedex.app.enums.PetType;
import com.obbedex.app.enums.SmokeType;

import java.io.Serializable;
import java.util.List;

public class GetUserInfo {

    /**
     * Adds nothing to ReqParam.
     */
    public static class Req extends ReqParam {
    }

    public static class Ret extends ReqParam implements Serializable {
        //基础信息
        public BaseInfo baseInfo;
        //完成度
        public float complete;
        //照片
        public List<BaseImageRet> photos;
        //回答
        public List<Qa> qas;
        //喜好
        public Hobby hobby;

        public BaseInfo getBaseInfo() {
            return baseInfo;
        }

        /**
         * A float, the same type as the completeness in BaseUserInfo.Ret.
         */
        public float getComplete() {
            return complete;
        }

        public Hobby getHobby() {
            return hobby;
        }

        /**
         * photos and qas are null until set; nothing here replaces a missing list with an empty
         * one.
         */
        public List<BaseImageRet> getPhotos() {
            return photos;
        }

        public List<Qa> getQas() {
            return qas;
        }

        /**
         * Setters replace whole blocks; nothing is merged into an existing BaseInfo.
         */
        public void setBaseInfo(BaseInfo baseInfo) {
            this.baseInfo = baseInfo;
        }

        public void setComplete(float complete) {
            this.complete = complete;
        }

        public void setHobby(Hobby hobby) {
            this.hobby = hobby;
        }

        /**
         * Stores the list reference as given.
         */
        public void setPhotos(List<BaseImageRet> photos) {
            this.photos = photos;
        }

        public void setQas(List<Qa> qas) {
            this.qas = qas;
        }
    }

    /**
     * Profile basics. Age, height and weight are Integer rather than int, so a missing value stays
     * null instead of becoming 0; callers that unbox them must check for null first.
     */
    public static class BaseInfo implements Serializable {

        public String nickName;

        public Integer age;

        public Integer height;

        public Integer weight;

        public String education;

        public String present;

        /**
         * Enum reference, null when unset.
         */
        public ChatStyle chatStyle;

        /**
         * Occupation is kept as a sub item of the occupation list type, not as a plain string.
         */
        public GetAllOccupation.SubItem occupation;

        public String wechat;

        public Integer getAge() {
            return age;
        }

        public ChatStyle getChatStyle() {
            return chatStyle;
        }

        public String getEducation() {
            return education;
        }

        public Integer getHeight() {
            return height;
        }

        public String getNickName() {
            return nickName;
        }

        public GetAllOccupation.SubItem getOccupation() {
            return occupation;
        }

        public String getPresent() {
            return present;
        }

        public String getWechat() {
            return wechat;
        }

        public Integer getWeight() {
            return weight;
        }

        public void setAge(Integer age) {
            this.age = age;
        }

        public void setChatStyle(ChatStyle chatStyle) {
            this.chatStyle = chatStyle;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        public void setHeight(Integer height) {
            this.height = height;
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

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }

        public void setWeight(Integer weight) {
            this.weight = weight;
        }
    }

    /**
     * One answered question: its record id, the full question object it answers and the answer
     * text.
     */
    public static class Qa implements Serializable {
        /**
         * Primitive, so 0 when unset.
         */
        public int id;

        /**
         * The whole question response is kept, not only its id.
         */
        public RegQuestionList.Ret question;

        /**
         * Free text, null until set.
         */
        public String answer;

        public String getAnswer() {
            return answer;
        }

        public int getId() {
            return id;
        }

        public RegQuestionList.Ret getQuestion() {
            return question;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setQuestion(RegQuestionList.Ret question) {
            this.question = question;
        }
    }

    /**
     * Lifestyle preferences as four enum references; any of them may be null when unset.
     */
    public static class Hobby implements Serializable {
        public SmokeType smokeType;

        public DrinkType drinkType;

        public FitnessType fitnessType;

        public PetType petType;

        public DrinkType getDrinkType() {
            return drinkType;
        }

        public FitnessType getFitnessType() {
            return fitnessType;
        }

        public PetType getPetType() {
            return petType;
        }

        public SmokeType getSmokeType() {
            return smokeType;
        }

        public void setDrinkType(DrinkType drinkType) {
            this.drinkType = drinkType;
        }

        public void setFitnessType(FitnessType fitnessType) {
            this.fitnessType = fitnessType;
        }

        public void setPetType(PetType petType) {
            this.petType = petType;
        }

        public void setSmokeType(SmokeType smokeType) {
            this.smokeType = smokeType;
        }
    }
}
