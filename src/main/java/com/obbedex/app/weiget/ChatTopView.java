package com.obbedex.app.weiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Chat header: the two users' avatars (left and right), a title, an info row and a control text;
 * its children are declared in the layout that holds it. Tapping an avatar or the control shows or
 * hides the info row.
 */
public class ChatTopView extends LinearLayout {

    public CircleImageView mIvLeft;
    public CircleImageView mIvRight;
    public TextView mTvCtrl;
    public LinearLayout mLLInfo;
    public TextView mTvTitle;

    public ChatTopView(Context context) {
        super(context);
    }

    public ChatTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void change(View view) {
        mLLInfo.setVisibility(mLLInfo.getVisibility() == VISIBLE ? GONE : VISIBLE);
    }
}
