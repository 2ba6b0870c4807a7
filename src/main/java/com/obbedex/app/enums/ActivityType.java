/*
 * Enumerates the six activity categories, each pairing a numeric code with a display label and a
 * mipmap icon resource; value() exposes the code through IBaseEnum.
 */
package com.obbedex.app.enums;

import com.obbedex.app.R;

public enum ActivityType implements IBaseEnum {
    CHAT(1, "找我聊天", R.mipmap.dt_icon_publish_chat), DINE(2, "吃饭逛街", R.mipmap.dt_icon_publish_dinner),
    SPORT(3, "健康运动", R.mipmap.dt_icon_publish_sport), TRAVEL(4, "旅行伴游", R.mipmap.dt_icon_publish_journey),
    PHOTOGRAPH(5, "私房约拍", R.mipmap.dt_icon_publish_takephoto), GAME(6, "游戏陪玩", R.mipmap.dt_icon_publish_game);

    public final int icon;
    public final String name;
    public int type;

    ActivityType(int type, String name, int icon) {
        this.type = type;
        this.name = name;
        this.icon = icon;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    /**
     * Codes run 1 to 6 in declaration order, so for these constants value() equals ordinal() + 1.
     */
    @Override
    public Integer value() {
        return type;
    }
}
