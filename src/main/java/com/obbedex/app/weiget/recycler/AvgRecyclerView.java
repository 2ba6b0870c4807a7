/*
 * Trims its measured width down to a multiple of columnCount before the normal RecyclerView
 * measure runs, so the width splits into equal whole-pixel columns.
 */
package com.obbedex.app.weiget.recycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class AvgRecyclerView extends RecyclerView {

    /**
     * Must not be zero, because onMeasure uses it as a divisor.
     */
    public int columnCount = 3;


    public AvgRecyclerView(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        int availableWidth = MeasureSpec.getSize(widthSpec);
        // 宽度取列数的整数倍
        if (availableWidth > 0) {
            widthSpec = MeasureSpec.makeMeasureSpec(
                    availableWidth - availableWidth % columnCount,
                    MeasureSpec.getMode(widthSpec));
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    public AvgRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AvgRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
