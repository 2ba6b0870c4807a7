/*
 * Shows one question-and-answer pair from a Meet.MeetUserAnswer in an inflated item_meet_qa layout
 * with a tintable circle icon. init inflates the layout into this view and ButterKnife.bind fills
 * mTvQ, mTvA and mIvCircle, so every setter depends on init having run in the constructor.
 */
package com.obbedex.app.weiget;

import com.obbedex.app.R;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.obbedex.app.data.entity.v1.meet.Meet;

/**
 * 邂逅问题
 */

public class MeetQaView extends ConstraintLayout {

    public TextView mTvQ;
    public TextView mTvA;
    public ImageView mIvCircle;

    public Meet.MeetUserAnswer answer;


    public MeetQaView(Context context) {
        super(context);

        init(context);
    }

    public MeetQaView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public MeetQaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    public void setA(CharSequence a) {
        mTvA.setText(a);
    }

    public void setA(int res) {
        mTvA.setText(res);
    }

    public void setQ(CharSequence q) {
        mTvQ.setText(q);
    }

    public void setQ(int res) {
        mTvQ.setText(res);
    }

    public void setColor(int color) {
        // Tints the circle through a color filter rather than replacing its image.
        mIvCircle.setColorFilter(color);
    }

    public void setData(Meet.MeetUserAnswer answer) {
        this.answer = answer;
        bindAnswer();
    }

    public final void init(Context context) {
        inflate(context, R.layout.item_meet_qa, this);

        ButterKnife.bind(this);
    }

    public final void bindAnswer() {
        // A null answer leaves whatever text the views already show.
        if (null == this.answer) return;

        setQ(answer.getQuestion());
        setA(answer.getAnswer());
    }
}
