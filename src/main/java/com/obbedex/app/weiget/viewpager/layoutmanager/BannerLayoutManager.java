/*
 * Keeps the scroll position as the float offset and rebuilds the visible pages from it on every
 * pass. onLayoutChildren measures page 0 to find interval and applies any restored page, and then
 * layoutItems places the pages. Each drag or fling goes through scrollBy, which moves offset and
 * lays out again. smoothScrollToPosition turns a page into a px distance and hands it to
 * RecyclerView's smooth scroll, which then comes back through scrollBy. Saving stores the page
 * index rather than the offset, because interval is known only after the next layout.
 */
package com.obbedex.app.weiget.viewpager.layoutmanager;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.banner.layout.BannerLayoutManagerStateCreator;

/**
 * Lays out the pages of a BannerLayout in one row (orientation 0) or column (1), the current page
 * centred. The scroll state is a single offset in px along that axis: page i sits at
 * i * interval - offset from the centre, so offset / interval is the page shown. With infinite on,
 * pages repeat in both directions; otherwise offset stays between getMinOffset and getMaxOffset.
 */
public class BannerLayoutManager extends RecyclerView.LayoutManager {

    /**
     * Callback for page selection and scroll state changes; this class stores the listener but
     * never calls it.
     */
    public interface OnPageChangeListener {
        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    public int orientation;
    /**
     * Scroll position in px along the main axis; with infinite on it can go below zero or past the
     * last page.
     */
    public float offset;
    /**
     * Distance between the centres of two neighbouring pages, in px.
     */
    public int interval;
    /**
     * Added to the page size to give interval; OverFlyingLayoutManager sets it negative so pages
     * overlap.
     */
    public int itemSpace;
    public int itemWidth;
    public int itemHeight;
    public boolean infinite = true;
    public boolean reverseLayout;
    public OnPageChangeListener onPageChangeListener;
    /**
     * Restored state waiting for the next onLayoutChildren, since interval is still unknown when
     * it arrives.
     */
    public SavedState pendingState;

    public BannerLayoutManager(int orientation) {
        this.orientation = orientation;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == 0;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == 1;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // With no items, every view is recycled and offset goes back to 0, so a later adapter
        // starts at page 0.
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            offset = 0;
            return;
        }
        // Only page 0 is measured, so every page is given its size; for example a width of 300 and
        // itemSpace 20 give interval 320.
        View probe = recycler.getViewForPosition(0);
        measureChildWithMargins(probe, 0, 0);
        itemWidth = getDecoratedMeasuredWidth(probe);
        itemHeight = getDecoratedMeasuredHeight(probe);
        removeAndRecycleView(probe, recycler);
        interval = (orientation == 0 ? itemWidth : itemHeight) + itemSpace;
        if (pendingState != null) {
            reverseLayout = pendingState.reverseLayout;
            // The saved page index becomes a px offset here because interval has only just been
            // computed.
            offset = pendingState.position * interval;
            pendingState = null;
        }
        layoutItems(recycler);
    }

    /**
     * Lays out every page that is at least partly on screen, each moved by setItemViewProperty.
     */
    public void layoutItems(RecyclerView.Recycler recycler) {
        // All views are scrapped and then added again, so each pass places from scratch exactly
        // the pages it needs.
        detachAndScrapAttachedViews(recycler);
        int count = getItemCount();
        if (count == 0 || interval <= 0) {
            return;
        }
        int mainSize = orientation == 0 ? getWidth() : getHeight();
        int itemSize = orientation == 0 ? itemWidth : itemHeight;
        // Start of a page centred on the main axis; for example a width of 1080 and a page width
        // of 300 give 390.
        int centreStart = (mainSize - itemSize) / 2;
        int current = Math.round(offset / interval);
        // Walks enough pages on each side to fill the screen; for example 1080 / 320 + 2 = 5, so
        // pages current - 5 to current + 5 are tried.
        int reach = mainSize / interval + 2;
        for (int i = current - reach; i <= current + reach; i++) {
            if (!infinite && (i < 0 || i >= count)) {
                continue;
            }
            float targetOffset = i * interval - offset;
            // reverseLayout mirrors the displacement, so higher pages sit before the centre
            // instead of after it.
            int start = centreStart + Math.round(reverseLayout ? -targetOffset : targetOffset);
            // Pages wholly off screen are skipped, so no view is fetched for them.
            if (start + itemSize < 0 || start > mainSize) {
                continue;
            }
            // The index is wrapped into 0 to count - 1, and negative indexes wrap too; for example
            // i = -1 with 4 pages gives adapter position 3.
            View view = recycler.getViewForPosition(((i % count) + count) % count);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            if (orientation == 0) {
                // The cross axis is centred as well, using the size measured from page 0.
                int top = (getHeight() - itemHeight) / 2;
                layoutDecoratedWithMargins(view, start, top, start + itemWidth, top + itemHeight);
            } else {
                int left = (getWidth() - itemWidth) / 2;
                layoutDecoratedWithMargins(view, left, start, left + itemWidth, start + itemHeight);
            }
            setItemViewProperty(view, targetOffset);
        }
        // Drops the scrap views that this pass did not use.
        recycler.clear();
    }

    /**
     * Gives a page its look for where it stands: the centred page full size, its neighbours a
     * little smaller.
     */
    public void setItemViewProperty(View view, float targetOffset) {
        // Shrinks in step with the distance from the centre, and never below 0.9; for example a
        // page half an interval away (160 of 320) gets 0.95.
        float scale = 1f - 0.1f * Math.min(1f, Math.abs(targetOffset) / interval);
        view.setScaleX(scale);
        view.setScaleY(scale);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return orientation == 0 ? scrollBy(dx, recycler) : 0;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return orientation == 1 ? scrollBy(dy, recycler) : 0;
    }

    public int scrollBy(int delta, RecyclerView.Recycler recycler) {
        if (getChildCount() == 0 || delta == 0) {
            return 0;
        }
        // In reverse layout a finger moving forward moves the offset back.
        float move = reverseLayout ? -delta : delta;
        float target = offset + move;
        if (!infinite) {
            // Without infinite the offset is clamped to the first and last page.
            target = Math.max(getMinOffset(), Math.min(getMaxOffset(), target));
        }
        // Returns the px actually moved; at an edge this is less than delta, which is how
        // RecyclerView learns that the end has been reached.
        int consumed = Math.round(reverseLayout ? offset - target : target - offset);
        offset = target;
        layoutItems(recycler);
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        offset = position * interval;
        requestLayout();
    }

    /**
     * Scrolls forward to the page at position; positions past the last page (as autoplay counts
     * them) continue into the repeated pages.
     */
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        int count = getItemCount();
        if (count == 0 || interval <= 0) {
            return;
        }
        // The page currently nearest the centre, not yet wrapped.
        int current = Math.round(offset / interval);
        // Steps are counted from the wrapped current page, so positions past count keep going
        // forward; for example with 4 pages, offset 960 (current 3) and position 4, steps is 1 and
        // the distance is 320.
        int steps = position - (((current % count) + count) % count);
        if (!infinite) {
            // Without infinite the target is held between page 0 and the last page.
            steps = Math.max(-current, Math.min(count - 1 - current, steps));
        }
        int distance = Math.round((current + steps) * interval - offset);
        if (reverseLayout) {
            distance = -distance;
        }
        if (orientation == 0) {
            recyclerView.smoothScrollBy(distance, 0);
        } else {
            recyclerView.smoothScrollBy(0, distance);
        }
    }

    public int getCurrentPosition() {
        int count = getItemCount();
        if (count == 0 || interval <= 0) {
            return 0;
        }
        int current = Math.round(offset / interval);
        return ((current % count) + count) % count;
    }

    /**
     * The scroll, in px, that centres the page nearest to the centre.
     */
    public int getOffsetToCenter() {
        if (interval <= 0) {
            return 0;
        }
        // Signed px from the current offset to the nearest page centre; for example offset 700
        // with interval 320 gives 640 - 700 = -60.
        int distance = Math.round(Math.round(offset / interval) * interval - offset);
        return reverseLayout ? -distance : distance;
    }

    public float getDistanceRatio() {
        return 1f;
    }

    public float getMinOffset() {
        return 0;
    }

    public float getMaxOffset() {
        // The offset of the last page; for example 4 pages with interval 320 give 960, and with no
        // pages it is 0.
        return Math.max(0, getItemCount() - 1) * interval;
    }

    public int getOrientation() {
        return orientation;
    }

    public boolean getReverseLayout() {
        return reverseLayout;
    }

    public boolean isInfinite() {
        return infinite;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // Stores the wrapped page index, so a restore returns to the same page whatever size the
        // pages have then.
        return new SavedState(getCurrentPosition(), reverseLayout);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof SavedState) {
            pendingState = (SavedState) state;
            requestLayout();
        }
    }

    public static class SavedState implements Parcelable {
        /**
         * The creator must read the fields in the order that writeToParcel writes them.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new BannerLayoutManagerStateCreator();

        public int position;
        public boolean reverseLayout;

        public SavedState(int position, boolean reverseLayout) {
            this.position = position;
            this.reverseLayout = reverseLayout;
        }

        public SavedState(Parcel in) {
            position = in.readInt();
            // The boolean travels as an int, 1 for true and 0 for false.
            reverseLayout = in.readInt() == 1;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(position);
            dest.writeInt(reverseLayout ? 1 : 0);
        }
    }
}
