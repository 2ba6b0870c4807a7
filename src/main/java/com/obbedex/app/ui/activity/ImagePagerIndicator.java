/*
 * The navigator hands in title positions through onPositionDataProvide and scroll progress through
 * onPageScrolled; each stores its input and invalidates, and onDraw interpolates between the
 * current and next title to place the image. onPageSelected reuses onPageScrolled with a zero
 * offset, so the image snaps onto the selected title.
 */
package com.obbedex.app.ui.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * Tab indicator that draws an image under the selected title and slides it toward the next title
 * as the pager scrolls. Mode 2 keeps the image's own width; any other mode stretches it to the
 * title's width.
 */
public class ImagePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    /**
     * Any mode other than 2 takes the stretching branch in onDraw; no constant is defined for 1.
     */
    public static final int MODE_EXACTLY = 2;

    public Drawable drawable;
    public int mode = MODE_MATCH_EDGE;
    public List<PositionData> positions;

    public int position;
    public float positionOffset;

    public ImagePagerIndicator(Context context, int drawableRes) {
        super(context);
        drawable = ContextCompat.getDrawable(context, drawableRes);
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Nothing is drawn until a drawable and at least one title position exist.
        if (drawable == null || positions == null || positions.isEmpty()) {
            return;
        }
        // Both indexes are clamped to the last title, so on the last page next equals current and
        // the image stops moving instead of reading past the list.
        PositionData current = positions.get(Math.min(position, positions.size() - 1));
        PositionData next = positions.get(Math.min(position + 1, positions.size() - 1));
        // Example: centers 100 and 300 with offset 0.25 give 100 + 200 * 0.25 = 150.
        float center = current.horizontalCenter() + (next.horizontalCenter() - current.horizontalCenter()) * positionOffset;
        int width;
        if (mode == MODE_EXACTLY) {
            width = drawable.getIntrinsicWidth();
        } else {
            width = (int) (current.width() + (next.width() - current.width()) * positionOffset);
        }
        // A drawable with no intrinsic height, such as a plain color, gets an eighth of the view's
        // height.
        int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : getHeight() / 8;
        int left = (int) (center - width / 2f);
        // The bounds sit on the view's bottom edge and are centred on the interpolated title
        // centre.
        drawable.setBounds(left, getHeight() - height, left + width, getHeight());
        drawable.draw(canvas);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        onPageScrolled(position, 0f, 0);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        this.positions = dataList;
        invalidate();
    }
}
