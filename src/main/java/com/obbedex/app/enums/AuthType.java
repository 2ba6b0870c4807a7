/*
 * Lists the authentication categories, each with a numeric code, an icon, a title string resource,
 * a hex color, optional requirement and example resources, and a display label. Codes are not in
 * declaration order (YZ is 11 but declared fourth), so values() order and ordinal() do not follow
 * value(); look constants up by value().
 */
package com.obbedex.app.enums;

import android.graphics.Color;

import com.obbedex.app.R;

public enum AuthType implements IBaseEnum {


    /**
     * Only XL and JS supply non-zero require and example resources; every other constant passes 0
     * for both, so callers must treat 0 as no resource before loading either.
     */
    XL(1, R.mipmap.icon_edu, R.string.auth_head_xl, "#82C334", R.string.auth_require_xl,
            R.mipmap.auth_example_xl, "学历认证"),
    ZY(2, R.mipmap.icon_job, R.string.auth_head_zy, "#729FED", 0,
            0, "职业认证"),
    JS(4, R.mipmap.icon_yydj, R.string.auth_head_js, "#4DB4D6", R.string.auth_require_js,
            R.mipmap.auth_example_js, "健身认证"),
    YZ(11, R.mipmap.icon_job_authen, R.string.auth_head_yz, "#F48F68", 0,
            0, "颜值认证"),

    CF(3, R.mipmap.icon_house, R.string.auth_head_fc, "#EFBA71", 0,
            0, "车房认证"),
    CG(5, R.mipmap.icon_sing, R.string.auth_head_gs, "#AB80EC", 0,
            0, "唱歌好听"),
    SG(6, R.mipmap.icon_height, R.string.auth_head_sg, "#F6AA98", 0,
           0, "180cm"),
    YX(7, R.mipmap.icon_game, R.string.auth_head_yx, "#78CFB5", 0,
            0, "游戏大神"),

    YQM(8, R.mipmap.icon_job_authen, R.string.auth_head_yqm, "#DBA0DB", 0,
            0, "邀请码加入"),
    FF(9, R.mipmap.icon_payment, R.string.auth_head_zff, "#F48F68", 0,
            0, "付费加入"),
    QT(10, R.mipmap.icon_other, R.string.auth_qita, "#A0A5BB", 0,
            0, "其他优点");

    public final Integer value;
    public final int icon;
    public final int title;
    public final String color;
    public final String name;
    public final int require;
    public final int example;

    AuthType(Integer value, int icon, int title, String color, int require,
             int example, String name) {
        this.value = value;
        this.icon = icon;
        this.title = title;
        this.color = color;
        this.name = name;
        this.require = require;
        this.example = example;
    }


    /**
     * Parses the hex string on every call, so "#82C334" becomes an opaque ARGB int;
     * Color.parseColor throws IllegalArgumentException if a color string is malformed.
     */
    public int getColor() {
        return Color.parseColor(color);
    }

    public int getExample() {
        return example;
    }

    public int getIcon() {
        return icon;
    }

    public int getRequire() {
        return require;
    }

    public int getTitle() {
        return title;
    }

    @Override
    public Integer value() {
        return this.value;
    }

}
