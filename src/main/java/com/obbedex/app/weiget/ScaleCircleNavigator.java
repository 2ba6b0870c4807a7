/*
 * The pager callbacks store the current page and scroll offset and ask for a redraw. onDraw turns
 * these into a weight per circle, which sets both its radius and its color. onMeasure reserves
 * room for every circle at the larger radius, so the size does not change while the dots scale.
 */
package com.obbedex.app.weiget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

import app.util.DensityUtils;

/**
 * A row of page dots for a MagicIndicator: one circle per page, the current one drawn larger in
 * the selected color; while the pager scrolls, the two circles involved grow and shrink with it.
 */
public class ScaleCircleNavigator extends View implements IPagerNavigator {

    /**
     * One paint is shared and its color is set again for each circle.
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int circleCount;
    public int normalCircleColor = Color.LTGRAY;
    public int selectedCircleColor = Color.GRAY;
    public int minRadius;
    public int maxRadius;
    public int circleSpacing;
    /**
     * The page shown and how far (0..1) the pager has moved toward the next one.
     */
    public int position;
    public float positionOffset;

    public ScaleCircleNavigator(Context context) {
        super(context);
        // A dot at rest is 3 dp in radius, the current one 4 dp, with 8 dp between the circles'
        // full-size slots.
        minRadius = DensityUtils.dp2px(3.0F);
        maxRadius = DensityUtils.dp2px(4.0F);
        circleSpacing = DensityUtils.dp2px(8.0F);
    }

    public void setCircleCount(int circleCount) {
        this.circleCount = circleCount;
        requestLayout();
        invalidate();
    }

    public void setNormalCircleColor(int normalCircleColor) {
        this.normalCircleColor = normalCircleColor;
        invalidate();
    }

    public void setSelectedCircleColor(int selectedCircleColor) {
        this.selectedCircleColor = selectedCircleColor;
        invalidate();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each circle gets its full diameter: 3 circles with maxRadius 4 and spacing 8 need 3*8 +
        // 2*8 = 40 px plus padding, and a count of 0 or less needs none.
        int width = circleCount <= 0 ? 0 : circleCount * maxRadius * 2 + (circleCount - 1) * circleSpacing;
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(maxRadius * 2 + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (circleCount <= 0) {
            return;
        }
        int total = circleCount * maxRadius * 2 + (circleCount - 1) * circleSpacing;
        // The row is centered in the whole width, and x starts at the first circle's center.
        float x = (getWidth() - total) / 2f + maxRadius;
        float y = getHeight() / 2f;
        for (int i = 0; i < circleCount; i++) {
            // 1 for the page shown, 0 for the others; in between while scrolling.
            float weight;
            if (i == position) {
                weight = 1 - positionOffset;
            } else if (i == (position + 1) % circleCount) {
                weight = positionOffset;
            } else {
                weight = 0;
            }
            // The color switches halfway: at offset 0.3 the current circle (weight 0.7) stays
            // selected and the next one (0.3) stays normal.
            paint.setColor(weight >= 0.5f ? selectedCircleColor : normalCircleColor);
            // With radii 3 and 4, a weight of 0.7 draws a radius of 3.7.
            canvas.drawCircle(x, y, minRadius + (maxRadius - minRadius) * weight, paint);
            // The step uses maxRadius, so circle centers stay fixed while their radii change.
            x += maxRadius * 2 + circleSpacing;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        this.position = position;
        // The offset is reset so the selected page is drawn at full weight.
        this.positionOffset = 0;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
