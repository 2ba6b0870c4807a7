/*
 * Holds one activity entry as plain data: text content, a distance string, an int id, four boolean
 * flags, a like count, a photo URL, a list of AlbumRet pictures, a publish time, an int type and
 * the author's ID and name. Every field is public and also has a getter and setter, so callers may
 * read or assign either way with the same effect. No method validates or derives anything. The Ret
 * types of ActiveList and UserActiveList both extend this class without adding fields.
 */
package com.obbedex.app.data.entity.v1.active;

import com.obbedex.app.data.entity.AlbumRet;

import java.util.List;

public class Active {
    public String content;
    public String distance;
    public int id;
    /**
     * The four boolean fields keep their is-prefixed names, while their accessors follow bean
     * style: isApply() reads and setApply() writes, and likewise for liked, self and vip.
     */
    public boolean isApply;
    public boolean isLiked;
    public boolean isSelf;
    public boolean isVip;
    public int likeCount;
    public String photoURL;
    public List<AlbumRet> picURLs;
    public String publishTime;
    public int type;
    public String userID;
    public String userName;

    public String getContent() {
        return this.content;
    }

    public String getDistance() {
        return this.distance;
    }

    public int getId() {
        return this.id;
    }

    public int getLikeCount() {
        return this.likeCount;
    }

    public String getPhotoURL() {
        return this.photoURL;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it also change this
     * object; it is null until set.
     */
    public List<AlbumRet> getPicURLs() {
        return this.picURLs;
    }

    public String getPublishTime() {
        return this.publishTime;
    }

    public int getType() {
        return this.type;
    }

    public String getUserID() {
        return this.userID;
    }

    public String getUserName() {
        return this.userName;
    }

    public boolean isApply() {
        return this.isApply;
    }

    public boolean isLiked() {
        return this.isLiked;
    }

    public boolean isSelf() {
        return this.isSelf;
    }

    public boolean isVip() {
        return this.isVip;
    }

    public void setApply(boolean apply) {
        this.isApply = apply;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setLiked(boolean liked) {
        this.isLiked = liked;
    }

    public void setPhotoURL(String photoURL) {
        this.photoURL = photoURL;
    }

    public void setPicURLs(List<AlbumRet> picURLs) {
        this.picURLs = picURLs;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setSelf(boolean self) {
        this.isSelf = self;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVip(boolean vip) {
        this.isVip = vip;
    }
}
