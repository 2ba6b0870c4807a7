/*
 * Draws 27 labels, A to Z followed by #, in equal slices of its height, and maps a touch's y
 * position to a slice. The slice under the finger is drawn in the selected colour and is cleared
 * on release or cancel. The listener fires only when the finger moves into a different slice, not
 * on every move event.
 */
package com.obbedex.app.weiget.countrypicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.obbedex.app.R;

/**
 * Vertical strip of index letters beside a list. Touching or sliding over a letter reports its
 * position and text to the listener.
 */
public class EasySideBar extends View {

    public interface OnIndexSelectedListener {
        void onIndexSelected(int position, String key);
    }

    public static final String[] INDEX_ITEMS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnIndexSelectedListener listener;
    private int selected = -1;

    public EasySideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnSelectIndexItemListener(OnIndexSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Every label gets an equal slice: a bar 540px tall gives 20px per label.
        float itemHeight = (float) getHeight() / INDEX_ITEMS.length;
        for (int i = 0; i < INDEX_ITEMS.length; i++) {
            paint.setColor(ContextCompat.getColor(getContext(), i == selected ? R.color.text_selected : R.color.text_normal));
            // The baseline is the slice's middle plus half the text size, which roughly centres
            // each glyph vertically in its slice.
            canvas.drawText(INDEX_ITEMS[i], getWidth() / 2f, itemHeight * i + (itemHeight + paint.getTextSize()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Example: y = 100 on a 540px bar gives 100 / 540 × 27 = 5, which is "F".
        int index = (int) (event.getY() / getHeight() * INDEX_ITEMS.length);
        // The clamp is needed because a finger sliding above or below the bar gives a negative or
        // too-large index.
        index = Math.max(0, Math.min(INDEX_ITEMS.length - 1, index));
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            selected = -1;
        } else if (index != selected) {
            selected = index;
            if (listener != null) {
                listener.onIndexSelected(index, INDEX_ITEMS[index]);
            }
        }
        invalidate();
        // Returning true for every event keeps the whole gesture, including its move and up
        // events, coming to this view.
        return true;
    }
}
