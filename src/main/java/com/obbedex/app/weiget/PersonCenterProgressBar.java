/*
 * A progress bar that paints its own rounded track and fill, then a pill-shaped label holding an
 * icon and the text "80%" fixed at 80 percent of the width. initAttributes reads the colors and
 * sizes the label, and onMeasure keeps the bar thin but makes the view at least as tall as the
 * label. onLayout derives the radius, centre and label position, and onDraw reads them with
 * currentProgress. setProgress moves currentProgress through an animator whose updates go to
 * PersonCenterProgressListener.
 */
package com.obbedex.app.weiget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import com.obbedex.app.R;

import app.ui.PersonCenterProgressListener;
import app.util.DensityUtils;
import app.util.ResourceUtils;

public class PersonCenterProgressBar extends ProgressBar{

    public float thumbX;
    public int backgroundColor = Color.GRAY;
    public int progressColor = Color.YELLOW;
    public int textSize = DensityUtils.spToPx(10.0F);
    /**
     * Height of the track alone, taken in onMeasure before the view is enlarged to minHeight;
     * radius is half of it.
     */
    public float barHeight;
    public float radius;
    public float centerY;
    public int minHeight;
    public Bitmap iconBitmap;
    public int labelWidth;

    public float barWidth;
    public ValueAnimator animator;
    /**
     * Progress value actually drawn; it is a float, so currentProgress/getMax() is fractional, for
     * example 40/100 gives 0.4.
     */
    public float currentProgress;

    public Paint paint;

    public PersonCenterProgressBar(Context context) {
        super(context);
        initAttributes(context,null,0,0);
    }

    public PersonCenterProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context,attrs,0,0);
    }

    public PersonCenterProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context,attrs,defStyleAttr,0);
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        // Draw track and progress on a layer so the label area can be cut out of them
        int saveCount = canvas.saveLayer(0,0,barWidth,getHeight(),paint,Canvas.ALL_SAVE_FLAG);
        RectF rectF = new RectF(0,centerY-radius,barWidth,centerY+radius);
        paint.setColor(backgroundColor);
        canvas.drawRoundRect(rectF,radius,radius,paint);
        // The fill width scales with currentProgress: for a 300 px bar at 40 of 100, the fill ends
        // at 120 px.
        RectF rectF1 = new RectF(0,centerY-radius,barWidth*(currentProgress/getMax()),centerY+radius);
        paint.setColor(progressColor);
        canvas.drawRoundRect(rectF1,radius,radius,paint);
        // DST_OUT clears the track wherever the label's pill shape is drawn, leaving a gap that
        // the outline drawn afterwards sits in.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        RectF rectF2 = new RectF(thumbX-labelWidth*0.5f,0f,thumbX+labelWidth*0.5f,getHeight());
        canvas.drawRoundRect(rectF2,getHeight()*0.5f,getHeight()*0.5f,paint);
        paint.setXfermode(null);
        canvas.restoreToCount(saveCount);
        Paint paint = new Paint();
        this.paint.setStyle(Paint.Style.STROKE);
        // At or above 80 percent, the icon is tinted with progressColor, and the outline keeps
        // progressColor from the fill step; below it, both use backgroundColor. For example, 85 of
        // 100 gives 0.85, which selects progressColor.
        if(currentProgress/getMax()>=0.8f){
            paint.setColorFilter(new PorterDuffColorFilter(progressColor, PorterDuff.Mode.SRC_IN));
        }else{
            this.paint.setColor(backgroundColor);
            paint.setColorFilter(new PorterDuffColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN));
        }
        // Outlined label at the 80% mark with an icon and its text
        canvas.drawRoundRect(
                new RectF(
                        thumbX-labelWidth*0.5f,DensityUtils.dpToPx(1.0F),thumbX+labelWidth*0.5f,getHeight()-DensityUtils.dpToPx(1.0F)
                ),
                getHeight()*0.5f,getHeight()*0.5f,
                this.paint
        );
        // The icon sits 6 dp in from the label's left edge and is centred vertically on the bar.
        canvas.drawBitmap(iconBitmap,thumbX-labelWidth*0.5f+DensityUtils.dpToPx(6.0F),centerY-iconBitmap.getHeight()*0.5f,paint);
        Paint.FontMetrics fontMetrics = this.paint.getFontMetrics();
        // Offsetting by half of top plus bottom centres the glyphs between their top and bottom
        // metrics at centerY.
        float baseline = centerY - fontMetrics.top*0.5f - fontMetrics.bottom*0.5f;
        this.paint.setStyle(Paint.Style.FILL);
        // With CENTER alignment, x is the middle of the space right of the icon: for labelWidth
        // 118, icon 36 and 6 dp = 18 px, x = left + 54 + 32 = left + 86.
        canvas.drawText(
                "80%",
                thumbX-labelWidth*0.5f+iconBitmap.getWidth()+ DensityUtils.dpToPx(6.0F)+(labelWidth-(iconBitmap.getWidth()+ DensityUtils.dpToPx(6.0F)))*0.5f,
                baseline,
                this.paint
        );
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // All drawing geometry comes from the final size here, so onDraw relies on a layout pass
        // having run first.
        barWidth = getWidth();
        radius = barHeight*0.5f;
        centerY = getHeight()*0.5f;
        thumbX = barWidth*0.8f;
    }

    @Override
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height;
        // An exact height sets the bar thickness; any other mode gives a 6 dp bar. Either way the
        // view is forced to max(bar, minHeight), so a 6 dp bar with a 20 dp label measures 20 dp
        // with the bar centred.
        if(View.MeasureSpec.getMode(heightMeasureSpec)==View.MeasureSpec.EXACTLY){
            height = View.MeasureSpec.getSize(heightMeasureSpec);
            barHeight = height;
            height = Math.max(height,minHeight);
            height = View.MeasureSpec.makeMeasureSpec(height,View.MeasureSpec.EXACTLY);
        }else{
            height = DensityUtils.dpToPx(6.0F);
            barHeight = height;
            height = Math.max(height,minHeight);
            height = View.MeasureSpec.makeMeasureSpec(height,View.MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, height);
    }

    @Override
    public synchronized void setProgress(int progress) {
        // Clamps to 0..max, so 150 with max 100 becomes 100, and repeating the current value
        // starts no animation.
        progress = Math.min(progress,getMax());
        progress = Math.max(progress,0);
        if(getProgress() == progress){
            return;
        }
        super.setProgress(progress);
        // The running animation is cancelled, and the new one starts from the currently drawn
        // value, so a change mid-animation continues smoothly instead of jumping.
        if(animator!=null){
            animator.removeAllListeners();
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(currentProgress,progress);
        animator.addUpdateListener(new PersonCenterProgressListener(this));
        animator.setDuration(500);
        animator.start();
    }

    public final void initAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        if(attrs!=null) {
            TypedArray typedArray = context.getTheme()
                    .obtainStyledAttributes(attrs, R.styleable.PersonCenterProgressBar, defStyleAttr, defStyleRes);
            // Index 0 and index 1 of the styleable are the track and fill colors; without attrs,
            // the field defaults of gray and yellow stay in use.
            backgroundColor = typedArray.getColor(0, Color.GRAY);
            progressColor = typedArray.getColor(1,ResourceUtils.getColor(R.color.color_progress));
            typedArray.recycle();
        }
        paint = new Paint();
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStrokeWidth(DensityUtils.dpToPx(1.0F));
        iconBitmap = BitmapFactory.decodeResource(context.getResources(),R.mipmap.icon_progress_80);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float height = fontMetrics.descent-fontMetrics.ascent;
        // Adding 0.5 before the cast rounds to the nearest pixel. With a 36 px icon and 8 dp = 24
        // px, the icon needs 60; 35 px of text plus 12 gives 47; minHeight is 60.
        minHeight = (int)(Math.max(iconBitmap.getHeight()+DensityUtils.dpToPx(8.0F),height+DensityUtils.dpToPx(4.0F))+0.5f);
        // The label width is the icon, 6 dp of gap, the "80%" text width and 8 dp of padding: 36 +
        // 18 + 40 + 24 = 118 px in that example.
        labelWidth = (int)(iconBitmap.getWidth()+DensityUtils.dpToPx(6.0F)+paint.measureText("80%")+DensityUtils.dpToPx(8.0F)+0.5f);
    }
}
