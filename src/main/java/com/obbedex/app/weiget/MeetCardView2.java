/*
 * Shows a user's profile from a UserIndexRet as a stack of cards: a header with cover, name, VIP
 * badge, description and tag, then certification, info rows, photo album, WeChat and
 * question-and-answer cards. initView inflates the layout, binds the views with ButterKnife and
 * sets up one RecyclerView adapter per list, once. setData stores the index, and bindData fills
 * the header, rebuilds only the certification tags and hands lists to the adapters. It hides each
 * card whose data is null or empty. WeChat clicks go to an outside listener, and the complaint
 * label opens ComplaintActivity with the user's id.
 */
package com.obbedex.app.weiget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.obbedex.app.adapter.meet.UserIndexAlbumAdapter;
import com.obbedex.app.data.entity.AlbumRet;
import com.obbedex.app.data.entity.v2.meet.UserIndexRet;
import com.obbedex.app.data.model.PictureSize;
import com.obbedex.app.ui.complaint.ComplaintActivity;
import com.obbedex.app.weiget.recycler.AvgGridLayoutManager;
import com.obbedex.app.R;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import base.kit.app.adapter.meet.QaAdapter;
import base.kit.app.adapter.meet.UserInfoAdapter;
import app.imageloader.GlideImageEngine;
import app.util.DensityUtils;
import base.kit.app.widget.AlbumItemClickListener;
import app.ui.CardWechatClickListener;
import app.ui.ScreenUtil;

import java.util.List;

public class MeetCardView2 extends FrameLayout implements View.OnClickListener {
    public ConstraintLayout mClContent;
    public MeetProgressBar mProgressBar;
    public NestedScrollView mNsvContent;
    public CardView mCardHeader;
    public CardView mCardAuth;
    public CardView mCardInfo;
    public CardView mCardAlbum;
    public CardView mCardWeChat;
    public CardView mCardQa;

    /**
     * Opens the complaint screen for the current user when the complaint label is clicked. It
     * needs setData to have supplied an index first.
     */
    public void onViewClick(View view) {
        if (view.getId() == com.obbedex.app.R.id.tv_complaint) {
            ComplaintActivity.start(getContext(), userIndex.getId());
        }
    }

    public TextView mTvComplaint;
    /**
     * 封面图片
     */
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
     * 会员
     */
    public ImageView mIvVip;
    /**
     * 一句话介绍
     */
    public TextView mTvDes;
    /**
     * 标签
     */
    public TextView mTvTag;

    /**
     * 认证标题
     */
    public TextView mTvAuth;
    /**
     * 认证标签
     */
    public LinearLayout mTagAuth;

    public RecyclerView mRvInfo;
    public RecyclerView mRvAlbum;
    public TextView mTvWeChat;
    public ImageView mTvWeChatRight;
    public View mBtnShowWeChat;
    public RecyclerView mRvQa;


    /**
     * These adapters are created once in initView and reused across binds; bindData only swaps
     * their data.
     */
    public UserInfoAdapter infoAdapter;
    public UserIndexAlbumAdapter albumAdapter;
    public QaAdapter qaAdapter;

    /**
     * Set by setData and read by bindData, setWechat, onViewClick and the static accessor.
     */
    public UserIndexRet userIndex;
    public View.OnClickListener wechatListener;
    public OnAlbumClickListener albumClickListener;

    public MeetCardView2(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Static accessors for code that holds the card; they return null until the matching setter
     * has run.
     */
    public static OnAlbumClickListener getAlbumClickListener(MeetCardView2 view) {
        return view.albumClickListener;
    }

    public static UserIndexRet getUserIndex(MeetCardView2 view) {
        return view.userIndex;
    }

    public final void initView(Context context) {
        inflate(context, com.obbedex.app.R.layout.layout_meet_card_view2, this);
        ButterKnife.bind(this);
        mProgressBar.attachScrollView(mNsvContent);

        // The cover height is fixed at 68% of screen height, truncated to an int; on a screen 2000
        // px tall that is 1360 px.
        mIvHead.getLayoutParams().height = (int) (ScreenUtil.getScreenHeight() * 0.68);

        //info
        mRvInfo.setLayoutManager(new LinearLayoutManager(context));
        infoAdapter = new UserInfoAdapter();
        // Puts one column with 15 dp spacing, edges included, between info rows.
        mRvInfo.addItemDecoration(new GridSpacingItemDecoration(1, DensityUtils.dp2px(15f), true));
        mRvInfo.setAdapter(infoAdapter);

        //album
        mRvAlbum.setLayoutManager(new AvgGridLayoutManager(3));
        albumAdapter = new UserIndexAlbumAdapter();
        mRvAlbum.setAdapter(albumAdapter);
        // The album list leaves scrolling to the outer NestedScrollView instead of scrolling on
        // its own.
        mRvAlbum.setNestedScrollingEnabled(false);
        albumAdapter.setOnItemClickListener(new AlbumItemClickListener(this));

        //qa
        mRvQa.setLayoutManager(new LinearLayoutManager(context));
        qaAdapter = new QaAdapter();
        mRvQa.setAdapter(qaAdapter);

        //wechat
        mBtnShowWeChat.setOnClickListener(this);
        mTvWeChat.setOnClickListener(new CardWechatClickListener(this));
    }

    public final void bindData() {
        //清空之前的view
        clearAuthTags();
        if (userIndex != null) {
            mTvName.setText(userIndex.getUserName());

            mIvVip.setVisibility(userIndex.isVip() ? View.VISIBLE : View.GONE);

            if (TextUtils.isEmpty(userIndex.getUserPresent())) {
                mTvDes.setVisibility(View.GONE);
            } else {
                mTvDes.setVisibility(View.VISIBLE);
                mTvDes.setText(userIndex.getUserPresent());
            }

            if (TextUtils.isEmpty(userIndex.getTag())) {
                mTvTag.setVisibility(View.GONE);
            } else {
                mTvTag.setVisibility(View.VISIBLE);
                mTvTag.setText(userIndex.getTag());
            }

            // The requested height keeps a 345 to 520 proportion to screen width. At 1080 px wide,
            // 1080 / 345 * 520 is about 1627.8, which is cast down to 1627.
            GlideImageEngine.getInstance().loadProcessedImage(getContext(),
                    userIndex.getPhotoURL(),
                    mIvHead, PictureSize.newInstance()
                            .min()
                            .w(ScreenUtil.screenWidth)
                            .h((int) ((ScreenUtil.screenWidth * 1f / 345) * 520)));
            if (userIndex.isPhotoSelf()) {
                mIvSelf.setVisibility(View.VISIBLE);
            } else {
                mIvSelf.setVisibility(View.GONE);
            }

            if (userIndex.getAuth() != null) {
                mTvAuth.setText(userIndex.getAuth().getTitle());
                if (userIndex.getAuth().getTags() != null) {
                    // Adds one MeetAuthTagView per tag; clearAuthTags above stops tags from
                    // earlier binds piling up.
                    for (String tag : userIndex.getAuth().getTags()) {
                        MeetAuthTagView authTagView = new MeetAuthTagView(getContext(), tag);
                        mTagAuth.addView(authTagView);
                    }
                }
                mCardAuth.setVisibility(VISIBLE);
            } else {
                mCardAuth.setVisibility(GONE);
            }

            // Each list card is shown only for a non-null, non-empty list, so an empty list hides
            // the card just as null does.
            if (userIndex.getUserInfos() != null && userIndex.getUserInfos().size() > 0) {
                mCardInfo.setVisibility(VISIBLE);
                infoAdapter.setNewData(userIndex.getUserInfos());
            } else {
                mCardInfo.setVisibility(GONE);
            }

            if (userIndex.getImages() != null && userIndex.getImages().size() > 0) {
                mCardAlbum.setVisibility(VISIBLE);
                albumAdapter.setNewData(userIndex.getImages());

            } else {
                mCardAlbum.setVisibility(GONE);
            }


            // If the user has WeChat but the value is null, the reveal button shows instead of the
            // text and arrow. Once the value is known, the text and arrow replace the button.
            if (userIndex.isHasWechat()) {
                mCardWeChat.setVisibility(VISIBLE);
                if (userIndex.getWechat() == null) {
                    mBtnShowWeChat.setVisibility(VISIBLE);
                    mTvWeChat.setVisibility(GONE);
                    mTvWeChatRight.setVisibility(GONE);
                } else {
                    mBtnShowWeChat.setVisibility(GONE);
                    mTvWeChat.setVisibility(VISIBLE);
                    mTvWeChatRight.setVisibility(VISIBLE);
                    mTvWeChat.setText(userIndex.getWechat());
                }
            } else {
                mCardWeChat.setVisibility(GONE);
            }


            //bind qa
            if (userIndex.getQas()!= null &&userIndex.getQas().size()>0) {
                mCardQa.setVisibility(VISIBLE);
                qaAdapter.setNewData(userIndex.getQas());
            }else {
                mCardQa.setVisibility(GONE);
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
    public void setPadding(int left, int top, int right, int bottom) {
        mClContent.setPadding(left, top, right, bottom);
    }

    @Override
    public void setPaddingRelative(int start, int top, int end, int bottom) {
        mClContent.setPaddingRelative(start, top, end, bottom);
    }

    public void setData(UserIndexRet userIndex) {
        this.userIndex = userIndex;
        bindData();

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
        userIndex.setWechat(wechat);
        mBtnShowWeChat.setVisibility(GONE);
        mTvWeChat.setVisibility(VISIBLE);
        mTvWeChatRight.setVisibility(VISIBLE);
        mTvWeChat.setText(userIndex.getWechat());
    }

    public MeetCardView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MeetCardView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public MeetCardView2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }


    public void clearAuthTags() {
        mTagAuth.removeAllViews();
    }

    /**
     * Returns the photo view of the album row at that adapter position, or null when no view
     * holder is currently laid out for it.
     */
    public View getAlbumItemView(int index) {
        RecyclerView.ViewHolder viewHolder = mRvAlbum.findViewHolderForAdapterPosition(index);
        if (viewHolder != null) {
            return viewHolder.itemView.findViewById(R.id.iv_photo);
        } else {
            return null;
        }
    }

    /**
     * Redraws every album item from the adapter's current data.
     */
    public void notifyAlbumChanged() {
        albumAdapter.notifyDataSetChanged();
    }

    public void setOnAlbumClickListener(OnAlbumClickListener albumClickListener) {
        this.albumClickListener = albumClickListener;
    }


    /**
     * Implemented outside the card and registered through setOnAlbumClickListener.
     */
    public static interface OnAlbumClickListener {
        void onAlbumClick(MeetCardView2 view,UserIndexRet meetCardView, ImageView iv, List<AlbumRet> dataList, int position);
    }
}
