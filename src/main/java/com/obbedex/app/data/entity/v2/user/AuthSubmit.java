/*
 * Builds a request carrying authId, a nullable subType, chooseType and a list of photo ids; Ret is
 * empty. The two constructors differ only in how the photo list is formed, and there is no
 * no-argument constructor.
 */
package com.obbedex.app.data.entity.v2.user;

import com.obbedex.app.data.model.ReqParam;

import java.util.Collections;
import java.util.List;

public class AuthSubmit {

  public static class Req extends ReqParam {

    public int authId;
    /**
     * A boxed Integer, unlike the int fields, so callers can pass null.
     */
    public Integer subType;
    public int chooseType;
    public List<Integer> photoIDs;

    public Req(int authId, Integer subType, int chooseType, int photoID) {
      this.authId = authId;
      this.subType = subType;
      this.chooseType = chooseType;
      // Collections.singletonList gives a fixed one-element list, so a later add or remove on
      // photoIDs throws UnsupportedOperationException. setPhotoIDs can still replace the whole
      // list.
      photoIDs = Collections.singletonList(photoID);
    }

    public Req(int authId, Integer subType, int chooseType, List<Integer> photoIDs) {
      this.authId = authId;
      this.subType = subType;
      this.chooseType = chooseType;
      // Keeps the caller's list reference, so later changes to that list show up in this request.
      this.photoIDs = photoIDs;
    }

    public int getAuthId() {
      return authId;
    }

    public int getChooseType() {
      return chooseType;
    }

    public List<Integer> getPhotoIDs() {
      return photoIDs;
    }

    public Integer getSubType() {
      return subType;
    }

    public void setAuthId(int authId) {
      this.authId = authId;
    }

    public void setChooseType(int chooseType) {
      this.chooseType = chooseType;
    }

    public void setPhotoIDs(List<Integer> photoIDs) {
      this.photoIDs = photoIDs;
    }

    public void setSubType(Integer subType) {
      this.subType = subType;
    }
  }

  public static class Ret {

  }

}
