/*
 * Tracks one picked media item through upload and then analysis. It holds the source media, the
 * upload task, the resulting image info and a status code. The status constants are grouped by
 * their high byte: 0x1xx for upload, 0x2xx for analysis and 0x300 for success.
 */
package com.obbedex.app.data.model;

import com.obbedex.app.data.entity.v1.reg.RegUploadPhoto;

import app.session.PictureHelper;
import app.session.UploadManager;

public class UploadFileCache {
    public final static int STATUS_UPLOAD = 0x100;
    public final static int STATUS_UPLOAD_FAILED = 0x101;
    public final static int STATUS_ANALYSE = 0x201;
    public final static int STATUS_ANALYSE_FAILED = 0x202;
    public final static int STATUS_SUCCESS = 0x300;

    public PictureHelper.MediaItem fileMedia;

    public RegUploadPhoto.ImageInfo imageInfo;

    public UploadManager.UploadTask uploadItem;

    /**
     * Starts at 0, which matches no STATUS constant until setStatus is called.
     */
    public int status;

    public UploadFileCache() {
    }

    public UploadFileCache(PictureHelper.MediaItem fileMedia) {
        this.fileMedia = fileMedia;
    }

    public PictureHelper.MediaItem getFileMedia() {
        return fileMedia;
    }

    public RegUploadPhoto.ImageInfo getImageInfo() {
        return imageInfo;
    }

    public int getStatus() {
        return status;
    }

    public UploadManager.UploadTask getUploadItem() {
        return uploadItem;
    }

    public void setFileMedia(PictureHelper.MediaItem fileMedia) {
        this.fileMedia = fileMedia;
    }

    public void setImageInfo(RegUploadPhoto.ImageInfo imageInfo) {
        this.imageInfo = imageInfo;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUploadItem(UploadManager.UploadTask uploadItem) {
        this.uploadItem = uploadItem;
    }
}
