/*
 * Shows an image described by a BaseImageRet, cropped to fill the view, with a height taken from
 * the image's stored width and height, and draws a badge bitmap over it when that image reports
 * isSelf.
 */
package com.obbedex.app.weiget;

import com.obbedex.app.R;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import androidx.appcompat.widget.AppCompatImageView;

import com.obbedex.app.data.entity.BaseImageRet;

public class MeetImageView extends AppCompatImageView {

    public final BaseImageRet imageRet;
    public final Bitmap selfBadge;

    public MeetImageView(Context context, BaseImageRet imageRet) {
        super(context);

        setAdjustViewBounds(true);
        setScaleType(ScaleType.CENTER_CROP);

        this.imageRet = imageRet;
        selfBadge = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_image_self);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (null != imageRet && imageRet.isSelf()) {
            // Drawn after super.onDraw so the badge sits above the picture, 10 px from the left
            // edge with its bottom 30 px above the view's bottom.
            canvas.drawBitmap(selfBadge, 10, getHeight() - selfBadge.getHeight() - 30, null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (null != imageRet) {
            // Only an exact width can drive the height; with an unknown image size or a wrap or
            // unspecified width, the parent's height spec passes through unchanged.
            if (imageRet.getWidth() > 0 && imageRet.getHeight() > 0 && MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
                //原始图片尺寸不为0，按图片原始真实比例重新计算高度
                int height = (int) (MeasureSpec.getSize(widthMeasureSpec) / imageRet.getWidth() * imageRet.getHeight());
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
