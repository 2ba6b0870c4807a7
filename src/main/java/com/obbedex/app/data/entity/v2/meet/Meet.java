/*
 * Pairs an empty ReqParam subclass with a Ret that holds int counters, one float, a String array
 * and a list of UserIndexRet records from this package. Each is read and written through its
 * public field or a matching getter and setter. Setters store the array and list references as
 * given, with no copying or null checks.
 */
package com.obbedex.app.data.entity.v2.meet;

import com.obbedex.app.data.model.ReqParam;

import java.io.Serializable;
import java.util.List;

public class Meet {

  public static class Req extends ReqParam {

  }

  public static class Ret implements Serializable {

    public int countdown;
    /**
     * The only float field; when it is never assigned it reads 0.0f.
     */
    public float infoComplete;
    /**
     * An array, so getRecommendTimes hands back the same instance, and a caller writing into it
     * changes this Ret.
     */
    public String[] recommendTimes;
    public List<UserIndexRet> recommends;
    public int residueSuperLike;
    public int todayLike;
    public int todaySuperLike;
    public int totalRecommend;


    public int getCountdown() {
      return countdown;
    }

    public float getInfoComplete() {
      return infoComplete;
    }

    public String[] getRecommendTimes() {
      return recommendTimes;
    }

    public List<UserIndexRet> getRecommends() {
      return recommends;
    }

    public int getResidueSuperLike() {
      return residueSuperLike;
    }

    public int getTodayLike() {
      return todayLike;
    }

    public int getTodaySuperLike() {
      return todaySuperLike;
    }

    public int getTotalRecommend() {
      return totalRecommend;
    }

    public void setCountdown(int countdown) {
      this.countdown = countdown;
    }

    public void setInfoComplete(float infoComplete) {
      this.infoComplete = infoComplete;
    }

    public void setRecommendTimes(String[] recommendTimes) {
      this.recommendTimes = recommendTimes;
    }

    public void setRecommends(List<UserIndexRet> recommends) {
      this.recommends = recommends;
    }

    public void setResidueSuperLike(int residueSuperLike) {
      this.residueSuperLike = residueSuperLike;
    }

    public void setTodayLike(int todayLike) {
      this.todayLike = todayLike;
    }

    public void setTodaySuperLike(int todaySuperLike) {
      this.todaySuperLike = todaySuperLike;
    }

    public void setTotalRecommend(int totalRecommend) {
      this.totalRecommend = totalRecommend;
    }
  }

}
