/*
 * Enumerates like reactions with codes -1, 1 and 2; no constant uses 0.
 */
package com.obbedex.app.enums;

public enum  LikeType implements IBaseEnum {
        DISLIKE(-1,"不喜欢"),LIKE(1,"喜欢"),SUPERLIKE(2,"超级喜欢");


        public final Integer type;
        public final String name;

        LikeType(Integer type, String name){
            this.type = type;
            this.name =name;
        }

        public String getName() {
            return name;
        }

    /**
     * toString is not overridden here, so it returns the constant name, not the label.
     */
    @Override
    public Integer value() {
        return this.type;
    }

}
