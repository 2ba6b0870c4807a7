/*
 * Req sends a list of BaseUploadReq items, and Ret reads back a list of AlbumRet records.
 */
package com.obbedex.app.data.entity.v2.user;

import com.obbedex.app.data.entity.AlbumRet;
import com.obbedex.app.data.entity.BaseUploadReq;
import com.obbedex.app.data.model.ReqParam;

import java.util.ArrayList;
import java.util.List;

public class UploadPhoto {

  public static class Req extends ReqParam {

    public List<BaseUploadReq> images;

    public Req(BaseUploadReq req) {
      // Starts from a new ArrayList, so unlike the single-photo AuthSubmit.Req this list accepts
      // further add calls.
      this.images = new ArrayList<>();
      this.images.add(req);
    }

    public Req(List<BaseUploadReq> images) {
      // Stores the caller's list as is, so the list is shared rather than copied.
      this.images = images;
    }

    public List<BaseUploadReq> getImages() {
      return images;
    }

    public void setImages(List<BaseUploadReq> images) {
      this.images = images;
    }
  }

  public static class Ret {

    public List<AlbumRet> imageInfos;

    public List<AlbumRet> getImageInfos() {
      return imageInfos;
    }

    public void setImageInfos(
        List<AlbumRet> imageInfos) {
      this.imageInfos = imageInfos;
    }
  }

}
