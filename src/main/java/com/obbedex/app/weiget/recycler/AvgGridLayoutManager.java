/*
 * Lays out every item in a grid of spanCount columns whose widths split the RecyclerView width as
 * evenly as whole pixels allow. Each layout pass first recomputes the column edges through
 * updateOffsets and computeOffsets, storing them in the shared offsets array. layoutItems then
 * gives every cell the width of its column and a row height equal to the widest column, so the
 * cells are close to square.
 */
package com.obbedex.app.weiget.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class AvgGridLayoutManager extends RecyclerView.LayoutManager {

    /**
     * 网格列数
     */
    public int spanCount;

    /**
     * item左边位置偏移量数组
     */
    public int[] offsets;


    /**
     * spanCount must be positive, because computeOffsets divides the width by it. The measurement
     * cache is off so children are measured again on each pass.
     */
    public AvgGridLayoutManager(int spanCount) {
        this.spanCount = spanCount;
        setAutoMeasureEnabled(true);
        setMeasurementCacheEnabled(false);
    }

    public final void updateOffsets(int width) {
        //计算左边的偏移量
        offsets = computeOffsets(offsets, spanCount, width);
    }
    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0) {
            detachAndScrapAttachedViews(recycler);
            return;
        }
        if (getChildCount() == 0 && state.isPreLayout()) {
            return;
        }
        //返回当前所有和RecylerView绑定的View
        detachAndScrapAttachedViews(recycler);
        //摆放Items
        layoutItems(recycler, state);
    }
    /**
     * Returns div+1 edges running from 0 to total, handing out the total % div leftover pixels one
     * column at a time. The given array is reused only when its length and last entry already
     * match. For 10 over 3 the base width is 3 with a remainder of 1, and the edges come out as 0,
     * 3, 6, 10; for 11 over 3 they are 0, 4, 7, 11.
     */
    public static int[] computeOffsets(int[] offsets, int div, int total) {
        if (offsets == null || offsets.length != div + 1 || offsets[offsets.length - 1] != total) {
            offsets = new int[div + 1];
        }
        offsets[0] = 0;
        //每份的分辨率
        int divWidth = total / div;
        //不能均分的额外分辨率
        int divRemainder = total % div;
        int itemSize = 0;
        int eWidth = 0;
        for (int i = 1; i <= div; i++) {
            itemSize = divWidth;
            //将额外的分辨率均分到子item上去
            eWidth += divRemainder;
            // The carry grows by the remainder at each column. Once it rises above div minus the
            // remainder, that column gets one extra pixel and div is taken back off the carry.
            if (eWidth > 0 && div - eWidth < divRemainder) {
                itemSize += 1;
                eWidth -= div;
            }
            //每个part里只存放子item的最右边位置
            offsets[i] = offsets[i - 1] + itemSize;
        }
        return offsets;
    }
    public final void layoutItems(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int offsetY = getPaddingTop();
        //每次layout前都更新一下offsets，以防RecyclerView大小改变时，实时调整
        updateOffsets(getWidth());
        int itemCount = getItemCount();
        int onceMaxHeight = 0;//单列宽度的最大值，用作行高

        // Every row is as tall as the widest column. With edges 0, 3, 6, 10 each row is 4 pixels
        // tall, so the two narrower columns get 3-by-4 cells.
        for (int i = 1; i < offsets.length; i++) {
            onceMaxHeight = Math.max(onceMaxHeight, offsets[i] - offsets[i - 1]);
        }
        for (int i = 0; i < itemCount; i++) {
            //从最上一行开始，如果最左侧则递增
            if (i > 0 && i % spanCount == 0) {
                offsetY += onceMaxHeight;
            }
            View child = recycler.getViewForPosition(i);
            addView(child);
            //将Item宽度强制设置为单列宽度
            child.measure(
                    View.MeasureSpec.makeMeasureSpec(offsets[i % spanCount + 1] - offsets[i % spanCount], View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(onceMaxHeight, View.MeasureSpec.EXACTLY)
            );
            // The column edges start at 0, so the left and right padding do not shift the cells;
            // only the top padding moves them.
            layoutDecoratedWithMargins(
                    child,
                    offsets[i % spanCount],
                    offsetY,
                    offsets[i % spanCount + 1],
                    offsetY + onceMaxHeight
            );
        }
    }
}
