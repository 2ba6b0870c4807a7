/*
 * A fluent builder. Each setter first checks that createGuide has not run, then writes into the
 * Configuration or the item list, and returns the builder so calls can be chained. createGuide
 * marks the builder as used and passes the items, the configuration and both listeners to a new
 * GuideOverlay.
 */
package com.obbedex.app.weiget.guide;

import android.view.View;

import app.guide.GuideItem;
import app.guide.GuideOverlay;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the settings and items of one guide step and makes the GuideOverlay that shows it. A
 * builder makes one guide; setting anything after createGuide throws.
 */
public class GuideBuilder {

    public enum SlideState {
        UP, DOWN
    }

    public interface OnVisibilityChangedListener {
        void onShown();

        void onDismiss();
    }

    public interface OnSlideListener {
        void onSlide(SlideState state);
    }

    public final Configuration config = new Configuration();
    public final List<GuideItem> items = new ArrayList<>();
    public OnVisibilityChangedListener visibilityListener;
    public OnSlideListener slideListener;
    /**
     * Set once by createGuide and never reset; checkNotBuilt reads it before every change.
     */
    public boolean built;

    public GuideBuilder() {
    }

    public GuideBuilder setAlpha(int alpha) {
        checkNotBuilt();
        // Out-of-range values throw BuildException rather than being clamped, so 256 or -1 fails
        // at once.
        if (alpha < 0 || alpha > 255) {
            throw new BuildException("Illegal alpha value, should be between 0 and 255");
        }
        config.alpha = alpha;
        return this;
    }

    public GuideBuilder setTargetView(View targetView) {
        checkNotBuilt();
        config.targetView = targetView;
        return this;
    }

    public GuideBuilder setMaskColorId(int maskColorId) {
        checkNotBuilt();
        config.maskColorId = maskColorId;
        return this;
    }

    public GuideBuilder setHighlightStyle(int highlightStyle) {
        checkNotBuilt();
        config.highlightStyle = highlightStyle;
        return this;
    }

    public GuideBuilder setEnterAnimationId(int enterAnimationId) {
        checkNotBuilt();
        config.enterAnimationId = enterAnimationId;
        return this;
    }

    public GuideBuilder setExitAnimationId(int exitAnimationId) {
        checkNotBuilt();
        config.exitAnimationId = exitAnimationId;
        return this;
    }

    /**
     * Items keep their insertion order, which is the order the overlay receives them in its array;
     * adding the same item twice keeps both copies.
     */
    public GuideBuilder addComponent(GuideItem item) {
        checkNotBuilt();
        items.add(item);
        return this;
    }

    public GuideBuilder setOnVisibilityChangedListener(OnVisibilityChangedListener listener) {
        checkNotBuilt();
        visibilityListener = listener;
        return this;
    }

    public GuideOverlay createGuide() {
        checkNotBuilt();
        // The flag is set before the overlay is built, so the builder cannot be reused even if a
        // later step throws.
        built = true;
        GuideOverlay overlay = new GuideOverlay();
        overlay.setItems(items.toArray(new GuideItem[0]));
        overlay.setConfiguration(config);
        overlay.setDismissListener(visibilityListener);
        // slideListener can be set only through its public field; if it was never assigned, null
        // is passed.
        overlay.setSlideListener(slideListener);
        return overlay;
    }

    public final void checkNotBuilt() {
        if (built) {
            throw new BuildException("Already created, rebuild a new one.");
        }
    }
}
