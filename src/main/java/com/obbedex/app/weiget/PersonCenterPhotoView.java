/*
 * A ViewGroup subclass whose three constructors pass straight to ViewGroup; its layout pass is
 * overridden with an empty body, so it positions no children itself.
 */
package com.obbedex.app.weiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class PersonCenterPhotoView extends ViewGroup{
    public PersonCenterPhotoView(Context context) {
        super(context);
    }

    public PersonCenterPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PersonCenterPhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
