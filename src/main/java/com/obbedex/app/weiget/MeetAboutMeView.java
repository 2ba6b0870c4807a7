/*
 * Shows one about-me entry as an icon beside a line of text. initView inflates the layout into
 * this LinearLayout and lets ButterKnife fill mIvIcon and mTvContent. Only after that can setData
 * load the icon through Glide and set the text.
 */
package com.obbedex.app.weiget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obbedex.app.R;
import com.obbedex.app.data.entity.v1.meet.Meet;

import app.imageloader.GlideImageEngine;

public class MeetAboutMeView extends LinearLayout {


    public Meet.MeetAboutMe aboutMe;
    public ImageView mIvIcon;
    public TextView mTvContent;

    public MeetAboutMeView(Context context, Meet.MeetAboutMe aboutMe) {
        super(context);
        initView(context);
        setData(aboutMe);
    }

    public final void initView(Context context) {
        inflate(context, R.layout.layout_meet_abount_me, this);
        ButterKnife.bind(this);
    }

    /**
     * A null entry is stored, but the icon and text already on screen stay as they are.
     */
    public void setData(Meet.MeetAboutMe aboutMe) {
        this.aboutMe = aboutMe;
        if (this.aboutMe != null) {
            GlideImageEngine.getInstance().loadImage(getContext(), this.aboutMe.getIcon(),
                    mIvIcon);
            mTvContent.setText(this.aboutMe.getInfo());
        }
    }

    /**
     * The XML constructors only inflate and bind, so these views show nothing until setData is
     * called.
     */
    public MeetAboutMeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MeetAboutMeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
}
