package com.obbedex.app.data.entity.v1.msg;

import com.google.gson.JsonElement;
import com.obbedex.app.data.model.PageParam;

import app.util.JsonConfig;

/**
 * System messages. Each message type carries its own extra; type 2 (a request to view a photo)
 * carries an AlbumApplyExtra.
 */
public class MsgList {

    public static class Req extends PageParam {
        public Req(int page) {
            super(page);
        }
    }

    public static class Ret {
        public String content;
        public int dataID;
        /**
         * The user the message comes from.
         */
        public String dataSource;
        /**
         * Shape depends on type; it may arrive as an object or as a JSON string.
         */
        public JsonElement extra;
        public String photoURL;
        public String time;
        public int type;
        public String userName;
        /**
         * Parsed once and kept, so status changes made on it stay with the message.
         */
        public transient AlbumApplyExtra albumApplyExtra;

        public String getContent() {
            return content;
        }

        public int getDataID() {
            return dataID;
        }

        public String getDataSource() {
            return dataSource;
        }

        /**
         * Null when the message has no extra or it does not parse.
         */
        public AlbumApplyExtra getExtraAsAlbumApply() {
            if (albumApplyExtra == null && extra != null && !extra.isJsonNull()) {
                try {
                    if (extra.isJsonPrimitive()) {
                        albumApplyExtra = JsonConfig.gson.fromJson(extra.getAsString(), AlbumApplyExtra.class);
                    } else {
                        albumApplyExtra = JsonConfig.gson.fromJson(extra, AlbumApplyExtra.class);
                    }
                } catch (RuntimeException e) {
                    return null;
                }
            }
            return albumApplyExtra;
        }

        public String getPhotoURL() {
            return photoURL;
        }

        public String getTime() {
            return time;
        }

        public int getType() {
            return type;
        }

        public String getUserName() {
            return userName;
        }
    }

    /**
     * The photo a view request is about: id and type as in AlbumRet, extraSource its url, uid its
     * owner. status follows AlbumRet's status values.
     */
    public static class AlbumApplyExtra {
        public String extraSource;
        public int id;
        public int status;
        public int type;
        public String uid;

        public String getExtraSource() {
            return extraSource;
        }

        public int getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }

        public String getUid() {
            return uid;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
