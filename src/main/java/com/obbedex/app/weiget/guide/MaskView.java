/*
 * Covers its whole parent with the mask colour at the given alpha. It then clears a round-rect or
 * circle over the hole so the target shows through; this is skipped when overlayTarget is set or
 * the target rect is empty. The hole is the target rect grown by the paddings, and it is
 * recomputed whenever the target or a padding changes. Children are measured without a size limit
 * and then laid out against the hole, using the anchor, gravity and offsets in their
 * MaskView.LayoutParams.
 */
package com.obbedex.app.weiget.guide;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.ViewGroup;

/**
 * The dimmed layer of a guide: it covers its parent with the mask color and leaves a hole over the
 * target rect, then places each child next to that hole as its LayoutParams say.
 */
public class MaskView extends ViewGroup {

    public static final int HIGHLIGHT_ROUND_RECT = 0;
    public static final int HIGHLIGHT_CIRCLE = 1;

    /**
     * Where a child sits relative to the target: to its left, above, to its right, below, or over
     * it.
     */
    public static final int ANCHOR_LEFT = 1;
    public static final int ANCHOR_TOP = 2;
    public static final int ANCHOR_RIGHT = 3;
    public static final int ANCHOR_BOTTOM = 4;
    public static final int ANCHOR_OVER = 5;

    /**
     * How a child lines up with the target along the anchored side: start edges, end edges or
     * centers.
     */
    public static final int FIT_START = 16;
    public static final int FIT_END = 32;
    public static final int FIT_CENTER = 48;

    /**
     * updateHole derives holeRect from targetRect, and holeRect is what both the drawing and the
     * child layout use.
     */
    public final Rect targetRect = new Rect();
    public final RectF holeRect = new RectF();
    public final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int maskColor = Color.BLACK;
    public int maskAlpha = 255;
    public int corner;
    public int padding;
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;
    public int highlightStyle = HIGHLIGHT_ROUND_RECT;
    public boolean overlayTarget;

    public MaskView(Activity activity) {
        super(activity);
        setWillNotDraw(false);
        // Drawn in its own layer so the hole clears the mask and not what lies below.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // CLEAR erases whatever the mask drew under the hole shape, leaving those pixels
        // transparent.
        holePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // Focus lets the back key reach the key listener GuideOverlay sets.
        setFocusable(true);
        setFocusableInTouchMode(true);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * The rect is copied, so later changes to the caller's Rect do not move the hole.
     */
    public void setTargetRect(Rect rect) {
        targetRect.set(rect);
        updateHole();
        invalidate();
    }

    public void setMaskColor(int color) {
        maskColor = color;
        invalidate();
    }

    public void setMaskAlpha(int alpha) {
        maskAlpha = alpha;
        invalidate();
    }

    /**
     * setCorner, setHighlightStyle and setOverlayTarget only store their value and do not redraw.
     * They take effect on the next draw, so set them before the view is shown or invalidate it
     * afterwards.
     */
    public void setCorner(int corner) {
        this.corner = corner;
    }

    public void setHighlightPadding(int padding) {
        this.padding = padding;
        updateHole();
    }

    public void setHighlightPaddingLeft(int padding) {
        paddingLeft = padding;
        updateHole();
    }

    public void setHighlightPaddingTop(int padding) {
        paddingTop = padding;
        updateHole();
    }

    public void setHighlightPaddingRight(int padding) {
        paddingRight = padding;
        updateHole();
    }

    public void setHighlightPaddingBottom(int padding) {
        paddingBottom = padding;
        updateHole();
    }

    public void setHighlightStyle(int style) {
        highlightStyle = style;
    }

    public void setOverlayTarget(boolean overlayTarget) {
        this.overlayTarget = overlayTarget;
    }

    /**
     * The hole is the target rect grown by the paddings; the general padding adds to each side.
     */
    public final void updateHole() {
        // Example: target (100,200,300,260) with padding 8 and paddingTop 4 gives the hole
        // (92,188,308,268).
        holeRect.set(targetRect.left - padding - paddingLeft, targetRect.top - padding - paddingTop,
                targetRect.right + padding + paddingRight, targetRect.bottom + padding + paddingBottom);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        requestFocus();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        // With AT_MOST and a huge size, each child wraps its content. The shift by two keeps the
        // size within the bits MeasureSpec reserves for it.
        int childSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childSpec, childSpec);
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            android.view.View child = getChildAt(i);
            // The cast is not checked. addView converts params that fail checkLayoutParams through
            // generateLayoutParams, so children added the usual way always carry this type.
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            RectF hole = holeRect;
            float left;
            float top;
            switch (lp.anchor) {
                case ANCHOR_LEFT:
                    // The child's right edge sits on the hole's left edge, and gravity lines it up
                    // along the vertical side.
                    left = hole.left - w;
                    top = fit(lp.gravity, hole.top, hole.bottom, h);
                    break;
                case ANCHOR_RIGHT:
                    left = hole.right;
                    top = fit(lp.gravity, hole.top, hole.bottom, h);
                    break;
                case ANCHOR_TOP:
                    top = hole.top - h;
                    left = fit(lp.gravity, hole.left, hole.right, w);
                    break;
                // The child is centred on the hole, and gravity is ignored here.
                case ANCHOR_OVER:
                    left = hole.centerX() - w / 2f;
                    top = hole.centerY() - h / 2f;
                    break;
                // Any unknown anchor value falls back to placing the child below the hole.
                case ANCHOR_BOTTOM:
                default:
                    top = hole.bottom;
                    left = fit(lp.gravity, hole.left, hole.right, w);
                    break;
            }
            // The float position is truncated before the offsets are added: a top of 187.5 with
            // offsetY 10 gives y = 197.
            int x = (int) left + lp.offsetX;
            int y = (int) top + lp.offsetY;
            child.layout(x, y, x + w, y + h);
        }
    }

    /**
     * Start of a child of the given size placed along [start, end] by gravity.
     */
    public final float fit(int gravity, float start, float end, int size) {
        // Example with start 100, end 300 and size 50: FIT_CENTER gives 175 and FIT_END gives 250.
        // Any other gravity value returns start.
        switch (gravity) {
            case FIT_END:
                return end - size;
            case FIT_CENTER:
                return (start + end - size) / 2f;
            case FIT_START:
            default:
                return start;
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        maskPaint.setColor(maskColor);
        maskPaint.setAlpha(maskAlpha);
        canvas.drawRect(0, 0, getWidth(), getHeight(), maskPaint);
        if (!overlayTarget && !targetRect.isEmpty()) {
            if (highlightStyle == HIGHLIGHT_CIRCLE) {
                // The radius is half the longer side. A 200×60 hole gets radius 100, so the circle
                // reaches 70px above and below the rect.
                float radius = Math.max(holeRect.width(), holeRect.height()) / 2f;
                canvas.drawCircle(holeRect.centerX(), holeRect.centerY(), radius, holePaint);
            } else {
                // corner is used for both radii, so a value of 0 gives sharp corners.
                canvas.drawRoundRect(holeRect, corner, corner, holePaint);
            }
        }
        // Children are drawn after the mask and the hole, so they appear above the dim layer.
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    public LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        // Only width and height carry over; anchor, gravity and offsets fall back to below, start
        // and 0.
        return new LayoutParams(p.width, p.height);
    }

    public static class LayoutParams extends ViewGroup.LayoutParams {
        public int anchor = ANCHOR_BOTTOM;
        public int gravity = FIT_START;
        public int offsetX;
        public int offsetY;

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
