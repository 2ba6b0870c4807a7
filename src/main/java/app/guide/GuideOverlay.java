package app.guide;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.obbedex.app.weiget.guide.Configuration;
import com.obbedex.app.weiget.guide.GuideBuilder;
import com.obbedex.app.weiget.guide.MaskView;

/**
 * Shows a {@link MaskView} with the configured guide items on top of the view hierarchy.
 */
public class GuideOverlay implements View.OnKeyListener, View.OnTouchListener {

    /**
     * Stays -1 until the first ACTION_DOWN.
     */
    public float touchDownY = -1;
    public GuideBuilder.OnSlideListener slideListener;
    public MaskView mask;
    public GuideBuilder.OnVisibilityChangedListener dismissListener;
    public GuideItem[] items;

    public Configuration config;

    public boolean enabled = true;

    public GuideOverlay() {
    }

    public static GuideBuilder.OnVisibilityChangedListener getDismissListener(GuideOverlay overlay) {
        return overlay.dismissListener;
    }

    public static MaskView getMask(GuideOverlay overlay) {
        return overlay.mask;
    }

    public static void resetOverlay(GuideOverlay overlay) {
        overlay.reset();
    }

    public void setConfiguration(final Configuration config) {
        this.config = config;
    }

    /**
     * Shows the guide inside the given group, or inside the
     * activity's decor view when no group is passed.
     *
     * @param activity to show the guide inside of
     * @param viewGroup to bind the guide to that ViewGroup
     */
    public void showInGroup(final Activity activity, final ViewGroup viewGroup) {
        // createMask reads config and items, so both must be set before showing, and
        // config.maskColorId must be a color resource.
        this.mask = createMask(activity, viewGroup);

        ViewGroup container;
        // If a parent view is supplied use that view to hold the mask.
        if (viewGroup != null) {
            container = viewGroup;
        } else { // Otherwise use the decor view.
            container = (ViewGroup) activity.getWindow().getDecorView();
        }

        // Only add the mask to the container if it hasn't been added previously.
        if (this.mask.getParent() == null && config.targetView != null) {
            // A mask without config.targetView is never attached, so onShown never fires and
            // dismiss returns early. A targetViewId alone is not enough here.
            container.addView(this.mask);

            // If there is an enter animation defined then
            // set it on the mask.
            if (this.config.enterAnimationId != -1) {
                // In this case onShown fires from ShowAnimationListener when the animation ends.
                final Animation tooltipInAnimation =
                        AnimationUtils.loadAnimation(activity, this.config.enterAnimationId);

                tooltipInAnimation.setAnimationListener(new ShowAnimationListener(this));

                this.mask.startAnimation(tooltipInAnimation);
            } else {
                // With no enter animation, the guide counts as shown right away.
                if (this.dismissListener != null) {
                    this.dismissListener.onShown();
                }
            }
        }
    }

    public void setItems(final GuideItem[] items) {
        this.items = items;
    }

    public void setDismissListener(final GuideBuilder.OnVisibilityChangedListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setSlideListener(final GuideBuilder.OnSlideListener slideListener) {
        this.slideListener = slideListener;
    }

    /**
     * Call this method with the activity of which you want
     * the guide displayed inside.
     */
    public void showInActivity(final Activity activity) {
        showInGroup(activity, null);
    }

    /**
     * Dismiss the guide if we have something to dismiss,
     * running the exit animation first if one is configured.
     */
    public void dismiss() {
        // Repeated calls do nothing once reset has nulled the mask or the mask has no parent.
        if (mask == null) {
            return;
        }

        final ViewGroup tooltipParent = (ViewGroup) mask.getParent();

        if (tooltipParent == null) {
            return;
        }

        // config must still be set here; only reset clears it.
        if (this.config.exitAnimationId != -1) {
            final Animation tooltipOutAnimation =
                    AnimationUtils.loadAnimation(mask.getContext(), this.config.exitAnimationId);

            // Removal, onDismiss and reset wait for the end of the animation. Until then the mask
            // is still attached, so another dismiss starts the exit animation again.
            tooltipOutAnimation.setAnimationListener(new HideAnimationListener(this, tooltipParent));

            mask.startAnimation(tooltipOutAnimation);
        } else {
            // Same order as HideAnimationListener: detach and notify before reset clears the
            // listener.
            tooltipParent.removeView(mask);
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
            reset();
        }
    }

    @Override
    public boolean onKey(final View view, final int keyCode, final KeyEvent keyEvent) {
        // Acts only on key release, so one back press dismisses once. Other keys are not consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
            // Without autoDismiss, the back key is left to the activity.
            if (config != null && config.autoDismiss) {
                dismiss();
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean onTouch(final View view, final MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            // The vertical swipe is measured from the down point to the up point.
            touchDownY = motionEvent.getY();
        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            // A move of more than 30 dp up counts as UP. If 30 dp is 90 px, down at y=500 and up
            // at y=380 gives 120 > 90.
            if (touchDownY - motionEvent.getY() > DimenConverter.dpToPx(view.getContext(), 30.0F)) {
                if (slideListener != null) {
                    slideListener.onSlide(GuideBuilder.SlideState.UP);
                }
            } else if (motionEvent.getY() - touchDownY > DimenConverter.dpToPx(view.getContext(), 30.0F)) {
                if (slideListener != null) {
                    slideListener.onSlide(GuideBuilder.SlideState.DOWN);
                }
            }

            // The touch-up dismisses whether or not it was a swipe.
            if (config != null && config.autoDismiss) {
                dismiss();
            }
        }

        // Always consumed, so the mask keeps every touch it receives.
        return true;
    }

    /**
     * Needs a non-null mask. After this, setConfiguration and setItems must be called again before
     * another show.
     */
    public final void reset() {
        config = null;
        items = null;
        dismissListener = null;
        slideListener = null;
        mask.removeAllViews();
        mask = null;
    }

    /**
     * Creates the mask view from the configuration and adds the guide items to it.
     *
     * @param activity
     * @return the mask view
     */
    public final MaskView createMask(final Activity activity, final ViewGroup parent) {
        // Uses the same container choice as showInGroup, so the target rect matches where the mask
        // is added.
        final ViewGroup container;
        if (parent != null) {
            container = parent;
        } else {
            container = (ViewGroup) activity.getWindow().getDecorView();
        }

        // Mask View Creator.
        final MaskView mask = new MaskView(activity);

        mask.setMaskColor(activity.getResources().getColor(config.maskColorId));
        mask.setMaskAlpha(config.alpha);
        mask.setCorner(config.corner);
        mask.setHighlightPadding(config.padding);
        mask.setHighlightPaddingLeft(config.paddingLeft);
        mask.setHighlightPaddingTop(config.paddingTop);
        mask.setHighlightPaddingRight(config.paddingRight);
        mask.setHighlightPaddingBottom(config.paddingBottom);
        mask.setHighlightStyle(config.highlightStyle);
        mask.setOverlayTarget(config.overlayTarget);

        // Handle the back key.
        mask.setOnKeyListener(this);

        // These stay 0 only when the container is null.
        int parentX = 0;
        int parentY = 0;

        // The target rect is relative to the container's position in the window.
        if (container != null) {
            final int[] coords = new int[2];
            container.getLocationInWindow(coords);
            parentX = coords[0];
            parentY = coords[1];
        }

        // Tell the mask where the targeted view is.
        if (this.config.targetView != null) {
            mask.setTargetRect(
                    GuideViews.getViewRect(config.targetView, parentX, parentY));
        } else {
            // Falls back to targetViewId; if no view matches, the mask gets no target rect.
            final View target = activity.findViewById(config.targetViewId);
            if (target != null) {
                mask.setTargetRect(
                        GuideViews.getViewRect(target, parentX, parentY));
            }
        }

        // Let touches pass through the mask.
        if (config.outsideTouchable) {
            // A non-clickable mask lets touches reach the views below, and onTouch is never
            // registered, so taps do not dismiss.
            mask.setClickable(false);
        } else { // Handle touches on the mask ourselves.
            mask.setOnTouchListener(this);
        }

        // items must be non-null; an empty array gives a mask with only the highlight.
        for (final GuideItem item : items) {
            mask.addView(GuideViews.createItemView(activity.getLayoutInflater(), item));
        }

        return mask;
    }
}
