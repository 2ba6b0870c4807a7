/*
 * Stacks adapter cards on top of each other, showing at most visibleCount of them, with adapter
 * position 0 as the topmost (last) child and later positions beneath it. populateViews keeps the
 * children in step with the adapter by rebinding existing ones in place, adding missing cards at
 * the bottom and dropping extras from the bottom; it runs on setAdapter, on the first layout and
 * whenever the observer reports a change. animateTopView slides the top card upward.
 */
package com.obbedex.app.weiget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;
import android.widget.Adapter;

import app.ui.MeetViewAnimatorListener;

/**
 * 邂逅
 */

public class MyMeetView extends ViewGroup {

    public Adapter adapter;
    public AdapterObserver observer = new AdapterObserver();
    /**
     * Makes the first onLayout call populateViews once.
     */
    public boolean needsInit = true;

    public int visibleCount = 2;
    public View animatingView;
    /**
     * Non-null while a top-card animation runs; animateTopView starts nothing until it is null
     * again.
     */
    public ViewPropertyAnimator animator;

    public MyMeetView(Context context) {
        super(context);
    }

    public MyMeetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyMeetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyMeetView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    //以下静态方法供动画监听访问
    public static View getAnimatingView(MyMeetView view) {
        return view.animatingView;
    }

    public static Adapter getAdapter(MyMeetView view) {
        return view.adapter;
    }

    public static int getVisibleCount(MyMeetView view) {
        return view.visibleCount;
    }

    public static void refreshViews(MyMeetView view) {
        view.populateViews();
    }

    public static void addItemViewAt(MyMeetView view, int index, View convertView) {
        view.addItemView(index, convertView);
    }

    public View getTopView() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (needsInit) {
            needsInit = false;
            populateViews();
        }

        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {

            View child = getChildAt(i);

            int width = getWidth() - (getPaddingLeft() + getPaddingRight());
            int height = getHeight() - (getPaddingTop() + getPaddingBottom());

            LayoutParams lp = child.getLayoutParams();
            if (null == lp) {
                lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            }

            // MATCH_PARENT children get the inner size as EXACTLY, others get it as an AT_MOST
            // cap; ORing the mode into the size gives the same value as makeMeasureSpec for sizes
            // that fit. Every child is placed at the same origin, so the cards overlap.
            int widthSpec = lp.width == LayoutParams.MATCH_PARENT ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST;
            int heightSpec = lp.height == LayoutParams.MATCH_PARENT ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST;

            child.measure(widthSpec | width, heightSpec | height);
            child.layout(0, 0, width, height);
        }
    }

    public void setAdapter(Adapter adapter) {


        if (null != this.adapter) {
            this.adapter.unregisterDataSetObserver(observer);
        }

        this.adapter = adapter;
        // The shared observer is moved from the old adapter to this one, so only the current
        // adapter triggers repopulation; the new adapter must not be null.
        this.adapter.registerDataSetObserver(observer);

        populateViews();

        requestLayout();
        postInvalidate();
    }

    public void animateTopView() {
        if (null != animator) return;

        if (getChildCount() > 0) {
            animatingView = getChildAt(getChildCount() - 1);

            // Travel is 1.2 times the card height, e.g. 600 px for a 500 px card, so the card
            // moves fully past its starting position.
            float height = animatingView.getHeight() * 1.2f;
            animator = animatingView.animate()
                    .translationY(-height)
                    .rotation(3)
                    .setDuration(400)
                    .setInterpolator(new AccelerateInterpolator())
                    .setListener(new MeetViewAnimatorListener(this));
            animator.start();
        }
    }

    public final void addItemView(final int index, View convertView) {
        final View itemView = adapter.getView(index, convertView, this);

        int width = getWidth() - (getPaddingLeft() + getPaddingRight());
        int height = getHeight() - (getPaddingTop() + getPaddingBottom());

        ViewGroup.LayoutParams lp = itemView.getLayoutParams();
        if (null == lp) {
            lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        int widthSpec = lp.width == ViewGroup.LayoutParams.MATCH_PARENT ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST;
        int heightSpec = lp.height == ViewGroup.LayoutParams.MATCH_PARENT ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST;

        // Measured and laid out at once, because addViewInLayout with true as its last argument
        // skips the layout request a normal addView would make.
        itemView.measure(widthSpec | width, heightSpec | height);
        itemView.layout(0, 0, width, height);
        // Index 0 is the bottom of the drawing order, so the new card goes under the existing
        // ones.
        addViewInLayout(itemView, 0, lp, true);

        if (null != convertView) {
            // Restores full opacity on a reused view, whatever alpha it was left with.
            convertView.setAlpha(1);
        }
    }

    public final void populateViews() {
        // With no adapter or an empty one, every child is removed without requesting a layout.
        if (null == adapter || adapter.isEmpty()) {
            removeAllViewsInLayout();
            return;
        }

        int childCount = getChildCount();
        // Trace: with 5 items and visibleCount 2, a single child is rebound as item 0 and item 1
        // is added beneath it; with 3 children, the top two are rebound as items 0 and 1 and one
        // bottom child is removed.
        int count = Math.min(adapter.getCount(), visibleCount);
        if (childCount > count) {
            for (int i = 0; i < count; i++) {
                View convertView = getChildAt(childCount - i - 1);//adapter中index和UI为反序
                // getView's return value is discarded, so the adapter must update convertView in
                // place for rebinding to take effect.
                adapter.getView(i, convertView, this);
            }
            // The cards bound above are the top ones, so the extra ones are taken from the bottom.
            for (int i = count; i < childCount; i++) {
                removeViewAt(0);
            }
        } else if (childCount < count) {
            for (int i = 0; i < childCount; i++) {
                View convertView = getChildAt(childCount - i - 1);//adapter中index和UI为反序
                adapter.getView(i, convertView, this);
            }

            for (int i = childCount; i < count; i++) {
                addItemView(i, null);
            }
        } else {
            for (int i = 0; i < childCount; i++) {
                View convertView = getChildAt(childCount - i - 1);//adapter中index和UI为反序
                adapter.getView(i, convertView, this);
            }
        }
    }


    class AdapterObserver extends DataSetObserver {

        @Override
        public void onChanged() {
            super.onChanged();

            populateViews();
            requestLayout();
            postInvalidate();
        }
    }
}
