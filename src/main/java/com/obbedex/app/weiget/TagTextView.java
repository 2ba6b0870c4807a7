/*
 * A text view with a thin rounded outline drawn in its own text color at reduced alpha. initPaint
 * builds the stroke paint and sets centred text, a minimum width and padding. onDraw draws the
 * outline and then the text, and both setTextColor overrides keep the outline color in step with
 * the text color.
 */
package com.obbedex.app.weiget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import app.util.DensityUtils;

public class TagTextView extends AppCompatTextView {
    public Paint paint;
    public float cornerRadius = DensityUtils.dp2px(2);

    public TagTextView(Context context) {
        super(context);
        initPaint();
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public TagTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public final void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DensityUtils.dp2px(0.5f));
        paint.setColor(getTextColors().getDefaultColor());
        // An alpha of 85 out of 255 is about one third opacity; it must follow setColor, which
        // replaces the alpha.
        paint.setAlpha(85);

        setGravity(Gravity.CENTER);
        setMinWidth(DensityUtils.dp2px(35));
        setPadding(DensityUtils.dp2px(5), DensityUtils.dp2px(3), DensityUtils.dp2px(5), DensityUtils.dp2px(3));
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Both dp2px values are rounded to whole pixels, so the stroke width and this inset match.
        int offset = DensityUtils.dp2px(0.5f);
        // Inset by half a dp on every side so the 0.5dp stroke is not clipped. The outline
        // is drawn before super.onDraw, so the text sits on top.
        canvas.drawRoundRect(offset, offset, this.getWidth() - offset, this.getHeight() - offset, cornerRadius, cornerRadius, paint);

        super.onDraw(canvas);
    }

    @Override
    public void setTextColor(ColorStateList colors) {
        super.setTextColor(colors);

        // The superclass constructor can call setTextColor before initPaint has created paint.
        // Calling setColor here also replaces the alpha of 85 with the color's own alpha.
        if (paint != null) {
            paint.setColor(colors.getDefaultColor());
        }
    }

    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);

        if (paint != null) {
            paint.setColor(color);
        }
    }
}
