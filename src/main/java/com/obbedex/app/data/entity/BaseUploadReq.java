/*
 * Describes a file already uploaded to storage by its bucket, object key, a numeric type and a
 * property map. buildImageUpload fills all of these from an upload task, measuring the image from
 * its file header without loading the pixels.
 */
package com.obbedex.app.data.entity;

import android.graphics.BitmapFactory;
import android.util.ArrayMap;

import app.session.UploadManager;

import java.util.Map;

public class BaseUploadReq {
    public String bucket;

    public String objectKey;

    public int type;

    public Map property;

    public static BaseUploadReq buildImageUpload(UploadManager.UploadTask task) {
        BaseUploadReq target = new BaseUploadReq();
        // This factory always sets type 1.
        target.setType(1);
        target.setBucket(task.getBucket());
        target.setObjectKey(task.getObjectKey());
        Map property = new ArrayMap<String, Object>();
        // Length in bytes, or 0 if the file does not exist.
        property.put("fileSize", task.getFile().length());
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decoding returns no bitmap but fills outWidth and outHeight.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(task.getFile().toString(), options);
        // If the file cannot be decoded, both sizes are -1.
        property.put("width", options.outWidth);
        property.put("height", options.outHeight);
        target.setProperty(property);
        return target;
    }

    public String getBucket() {
        return bucket;
    }

    public String getObjectKey() {
        return objectKey;
    }

    public Map getProperty() {
        return property;
    }

    public int getType() {
        return type;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
    }

    public void setProperty(Map property) {
        this.property = property;
    }

    public void setType(int type) {
        this.type = type;
    }

}
