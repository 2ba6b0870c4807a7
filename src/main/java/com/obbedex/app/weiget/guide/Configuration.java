package com.obbedex.app.weiget.guide;

import android.view.View;

/**
 * Settings of one guide step, filled by GuideBuilder and read by GuideOverlay.
 */
public class Configuration {

    /**
     * The highlighted view; when null, targetViewId is looked up in the activity.
     */
    public View targetView = null;
    public int targetViewId = -1;

    /**
     * Mask alpha, 0 (clear) to 255 (opaque).
     */
    public int alpha = 255;
    public int maskColorId = android.R.color.black;

    /**
     * Corner radius of a rounded-rect highlight, and the space the highlight leaves around the
     * target, in px.
     */
    public int corner = 0;
    public int padding = 0;
    public int paddingLeft = 0;
    public int paddingTop = 0;
    public int paddingRight = 0;
    public int paddingBottom = 0;

    /**
     * MaskView.HIGHLIGHT_ROUND_RECT or MaskView.HIGHLIGHT_CIRCLE.
     */
    public int highlightStyle = MaskView.HIGHLIGHT_ROUND_RECT;

    /**
     * -1 means no animation.
     */
    public int enterAnimationId = -1;
    public int exitAnimationId = -1;

    /**
     * A touch on the mask (or the back key) closes the guide.
     */
    public boolean autoDismiss = true;

    /**
     * Touches pass through the mask to the views under it.
     */
    public boolean outsideTouchable = false;

    /**
     * The mask is also drawn over the target, which then shows no hole.
     */
    public boolean overlayTarget = false;
}
