package com.obbedex.app.data.entity.v1.reg;

import com.obbedex.app.data.model.ReqParam;

/**
 * Games offered for the game-skill certification.
 */
public class RegAuthGameList {

    public static class Req extends ReqParam {
    }

    public static class Ret {
        /**
         * Url of the example picture.
         */
        public String example;
        public String gameName;
        public String icon;
        /**
         * Goes to the certification as its sub type.
         */
        public int id;
        public String require;

        public String getExample() {
            return example;
        }

        public String getGameName() {
            return gameName;
        }

        public String getIcon() {
            return icon;
        }

        public int getId() {
            return id;
        }

        public String getRequire() {
            return require;
        }
    }
}
