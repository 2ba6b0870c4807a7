/*
 * Displays a WeChat ID row that switches between the ID text and a placeholder when no ID is set;
 * onWechatClick copies the shown ID to the clipboard and confirms with a toast. Fields are filled
 * by ButterKnife.bind during construction, and the binding class attaches mTvA's click listener.
 */
package com.obbedex.app.weiget;

import com.obbedex.app.R;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import app.util.ClipboardUtils;

/**
 * 微信号
 */

public class MeetWechatView extends ConstraintLayout {

    public TextView mTvQ;
    public TextView mTvA;
    public TextView mTvNull;
    public ImageView mIvIcon;
    public ImageView mIvCircle;

    public MeetWechatView(Context context) {
        super(context);

        init(context);
    }

    public MeetWechatView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public MeetWechatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    public void setWechat(CharSequence wechat) {
        // Null and empty text both count as missing: the placeholder shows and the ID view hides,
        // keeping its old text.
        if (TextUtils.isEmpty(wechat)) {
            mTvNull.setVisibility(VISIBLE);
            mTvA.setVisibility(GONE);
        } else {
            mTvNull.setVisibility(GONE);
            mTvA.setVisibility(VISIBLE);
            mTvA.setText(wechat);
        }
    }

    public void setOnWechatClick(OnClickListener listener) {
        // Only the placeholder gets this listener; clicks on the ID view are wired in the binding
        // class.
        mTvNull.setOnClickListener(listener);
    }

    public void setColor(int color) {
        mIvCircle.setColorFilter(color);
    }

    public void onWechatClick() {
        ClipboardUtils.copy(getContext(), mTvA.getText());
        Toast.makeText(getContext(), "复制成功", Toast.LENGTH_SHORT).show();
    }

    public final void init(Context context) {
        inflate(context, R.layout.item_meet_wechat, this);

        ButterKnife.bind(this);
    }
}
