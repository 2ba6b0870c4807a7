/*
 * Builds one chip entirely in code, with no layout file. The chip is a horizontal row holding a
 * 16dp icon and a text view, on a rounded background with a 14dp radius. It is filled once, in the
 * constructor, from the given entry.
 */
package com.obbedex.app.weiget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obbedex.app.R;
import com.obbedex.app.data.entity.v1.meet.Meet;

import app.imageloader.GlideImageEngine;
import app.util.DensityUtils;
import app.util.ResourceUtils;

/**
 * One "about me" chip on a user's page: the entry's icon and its text on a rounded background,
 * laid out in the page's FlowLayout.
 */
public class UserIndexAboutView extends LinearLayout {

    public ImageView mIvIcon;
    public TextView mTvContent;

    public UserIndexAboutView(Context context, Meet.MeetAboutMe aboutMe) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // This 8dp value is used three times: as the horizontal padding, and as the right and
        // bottom margins that space chips apart in the flow.
        int padding = DensityUtils.dp2px(8.0F);
        setPadding(padding, DensityUtils.dp2px(4.0F), padding, DensityUtils.dp2px(4.0F));
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(DensityUtils.dp2px(14.0F));
        background.setColor(ResourceUtils.getColor(R.color.color_page_bg));
        setBackground(background);
        // The params are set here so the chip carries its margins without the caller building any;
        // only the right and bottom margins are non-zero, leaving a gap after each chip.
        MarginLayoutParams params = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, padding, padding);
        setLayoutParams(params);

        int iconSize = DensityUtils.dp2px(16.0F);
        mIvIcon = new ImageView(context);
        addView(mIvIcon, new LayoutParams(iconSize, iconSize));
        mTvContent = new TextView(context);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.leftMargin = DensityUtils.dp2px(4.0F);
        addView(mTvContent, textParams);

        // Icon and text are set only once; the chip has no method to show a different entry later.
        GlideImageEngine.getInstance().loadImage(context, aboutMe.getIcon(), mIvIcon);
        mTvContent.setText(aboutMe.getInfo());
    }
}
