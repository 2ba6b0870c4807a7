/*
 * Frame layout that paints a two-colour linear gradient behind its children, blending between two
 * entries of a five-pair palette as a page-change listener moves a progress value. The listener
 * reads and writes colorIndex, currentColors, nextColors and progress through the static
 * accessors, and dispatchDraw rebuilds the shader from those fields on every draw. Orientation,
 * reverse and rounded choose the gradient axis, which end gets which colour, and whether a pill
 * shape or a full rectangle is filled.
 */
package com.obbedex.app.weiget.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import androidx.core.graphics.ColorUtils;

import app.ui.meet.dialog.VipBgPageListener;

public class VipDialogBg extends FrameLayout {
    public Paint paint;
    /**
     * Five start/end colour pairs, exposed through getColorPairs for the page listener.
     */
    public ColorPair[] colorPairs = new ColorPair[]{
            ColorPair.of(0xFFCC880A, 0xFFEFE3D5),
            ColorPair.of(0xFF8A80F0, 0xFFCC80F0),
            ColorPair.of(0xFF87A3F7, 0xFFB9D1ED),
            ColorPair.of(0xFFEE8B88, 0xFFEBC8B9),
            ColorPair.of(0xFFE083D6, 0xFFE9D1E8),
    };

    /**
     * LinearLayout.VERTICAL gives a top-to-bottom gradient; dispatchDraw treats any other value as
     * left-to-right.
     */
    public int orientation = LinearLayout.VERTICAL;
    public boolean rounded = false;
    public boolean reverse = false;

    public int colorIndex = 0;

    /**
     * Field initializers run in order before any constructor body. At construction the gradient
     * therefore blends from pair 0 toward pair 1 with progress 0, which draws pair 0 alone.
     */
    public ColorPair nextColors = colorPairs[colorIndex + 1];
    public ColorPair currentColors = colorPairs[colorIndex];
    /**
     * Blend ratio passed to ColorUtils.blendARGB: 0 yields the current pair, 1 the next pair, and
     * 0.5 the per-channel midpoint of each end.
     */
    public float progress = 0f;

    public static class ColorPair {
        public int startColor;
        public int endColor;

        public ColorPair(int startColor, int endColor) {
            this.startColor = startColor;
            this.endColor = endColor;
        }

        public static int getEndColor(ColorPair pair) {
            return pair.endColor;
        }

        public static int getStartColor(ColorPair pair) {
            return pair.startColor;
        }

        public static ColorPair of(int startColor, int endColor) {
            return new ColorPair(startColor, endColor);
        }
    }

    public VipDialogBg(Context context) {
        super(context);
        initPaint();
    }

    public VipDialogBg(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public VipDialogBg(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    // accessors used by the page change callback
    public static int getColorIndex(VipDialogBg bg) {
        return bg.colorIndex;
    }

    public static ColorPair[] getColorPairs(VipDialogBg bg) {
        return bg.colorPairs;
    }

    /**
     * Unlike the instance setters below, these static setters only assign the field and do not
     * request a redraw, so a new value appears only at the next draw that something else triggers.
     */
    public static int setColorIndex(VipDialogBg bg, int colorIndex) {
        bg.colorIndex = colorIndex;
        return colorIndex;
    }

    public static ColorPair setNextColors(VipDialogBg bg, ColorPair nextColors) {
        bg.nextColors = nextColors;
        return nextColors;
    }

    public static ColorPair setCurrentColors(VipDialogBg bg, ColorPair currentColors) {
        bg.currentColors = currentColors;
        return currentColors;
    }

    public static float setProgress(VipDialogBg bg, float progress) {
        bg.progress = progress;
        return progress;
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        LinearGradient backGradient;
        // Both branches blend the same colours and differ only in the end point: (0, height) for
        // vertical and (width, 0) otherwise. With reverse set, each blended start uses the pairs'
        // end colours and each blended end uses their start colours, which flips the gradient.
        if (orientation == LinearLayout.VERTICAL) {
            backGradient = new LinearGradient(
                    0, 0, 0, getHeight(),
                    ColorUtils.blendARGB(
                            // start color of current
                            reverse ? ColorPair.getEndColor(currentColors) : ColorPair.getStartColor(currentColors),
                            // start color of next
                            reverse ? ColorPair.getEndColor(nextColors) : ColorPair.getStartColor(nextColors),
                            // calculate middle color
                            progress
                    ),
                    ColorUtils.blendARGB(
                            // end color of current
                            reverse ? ColorPair.getStartColor(currentColors) : ColorPair.getEndColor(currentColors),
                            // end color of next
                            reverse ? ColorPair.getStartColor(nextColors) : ColorPair.getEndColor(nextColors),
                            // calculate middle color
                            progress
                    ),
                    Shader.TileMode.CLAMP);
        } else {

            backGradient = new LinearGradient(
                    0, 0, getWidth(), 0,
                    ColorUtils.blendARGB(
                            // start color of current
                            reverse ? ColorPair.getEndColor(currentColors) : ColorPair.getStartColor(currentColors),
                            // start color of next
                            reverse ? ColorPair.getEndColor(nextColors) : ColorPair.getStartColor(nextColors),
                            // calculate middle color
                            progress
                    ),
                    ColorUtils.blendARGB(
                            // end color of current
                            reverse ? ColorPair.getStartColor(currentColors) : ColorPair.getEndColor(currentColors),
                            // end color of next
                            reverse ? ColorPair.getStartColor(nextColors) : ColorPair.getEndColor(nextColors),
                            // calculate middle color
                            progress
                    ),
                    Shader.TileMode.CLAMP);
        }
        // A new shader is built on each draw because the colours depend on progress, which can
        // change between frames.
        paint.setShader(backGradient);

        // The corner radius is half the height, so with a height of 80 the short sides become full
        // semicircles of radius 40.
        if (rounded) {
            canvas.drawRoundRect(0, 0, getWidth(), getHeight(), getHeight() * 0.5f, getHeight() * 0.5f, paint);
        } else {
            canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        }

        // The background is painted before super draws the children, so child views appear on top
        // of the gradient.
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
        // invalidate to redraw
        postInvalidate();
    }

    public void setReverse(boolean reverse) {
        this.reverse = reverse;
        // invalidate to redraw
        postInvalidate();
    }

    public void setRound(boolean round) {
        this.rounded = round;
        // invalidate to redraw
        postInvalidate();
    }

    /**
     * Attaches a VipBgPageListener built around this view; that listener is what drives the colour
     * fields during paging.
     */
    public void setupViewPager2(ViewPager2 viewPager) {
        viewPager.registerOnPageChangeCallback(new VipBgPageListener(this));
    }

    /**
     * Called from every constructor because dispatchDraw uses paint unconditionally; anti-aliasing
     * smooths the rounded edges.
     */
    public final void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
    }
}
