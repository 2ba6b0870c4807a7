/*
 * Image record with an id, URL, file size, dimensions and a self flag, extended by AlbumRet. It is
 * built either empty or copied from a registration upload's ImageInfo.
 */
package com.obbedex.app.data.entity;

import com.obbedex.app.data.entity.v1.reg.RegUploadPhoto;

import java.io.Serializable;

public class BaseImageRet implements Serializable {
    public int id;
    public String url;
    public long fileSize;
    /**
     * Dimensions are doubles here, while BaseUploadReq reports them as ints.
     */
    public double width;
    public double height;

    public boolean self;

    public long getFileSize() {
        return fileSize;
    }

    public double getHeight() {
        return height;
    }

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public double getWidth() {
        return width;
    }

    public boolean isSelf() {
        return self;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWidth(double width) {
        this.width = width;
    }

    /**
     * Copies only id, url and self; fileSize, width and height stay 0.
     */
    public BaseImageRet(RegUploadPhoto.ImageInfo src){
        id=src.getId();
        url=src.getUrl();
        self=src.isSelf();
    }

    /**
     * With the copy constructor declared, this is what still allows building the class with no
     * arguments.
     */
    public BaseImageRet() {

    }
}
