/*
 * Describes a score-detail exchange whose request adds nothing to ReqParam. Its response Ret
 * gathers an int lessTime, five level floats, prices, a percent, a total score, photo URLs, a
 * product ID, a RegistStep and a list of ScoreUser entries. Each ScoreUser pairs a photo URL with
 * a user ID. All three nested classes are plain holders with public fields plus getters and
 * setters that neither check nor compute.
 */
package com.obbedex.app.data.entity.v1.active;

import com.obbedex.app.data.model.ReqParam;
import com.obbedex.app.enums.RegistStep;

import java.util.List;

public class ScoreDetail {
    /**
     * Has no fields of its own, so the request sends only whatever ReqParam contributes.
     */
    public static class Req extends ReqParam {
    }

    public static class Ret {
        public int lessTime;
        /**
         * level1 through level5, totalScore and percent are stored separately; no code here sums
         * the levels or derives percent or totalScore from them, so each must be set on its own.
         */
        public float level1;
        public float level2;
        public float level3;
        public float level4;
        public float level5;
        /**
         * price and originalPrice are independent floats; nothing here computes a difference or
         * checks that one is below the other.
         */
        public float originalPrice;
        public float percent;
        public List<String> photoURLs;
        public float price;
        public String productID;
        public List<ScoreUser> scoreList;
        /**
         * Reference fields such as step, productID and the two lists start as null, while numeric
         * fields start at 0, until set.
         */
        public RegistStep step;
        public float totalScore;
        public String userID;

        public int getLessTime() {
            return this.lessTime;
        }

        public float getLevel1() {
            return this.level1;
        }

        public float getLevel2() {
            return this.level2;
        }

        public float getLevel3() {
            return this.level3;
        }

        public float getLevel4() {
            return this.level4;
        }

        public float getLevel5() {
            return this.level5;
        }

        public float getOriginalPrice() {
            return this.originalPrice;
        }

        public float getPercent() {
            return this.percent;
        }

        public List<String> getPhotoURLs() {
            return this.photoURLs;
        }

        public float getPrice() {
            return this.price;
        }

        public String getProductID() {
            return this.productID;
        }

        /**
         * Returns the held list itself, so callers that modify it modify this response.
         */
        public List<ScoreUser> getScoreList() {
            return this.scoreList;
        }

        public RegistStep getStep() {
            return this.step;
        }

        public float getTotalScore() {
            return this.totalScore;
        }

        public String getUserID() {
            return this.userID;
        }

        public void setLessTime(int lessTime) {
            this.lessTime = lessTime;
        }

        public void setLevel1(float level1) {
            this.level1 = level1;
        }

        public void setLevel2(float level2) {
            this.level2 = level2;
        }

        public void setLevel3(float level3) {
            this.level3 = level3;
        }

        public void setLevel4(float level4) {
            this.level4 = level4;
        }

        public void setLevel5(float level5) {
            this.level5 = level5;
        }

        public void setOriginalPrice(float originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setPercent(float percent) {
            this.percent = percent;
        }

        public void setPhotoURLs(List<String> photoURLs) {
            this.photoURLs = photoURLs;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public void setProductID(String productID) {
            this.productID = productID;
        }

        public void setScoreList(List<ScoreUser> scoreList) {
            this.scoreList = scoreList;
        }

        public void setStep(RegistStep step) {
            this.step = step;
        }

        public void setTotalScore(float totalScore) {
            this.totalScore = totalScore;
        }

        public void setUserID(String userID) {
            this.userID = userID;
        }
    }

    /**
     * Used as the element type of scoreList.
     */
    public static class ScoreUser {
        public String photoURL;
        public String userID;

        public String getPhotoURL() {
            return this.photoURL;
        }

        public String getUserID() {
            return this.userID;
        }

        public void setPhotoURL(String photoURL) {
            this.photoURL = photoURL;
        }

        public void setUserID(String userID) {
            this.userID = userID;
        }
    }
}
