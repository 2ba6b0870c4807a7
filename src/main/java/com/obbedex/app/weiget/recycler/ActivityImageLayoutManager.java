/*
 * Places every adapter item in one pass into a two-column grid of square cells, and shows a lone
 * item in one larger square. onLayoutChildren scraps the attached views and then calls
 * layoutItems, which fetches each position from the recycler, measures it and places it. Positions
 * are kept in locals, so nothing carries over from one pass to the next.
 */
package com.obbedex.app.weiget.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ActivityImageLayoutManager extends RecyclerView.LayoutManager {


    /**
     * Auto-measure lets RecyclerView size itself from where the children were laid out, so a
     * wrap_content height grows with the number of rows.
     */
    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }


    /**
     * With the measurement cache off, children are measured again on every pass instead of reusing
     * earlier results.
     */
    public ActivityImageLayoutManager() {
        setMeasurementCacheEnabled(false);
    }

    public final void layoutItems(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int offsetY = getPaddingTop();
        int offsetX = getPaddingLeft();
        int itemCount = getItemCount();
        int cellSize;
        // A single item gets a cell of 0.66171 of the width, so a 1000-pixel width gives 661. With
        // two or more items each cell is half the width, here 500.
        if (itemCount < 2) {
            cellSize = (int) (getWidth() * 0.66171f);
        } else {
            cellSize = getWidth() / 2;
        }


        // 偶数位置放在左列，奇数位置放在右列后换行
        for (int i = 0; i < itemCount; i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            if (i % 2 == 0) {
                int l1 = getLeftDecorationWidth(child);
                int r1 = getRightDecorationWidth(child);
                int t1 = getTopDecorationHeight(child);
                int b1 = getBottomDecorationHeight(child);
                // The decoration widths are taken out of the cell and added back in the bounds
                // below, so the decorated child fills the cell width. The same inner size is used
                // for the height, which keeps the content square.
                int childSize = cellSize - l1 - r1;
                child.measure(View.MeasureSpec.makeMeasureSpec(childSize, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(childSize, View.MeasureSpec.EXACTLY));

                layoutDecoratedWithMargins(child, offsetX, offsetY, offsetX + l1 + childSize + r1, offsetY + t1 + childSize + b1);

                offsetX += cellSize;
            } else {
                int l1 = getLeftDecorationWidth(child);
                int r1 = getRightDecorationWidth(child);
                int t1 = getTopDecorationHeight(child);
                int b1 = getBottomDecorationHeight(child);
                int childSize = cellSize - l1 - r1;
                child.measure(View.MeasureSpec.makeMeasureSpec(childSize, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(childSize, View.MeasureSpec.EXACTLY));
                layoutDecoratedWithMargins(child, offsetX, offsetY, offsetX + l1 + childSize + r1, offsetY + t1 + childSize + b1);
                // An odd position ends the row, so the next item starts one cell lower at the left
                // padding. With an odd count, the last item stays alone in the left column.
                offsetY += cellSize;
                offsetX = getPaddingLeft();
            }
        }
    }


    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // With no items, every attached view is scrapped so no stale view stays on screen.
        if (getItemCount() == 0) {
            detachAndScrapAttachedViews(recycler);
            return;
        }
        // A pre-layout pass with no children has nothing to animate from, so it is skipped.
        if (getChildCount() == 0 && state.isPreLayout()) {
            return;
        }
        detachAndScrapAttachedViews(recycler);
        layoutItems(recycler, state);

    }
}
