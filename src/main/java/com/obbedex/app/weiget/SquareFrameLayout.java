package com.obbedex.app.weiget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Measures itself as a square whenever at least one dimension is bounded.
 */
public class SquareFrameLayout extends FrameLayout {
    public SquareFrameLayout(Context context) {
        super(context);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wMode = MeasureSpec.getMode(widthMeasureSpec);
        int hMode = MeasureSpec.getMode(heightMeasureSpec);
        int wSize = MeasureSpec.getSize(widthMeasureSpec);
        int hSize = MeasureSpec.getSize(heightMeasureSpec);

        // When both sides are bounded the smaller size is used for both. For example, 400×300
        // gives 300×300.
        if (wMode == MeasureSpec.EXACTLY || wMode == MeasureSpec.AT_MOST) {
            int size;
            if (hMode == MeasureSpec.AT_MOST || hMode == MeasureSpec.EXACTLY) {
                size = Math.min(wSize, hSize);      //wrap_content和match_parent情况
                super.onMeasure(MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY));
            } else {
                // Height is unspecified, so the width size is used exactly for both sides and the
                // height equals the width.
                int exactSpec = MeasureSpec.makeMeasureSpec(wSize, MeasureSpec.EXACTLY);
                super.onMeasure(exactSpec, exactSpec);  //指定需要的高度
            }
        } else {
            if (hMode == MeasureSpec.AT_MOST || hMode == MeasureSpec.EXACTLY) {
                // Width is unspecified but height is bounded, so the height size is used exactly
                // for both sides.
                int exactSpec = MeasureSpec.makeMeasureSpec(hSize, MeasureSpec.EXACTLY);
                super.onMeasure(exactSpec, exactSpec);
            } else {
                // Neither side is bounded, so normal measuring applies and the result need not be
                // square.
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
    }
}
