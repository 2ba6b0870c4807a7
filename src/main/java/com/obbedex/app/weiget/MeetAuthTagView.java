/*
 * Renders one certification tag as a single text label inflated from its own layout. ButterKnife
 * binds mTvContent before setData writes the text.
 */
package com.obbedex.app.weiget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obbedex.app.R;

public class MeetAuthTagView extends LinearLayout {
    public int[] colors = {
            -9618457, -5224264, -764773,
            -1426639, -227054, -3943909,
            -7941832, -15092898, -13646365,
            -15307282, -12311568
    };

    public TextView mTvContent;

    public MeetAuthTagView(Context context, String content) {
        super(context);
        initView(context);
        setData(content);
    }

    public final void initView(Context context) {
        inflate(context, R.layout.layout_meet_auth_tag, this);
        ButterKnife.bind(this);

    }

    /**
     * A null tag leaves the label's current text in place, while an empty string clears it.
     */
    public void setData(String content) {

        if (content != null) {
            mTvContent.setText(content);
        }
    }

    /**
     * Views built from XML get no text until setData is called.
     */
    public MeetAuthTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MeetAuthTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

}
