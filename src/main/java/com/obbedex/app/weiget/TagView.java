/*
 * One tag chip inflated from weiget_tag. The constructor binds the views, keeps the close listener
 * and shows the tag text. onViewClose passes this view to the listener, which TagGroup uses to
 * look the view up and remove it.
 */
package com.obbedex.app.weiget;

import com.obbedex.app.R;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class TagView extends LinearLayout {
    public TextView mTvContent;

    public String tag;

    public final OnClickListener closeListener;

    public TagView(Context context, String tag, OnClickListener closeListener) {
        super(context);
        // The layout must be inflated into this view before ButterKnife.bind can find mTvContent.
        inflate(context, R.layout.weiget_tag, this);
        ButterKnife.bind(this);

        this.closeListener = closeListener;
        setData(tag);
    }

    private void setData(String content) {
        tag = content;

        mTvContent.setText(content);
    }

    public void onViewClose() {
        if (closeListener != null) {
            closeListener.onClick(this);
        }
    }
}
