/*
 * A RecyclerView layout manager that places items on square cells whose side is one third of the
 * RecyclerView width. The first item is a large tile, the second and third stack to its right, and
 * rows of three follow below. Each layout pass scraps the attached views and lays out every
 * adapter item from position 0, whether visible or not.
 */
package com.obbedex.app.weiget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PhotoLayoutManager extends RecyclerView.LayoutManager{
    public int itemTotal;
    public int verticalOffset;
    public int horizontalOffset;

    /**
     * Auto-measure lets the RecyclerView size itself from where the children were laid out, and
     * disabling the measurement cache makes children measure afresh each pass.
     */
    public PhotoLayoutManager() {
        setAutoMeasureEnabled(true);
        setMeasurementCacheEnabled(false);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // An empty adapter scraps any leftover views and lays out nothing.
        if(getItemCount()==0){
            detachAndScrapAttachedViews(recycler);
            return;
        }
        // A pre-layout pass with no attached children has nothing to animate, so it is skipped.
        if(getChildCount() == 0&&state.isPreLayout()){
            return;
        }

        detachAndScrapAttachedViews(recycler);
        verticalOffset = horizontalOffset = 0;
        itemTotal = getItemCount();
        layoutItems(recycler,state);
    }

    // The first item takes a 2x2 cell, the next two stack in the column to its right,
    // and the remaining items follow in rows of single cells.
    public final void layoutItems(RecyclerView.Recycler recycler,
                             RecyclerView.State state) {
        int parentTop = getPaddingTop();
        int parentLeft = getPaddingLeft();
        // The cell side ignores padding: a 900 px wide view gives 300 px cells, so item 0 is 600
        // by 600.
        int width = getWidth()/3;
        int itemCount = getItemCount();
        for(int i = 0;i<itemCount;i++){
            View view = recycler.getViewForPosition(i);
            addView(view);
            int top,bottom,left,right;
            if(i==0){
                view.measure(View.MeasureSpec.makeMeasureSpec(width*2, View.MeasureSpec.EXACTLY),View.MeasureSpec.makeMeasureSpec(
                        width*2, View.MeasureSpec.EXACTLY));
                left = parentLeft;
                top = parentTop;
                right = left+width*2;
                bottom = top+width*2;
                layoutDecoratedWithMargins(view,left,top,right,bottom);
            }else if(i == 1){
                view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),View.MeasureSpec.makeMeasureSpec(
                        width, View.MeasureSpec.EXACTLY));
                left = parentLeft;
                top = parentTop;
                right = left+ width;
                bottom = top + width;
                layoutDecoratedWithMargins(view,left,top,right,bottom);
                parentTop = bottom;
                continue;
            }else if(i == 2){
                view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),View.MeasureSpec.makeMeasureSpec(
                        width, View.MeasureSpec.EXACTLY));
                left = parentLeft;
                top = parentTop;
                right = left + width;
                bottom = top + width;
                layoutDecoratedWithMargins(view,left,top,right,bottom);
                parentTop = bottom;
                // After item 2, parentTop is two cells below the top, just under the large tile,
                // and left resets to padding for the rows that follow.
                parentLeft = getPaddingLeft();
                continue;
            }else{
                view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),View.MeasureSpec.makeMeasureSpec(
                        width, View.MeasureSpec.EXACTLY));
                // Item i from 3 on takes column (i-3)%3 and row (i-3)/3 below that line: item 7
                // gives column 1, row 1, so left = pad + 300 and top = pad + 600 + 300.
                left = getPaddingLeft() + ((i - 3) % 3) * width;
                top = parentTop + ((i - 3) / 3) * width;
                right = left + width;
                bottom = top + width;
                layoutDecoratedWithMargins(view,left,top,right,bottom);
            }

            // After item 0 the next item starts right of it, in the third column; from item 3 on,
            // row and column come from the index.
            parentLeft = right;
        }
    }

}
