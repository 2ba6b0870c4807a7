/*
 * Bottom-sheet dialog for spending or buying a like item. A Builder collects the options and the
 * constructor passes them to bindViews, which binds views and then picks the icon, title, photo
 * and button set. The choice depends on showTitle, the like count and singleButton. The listener
 * from the Builder is stored in clickListener only after the views are bound.
 */
package com.obbedex.app.weiget.dialog.bottomsheet;

import com.obbedex.app.R;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obbedex.app.data.model.PictureSize;
import com.obbedex.app.enums.Sex;

import app.imageloader.GlideImageEngine;
import app.ui.dialog.BaseBottomSheetDialog;
import app.ui.dialog.SuperLikeConfirmListener;
import app.ui.dialog.SuperLikePrivilegeListener;
import app.ui.dialog.SuperLikeVipDialogListener;
import app.ui.dialog.SuperLikeVipListener;

public class SuperLikeDialog extends BaseBottomSheetDialog {
    /**
     * Set by Builder.build after construction, so it is still null while bindViews runs.
     */
    public DialogInterface.OnClickListener clickListener;
    public TextView mTvTitle;
    public Button mBtnPositive;
    public Button mBtnNegative;
    public TextView mTvCount;
    public ImageView mIvIcon;
    public ImageView mIvPhoto;

    public SuperLikeDialog(Context context, boolean showTitle, boolean singleButton, int count, String photoUrl, Sex sex) {
        super(context);
        bindViews(showTitle, singleButton, count, photoUrl, sex);
    }

    /**
     * Static accessors for the stored listener; the setter delegates to the instance method.
     */
    public static DialogInterface.OnClickListener getClickListener(SuperLikeDialog dialog) {
        return dialog.clickListener;
    }

    public static void setClickListener(SuperLikeDialog dialog, DialogInterface.OnClickListener listener) {
        dialog.setClickListener(listener);
    }

    /**
     * 初始化View界面
     */
    public final void bindViews(boolean showTitle, boolean singleButton, int count, String photoUrl, Sex sex) {
        setContentView(R.layout.dialog_super_like);
        ButterKnife.bind(this);

        mTvCount.setText(String.valueOf(count));

        if (showTitle) {
            mTvTitle.setVisibility(View.VISIBLE);
            // sex must be non-null here; the Builder guarantees this by mapping null to
            // Sex.UNKNOW.
            mTvTitle.setText("确定对" + sex.getTitle() + "使用蝴蝶结吗？");
            // An empty or null photoUrl hides the photo instead of loading it.
            if (TextUtils.isEmpty(photoUrl)) {
                mIvPhoto.setVisibility(View.GONE);
            } else {
                mIvPhoto.setVisibility(View.VISIBLE);
                GlideImageEngine.getInstance().loadProcessedImage(getContext(), photoUrl, mIvPhoto, PictureSize.sizeListItemCircle());
            }
            mIvIcon.setImageResource(R.mipmap.icon_super_like_dialog_top_small);
            // With a title and a positive count, such as 3, only the positive button is set up,
            // with the query text and a confirm listener; its visibility is left as the layout
            // sets it. With a count of 0, the purchase buttons from setupButtons are used instead.
            if (count > 0) {
                mBtnNegative.setVisibility(View.GONE);
                mBtnPositive.setText(R.string.query);
                mBtnPositive.setOnClickListener(new SuperLikeConfirmListener(this));
            } else {
                setupButtons(singleButton);
            }
        } else {
            // Without a title the count is not checked, and the purchase buttons are always
            // offered.
            mTvTitle.setVisibility(View.GONE);
            mIvPhoto.setVisibility(View.GONE);
            mIvIcon.setImageResource(R.mipmap.icon_super_like_dialog_top);
            setupButtons(singleButton);
        }
    }

    /**
     * singleButton true hides the negative button and makes the positive one the buy-item button.
     * False shows both, with the negative buying the item and the positive buying VIP, each with
     * its own listener.
     */
    public final void setupButtons(boolean singleButton) {
        if (singleButton) {
            mBtnNegative.setVisibility(View.GONE);
            mBtnPositive.setVisibility(View.VISIBLE);
            mBtnPositive.setText(R.string.dialog_super_like_buy_super_like);
            mBtnPositive.setOnClickListener(new SuperLikeVipListener(this));
        } else {
            mBtnNegative.setVisibility(View.VISIBLE);
            mBtnNegative.setText(R.string.dialog_super_like_buy_super_like);
            mBtnNegative.setOnClickListener(new SuperLikePrivilegeListener(this));
            mBtnPositive.setText(R.string.dialog_super_like_buy_vip);
            mBtnPositive.setOnClickListener(new SuperLikeVipDialogListener(this));
        }
    }

    public final void setClickListener(DialogInterface.OnClickListener listener) {
        this.clickListener = listener;
    }

    public void onCancel() {
        dismiss();
    }

    public static class Builder {
        public Context context;
        public boolean singleButton;
        public boolean showTitle;
        public int count;
        public String photoUrl;
        /**
         * Defaults to Sex.UNKNOW so build never passes null to bindViews, which calls
         * sex.getTitle() when a title is shown.
         */
        public Sex sex = Sex.UNKNOW;
        public DialogInterface.OnClickListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setSingleButton(boolean singleButton) {
            this.singleButton = singleButton;
            return this;
        }

        public Builder setShowTitle(boolean showTitle) {
            this.showTitle = showTitle;
            return this;
        }

        public Builder setCount(int count) {
            this.count = count;
            return this;
        }

        public Builder setListener(DialogInterface.OnClickListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setPhotoUrl(String photoUrl) {
            this.photoUrl = photoUrl;
            return this;
        }

        public Builder setSex(Sex sex) {
            if (sex == null) {
                this.sex = Sex.UNKNOW;
            } else {
                this.sex = sex;
            }
            return this;
        }

        /**
         * Constructs the dialog, which sets up its views immediately, then attaches the listener;
         * count defaults to 0 and both flags to false if never set.
         */
        public SuperLikeDialog build() {
            SuperLikeDialog dialog = new SuperLikeDialog(context, showTitle, singleButton, count, photoUrl, sex);
            dialog.setClickListener(listener);
            return dialog;
        }

        /**
         * Builds and shows in one call, returning the dialog so the caller can dismiss it later.
         */
        public SuperLikeDialog show() {
            SuperLikeDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
