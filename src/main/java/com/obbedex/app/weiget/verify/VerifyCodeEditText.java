package com.obbedex.app.weiget.verify;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import app.timer.VerifyCodeBlinkTask;

import java.util.Timer;

/**
 * Code field drawn as a row of FIGURES boxes, one character each, with a blinking cursor in the
 * next empty box. The listener hears every change and, once all boxes are filled, the whole code.
 */
public class VerifyCodeEditText extends AppCompatEditText {

    public interface OnVerifyCodeListener {
        void onCodeChanged(CharSequence code);

        void onCodeComplete(CharSequence code);
    }

    /**
     * Length of both the SMS code and the invite code.
     */
    public static final int FIGURES = 6;

    public OnVerifyCodeListener listener;
    public boolean cursorShowing;
    public Timer cursorTimer;
    public final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public VerifyCodeEditText(Context context) {
        this(context, null);
    }

    public VerifyCodeEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public VerifyCodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The framework's own text and cursor are hidden; onDraw paints the boxes instead.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(FIGURES)});
        setCursorVisible(false);
        setBackground(null);
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextSize(getTextSize());
        textPaint.setTextAlign(Paint.Align.CENTER);
        setTextColor(Color.TRANSPARENT);
        boxPaint.setColor(Color.GRAY);
        boxPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener == null) {
                    return;
                }
                listener.onCodeChanged(s);
                if (s.length() == FIGURES) {
                    listener.onCodeComplete(s);
                }
            }
        });
    }

    public void setTextChangedListener(OnVerifyCodeListener listener) {
        this.listener = listener;
    }

    /**
     * Empties the field, so the listener hears an empty code.
     */
    public void reset() {
        setText("");
    }

    public static boolean isCursorShowing(VerifyCodeEditText editText) {
        return editText.cursorShowing;
    }

    public static void setCursorShowing(VerifyCodeEditText editText, boolean showing) {
        editText.cursorShowing = showing;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A daemon timer: the blinking never keeps the process alive.
        cursorTimer = new Timer(true);
        cursorTimer.schedule(new VerifyCodeBlinkTask(this), 0, 500);
    }

    @Override
    public void onDetachedFromWindow() {
        if (cursorTimer != null) {
            cursorTimer.cancel();
            cursorTimer = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        CharSequence code = getText();
        int length = code == null ? 0 : code.length();
        float boxWidth = (float) getWidth() / FIGURES;
        float bottom = getHeight() - boxPaint.getStrokeWidth();
        float baseline = (getHeight() - textPaint.descent() - textPaint.ascent()) / 2;
        for (int i = 0; i < FIGURES; i++) {
            float left = i * boxWidth;
            // Each box is an underline with a gap on both sides.
            canvas.drawLine(left + boxWidth / 8, bottom, left + boxWidth * 7 / 8, bottom, boxPaint);
            if (i < length) {
                canvas.drawText(String.valueOf(code.charAt(i)), left + boxWidth / 2, baseline, textPaint);
            } else if (i == length && cursorShowing && isFocused()) {
                float center = left + boxWidth / 2;
                canvas.drawLine(center, getHeight() / 4f, center, getHeight() * 3 / 4f, textPaint);
            }
        }
    }
}
