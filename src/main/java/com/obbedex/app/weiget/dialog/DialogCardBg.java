/*
 * Card view whose measured width is limited to the dialog width from ScreenUtil, while the height
 * spec is passed through unchanged.
 */
package com.obbedex.app.weiget.dialog;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import app.ui.ScreenUtil;

public class DialogCardBg extends CardView {

    public DialogCardBg(Context context) {
        super(context);
    }

    public DialogCardBg(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DialogCardBg(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // width is capped at the dialog width
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(ScreenUtil.getDialogWidth(), MeasureSpec.AT_MOST);
        // The parent's width spec is replaced rather than combined. With a dialog width of 300,
        // the card can size itself to its content up to 300, whatever limit the parent passed.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
