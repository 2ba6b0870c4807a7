/*
 * Builds the OSS image-processing query suffix that is appended to an image URL. Fluent setters
 * fill w, h, l or s, each capped at 4096, and choose the lfit or mfit mode and an optional blur.
 * process picks one form in order of priority: s if set, then l, then the screen's long side when
 * neither w nor h is positive, otherwise the mode plus whichever of w and h is positive.
 */
package com.obbedex.app.data.model;

import app.util.DensityUtils;
import app.ui.ScreenUtil;

public class PictureSize {
    public final String TYPE_L_FIT = "lfit";
    public final String TYPE_M_FIT = "mfit";
    public final String TYPE_BLUR = "/blur,r_25,s_20";//高斯模糊

    public int w = 0;
    public int h = 0;
    public int l = 0;
    public int s = 0;
    public String type = TYPE_L_FIT;
    public String blur = "";

    public PictureSize() {
    }

    public static PictureSize newInstance() {
        return new PictureSize();
    }

    public static PictureSize sizeByLike() {
        // Half the screen width wide and one and a half screen widths high, in mfit mode; e.g. a
        // 1080 px screen gives mfit,w_540,h_1620.
        return newInstance().w((int) (ScreenUtil.screenWidth * 0.5)).h(ScreenUtil.screenWidth * 3 / 2).min();
    }

    public static PictureSize sizeByLikeBlur() {
        return newInstance().w((int) (ScreenUtil.screenWidth * 0.3));
    }

    public static PictureSize sizeListItemCircle() {
        return newInstance().s(DensityUtils.dp2px(70.0F));
    }

    public static PictureSize sizeUserIndexAlbum() {
        return newInstance().s(ScreenUtil.screenWidth / 3);
    }

    public PictureSize blur() {
        blur = TYPE_BLUR;
        return this;
    }

    public PictureSize h(int h) {
        // Caps the value at 4096 but keeps zero or negative values as given; process treats them
        // as unset.
        this.h = Math.min(h, 4096);
        return this;
    }

    public PictureSize l(int l) {
        this.l = Math.min(l, 4096);
        return this;
    }

    public PictureSize max() {
        type = TYPE_L_FIT;
        return this;
    }

    public PictureSize min() {
        type = TYPE_M_FIT;
        return this;
    }

    /**
     * 返回OSS图片处理参数
     */
    public String process() {
        if (s > 0) {
            return "?x-oss-process=image/resize,s_" + s + blur;
        }
        if (l > 0) {
            return "?x-oss-process=image/resize,l_" + l + blur;
        }
        // With no size set at all, the image is limited to the screen's long side.
        if (w <= 0 && h <= 0) {
            return "?x-oss-process=image/resize,l_" + ScreenUtil.longSide + blur;
        }
        // e.g. w=540, h=1620, mfit and no blur give ?x-oss-process=image/resize,mfit,w_540,h_1620.
        return "?x-oss-process=image/resize," + type
                + (w > 0 ? ",w_" + w : "")
                + (h > 0 ? ",h_" + h : "")
                + blur;
    }

    public PictureSize s(int s) {
        this.s = Math.min(s, 4096);
        return this;
    }

    @Override
    public String toString() {
        return process();
    }

    public PictureSize w(int w) {
        this.w = Math.min(w, 4096);
        return this;
    }

}
