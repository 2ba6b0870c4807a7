/*
 * Builds a scrolling profile card from a Meet.UserIndex: a card-sized cover image, name,
 * description and tag, about-me rows, certification tags, question-and-answer rows, an optional
 * WeChat row and the remaining photos. setData stores the index and calls bindData, which first
 * runs reset so one card can be reused for another user. Added rows are tracked in qaViews,
 * imageViews and wechatView, so reset removes only those from mLLInfo and mLLContent. WeChat row
 * clicks and the pairing view's next action are forwarded to listeners set from outside.
 */
package com.obbedex.app.weiget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.ButterKnife;

import com.obbedex.app.R;
import com.obbedex.app.data.entity.BaseImageRet;
import com.obbedex.app.data.entity.v1.meet.Meet;
import com.obbedex.app.data.model.PictureSize;

import app.imageloader.GlideImageEngine;
import app.ui.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class MeetCardView extends FrameLayout implements View.OnClickListener {
    /**
     * These hold the views that bindData created inside mLLContent and mLLInfo, and reset walks
     * them to remove exactly those children.
     */
    public List<ImageView> imageViews;
    public List<MeetQaView> qaViews;
    /**
     * This is the WeChat row added by the last bind, or null when the user has none; setWechat
     * updates it in place.
     */
    public MeetWechatView wechatView;

    /**
     * 进度条
     */
    public MeetProgressBar mProgressBar;
    public PairedView mPairedView;

    public NestedScrollView mNsvContent;
    /**
     * 封面布局
     */
    public MatchRelativeLayout mMrlHead;
    public ImageView mIvHead;
    /**
     * 封面图片自拍标签
     */
    public ImageView mIvSelf;
    /**
     * 姓名
     */
    public TextView mTvName;
    /**
     * 一句话介绍
     */
    public TextView mTvDes;
    /**
     * 标签
     */
    public TextView mTvTag;

    /**
     * 自我介绍
     */
    public LinearLayout mTagAboutMe;

    /**
     * 认证布局
     */
    public ConstraintLayout mClAuth;

    /**
     * 认证标题
     */
    public TextView mTvAuth;
    /**
     * 认证标签
     */
    public LinearLayout mTagAuth;

    public LinearLayout mLLContent;

    public LinearLayout mLLInfo;

    /**
     * Holds the index last passed to setData, which bindData reads; a null value leaves the card
     * empty after reset.
     */
    public Meet.UserIndex userIndex;
    /**
     * Receives WeChat row clicks with this card, not the row, as the clicked view.
     */
    public OnClickListener wechatListener;

    public MeetCardView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * The progress bar is attached to mNsvContent once here, for the card's whole life. Both lists
     * must exist before the first reset runs.
     */
    public final void initView(Context context) {
        inflate(context, R.layout.layout_meet_card_view, this);
        ButterKnife.bind(this);
        qaViews = new ArrayList<>();
        imageViews = new ArrayList<>();
        mProgressBar.attachScrollView(mNsvContent);
    }

    public final void bindData() {
        //清空之前的view
        reset();
        if (userIndex != null) {
            mTvName.setText(userIndex.getUserName());
            mTvDes.setText(userIndex.getUserDes());
            // A null or empty tag hides the label instead of showing it blank.
            if (TextUtils.isEmpty(userIndex.getTag())) {
                mTvTag.setVisibility(View.GONE);
            } else {
                mTvTag.setVisibility(View.VISIBLE);
                mTvTag.setText(userIndex.getTag());
            }
            List<BaseImageRet> imageRets = userIndex.getImages();
            // Only the first image becomes the cover, requested at screen width and height. With
            // no images, the cover stays blank from reset and the self-taken badge stays hidden.
            if (imageRets != null && imageRets.size() > 0) {
                BaseImageRet imageRet = imageRets.get(0);
                GlideImageEngine.getInstance().loadProcessedImage(getContext(),
                        imageRet.getUrl(),
                        mIvHead, PictureSize.newInstance()
                                .min()
                                .w(ScreenUtil.screenWidth)
                                .h(ScreenUtil.screenHeight));
                if (imageRet.isSelf()) {
                    mIvSelf.setVisibility(View.VISIBLE);
                } else {
                    mIvSelf.setVisibility(View.GONE);
                }
            }
            List<Meet.MeetAboutMe> dataList = userIndex.getAbouts();
            if (dataList != null) {
                for (Meet.MeetAboutMe aboutMe : dataList) {
                    MeetAboutMeView meetAboutMeView = new MeetAboutMeView(getContext(), aboutMe);
                    mTagAboutMe.addView(meetAboutMeView);
                }
            }
            // Without certification data the whole block is hidden. With it, the title is set and
            // one MeetAuthTagView is added per tag.
            Meet.MeetAuthJoin auth = userIndex.getAuth();
            if (auth != null) {
                mClAuth.setVisibility(View.VISIBLE);
                mTvAuth.setText(auth.getTitle());
                List<String> tags = auth.getTags();
                if (tags != null) {
                    for (String tag : tags) {
                        MeetAuthTagView authTagView = new MeetAuthTagView(getContext(), tag);
                        mTagAuth.addView(authTagView);
                    }
                }
            } else {
                mClAuth.setVisibility(View.GONE);
            }
            //bind qa
            List<Meet.MeetUserAnswer> answers = userIndex.getQas();
            if (answers != null) {
                for (Meet.MeetUserAnswer answer : answers) {
                    MeetQaView qaView = new MeetQaView(getContext());
                    qaView.setData(answer);
                    // The colour index is mLLInfo's child count before this row is added, so
                    // consecutive rows alternate. With no other children, the first answer gets
                    // index 0 and the first colour, and the second gets index 1 and the second
                    // colour.
                    qaView.setColor(getAlternateColor(mLLInfo.getChildCount()));
                    mLLInfo.addView(qaView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    qaViews.add(qaView);
                }
            }

            //bind wechat
            if (userIndex.isHasWechat()) {
                wechatView = new MeetWechatView(getContext());
                wechatView.setWechat(userIndex.isNeedShowWechat() ? userIndex.getWechat() : null);
                wechatView.setColor(getAlternateColor(mLLInfo.getChildCount()));
                wechatView.setOnWechatClick(this);
                mLLInfo.addView(wechatView);
            }

            //bind images
            if (imageRets != null && imageRets.size() > 1) {
                for (int i = 1; i < imageRets.size(); i++) {
                    BaseImageRet imageRet = imageRets.get(i);
                    MeetImageView imageView = new MeetImageView(getContext(), imageRet);
                    mLLContent.addView(imageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    imageViews.add(imageView);
                    GlideImageEngine.getInstance().loadProcessedImage(getContext(),
                            imageRet.getUrl(), imageView,
                            PictureSize.newInstance()
                                    .w(ScreenUtil.screenWidth));
                }

            }

        }
    }

    @Override
    public void onClick(View v) {
        if (wechatListener != null) {
            wechatListener.onClick(this);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        ViewGroup.LayoutParams params = mMrlHead.getLayoutParams();
        params.height = getHeight();
        params.width = getWidth();
        mMrlHead.setLayoutParams(params);
        ViewGroup.LayoutParams headParams = mIvHead.getLayoutParams();
        headParams.height = getHeight();
        headParams.width = getWidth();
        mIvHead.setLayoutParams(headParams);
    }

    /**
     * The field must be stored before bindData runs, because bindData reads it rather than taking
     * a parameter.
     */
    public void setData(Meet.UserIndex userIndex) {
        this.userIndex = userIndex;
        bindData();
    }

    /**
     * 匹配回调
     */
    public void setOnNextLIstener(OnClickListener onNextLIstener) {
        mPairedView.setOnNextListener(onNextLIstener);
    }

    /**
     * 微信点击
     */
    public void setOnWechatListener(OnClickListener onWechatListener) {
        wechatListener = onWechatListener;
    }

    /**
     * 微信
     */
    public void setWechat(String wechat) {
        if (wechatView != null) {
            wechatView.setWechat(wechat);
        }
    }

    public MeetCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MeetCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * 按序号交替返回颜色
     */
    public final int getAlternateColor(int index) {
        return index % 2 == 0 ? 0xFFA3F6F0 : 0xFFD3F27B;
    }

    /**
     * 释放
     */
    public void reset() {

        // Resource id 0 clears the cover image.
        mIvHead.setImageResource(0);
        mIvSelf.setVisibility(View.GONE);
        mTvName.setText("");
        mTvDes.setText("");
        mTvTag.setText("");
        // The about-me and auth tag containers are emptied entirely, while mLLInfo and mLLContent
        // lose only the tracked children.
        mTagAboutMe.removeAllViews();
        //clear qa
        for (MeetQaView view : qaViews) {
            mLLInfo.removeView(view);
        }
        qaViews.clear();
        //clear wechat
        if (wechatView != null) {
            mLLInfo.removeView(wechatView);
            wechatView = null;
        }
        //clear images
        for (ImageView imageView : imageViews) {
            mLLContent.removeView(imageView);
        }
        imageViews.clear();
        mTagAuth.removeAllViews();
        // The paired view is hidden on every reset, including the one at the start of each
        // bindData.
        mPairedView.setVisibility(GONE);
    }
}
