/*
 * Plain data holders for the v1 meet card. UserIndex is one user, with lists of about-me lines,
 * question answers and images, an auth block, and the WeChat fields. No holder checks its values,
 * so a getter returns null when the data lacks that field.
 */
package com.obbedex.app.data.entity.v1.meet;

import com.obbedex.app.data.entity.BaseImageRet;

import java.io.Serializable;
import java.util.List;

/**
 * v1 card parts. The v2 package has its own Meet; its UserIndexRet holds the Serializable parts
 * below, so they must stay Serializable.
 */
public class Meet {

    /**
     * One about-me line: an icon string and the text shown with it.
     */
    public static class MeetAboutMe implements Serializable {
        public String icon;
        public String info;

        public String getIcon() {
            return icon;
        }

        public String getInfo() {
            return info;
        }
    }

    /**
     * A title with its list of tag strings.
     */
    public static class MeetAuthJoin implements Serializable {
        public List<String> tags;
        public String title;

        public List<String> getTags() {
            return tags;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * One answered question; QaAdapter shows one per row.
     */
    public static class MeetUserAnswer implements Serializable {
        public String answer;
        public String question;

        public String getAnswer() {
            return answer;
        }

        public String getQuestion() {
            return question;
        }
    }

    /**
     * One user on the v1 meet card.
     */
    public static class UserIndex {
        /**
         * The getters return these lists as stored, without copying, so a caller that edits a list
         * changes this user's data.
         */
        public List<MeetAboutMe> abouts;
        public MeetAuthJoin auth;
        public boolean hasWechat;
        public String id;
        public List<BaseImageRet> images;
        /**
         * Whether wechat may be shown yet; hasWechat alone only says one exists.
         */
        public boolean needShowWechat;
        public List<MeetUserAnswer> qas;
        public String tag;
        public String userDes;
        public String userName;
        public String wechat;

        public List<MeetAboutMe> getAbouts() {
            return abouts;
        }

        public MeetAuthJoin getAuth() {
            return auth;
        }

        public String getId() {
            return id;
        }

        public List<BaseImageRet> getImages() {
            return images;
        }

        public List<MeetUserAnswer> getQas() {
            return qas;
        }

        public String getTag() {
            return tag;
        }

        public String getUserDes() {
            return userDes;
        }

        public String getUserName() {
            return userName;
        }

        public String getWechat() {
            return wechat;
        }

        /**
         * Says only that a WeChat id exists; see needShowWechat before showing wechat.
         */
        public boolean isHasWechat() {
            return hasWechat;
        }

        public boolean isNeedShowWechat() {
            return needShowWechat;
        }
    }
}
