/*
 * Binds the fragment's views from the inflated layout and wires their clicks. The constructor
 * looks up each required view by id, stores it in the fragment's fields, and attaches click
 * listeners from app.meet.choice.present to the like, dislike, super-like, edit-info and like-list
 * views. unbind detaches those listeners and nulls both the fragment fields and its own
 * references.
 */
package com.obbedex.app.ui.meet.choiceness;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.obbedex.app.R;
import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.obbedex.app.weiget.CountDownTextView;
import com.obbedex.app.weiget.MyMeetView;

import app.meet.choice.present.ChoicenessClickOne;
import app.meet.choice.present.ChoicenessClickTwo;
import app.meet.choice.present.ChoicenessSecondClick;
import app.meet.choice.present.ChoicenessClickThree;
import app.meet.choice.present.ChoicenessSecondClickTwo;

public class ChoicenessFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind, which nulls it first, so a second unbind throws.
     */
    public ChoicenessFragment target;

    /**
     * Views that get click listeners are kept here so unbind can detach them.
     */
    public View likeView;
    public View dislikeView;
    public View editInfoView;
    public View superLikeView;
    public View likeListView;

    public ChoicenessFragment_ViewBinding(ChoicenessFragment target, View source) {
        this.target = target;

        // ButterKnife's required lookups throw IllegalStateException when the id is missing,
        // naming the field from the description string.
        target.mCardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'mCardView'",
                MyMeetView.class);
        target.mGroupCtrl = Utils.findRequiredViewAsType(source, R.id.group_ctrl,
                "field 'mGroupCtrl'", Group.class);
        target.mGroupContent = Utils.findRequiredViewAsType(source, R.id.group_content,
                "field 'mGroupContent'", Group.class);
        // The view is looked up once and then cast, so the same view is both the field and the
        // click target.
        View view = Utils.findRequiredView(source, R.id.iv_like, "field 'mIvLike' and method 'onViewClick'");
        target.mIvLike = Utils.castView(view, R.id.iv_like, "field 'mIvLike'",
                ImageView.class);
        likeView = view;
        likeView.setOnClickListener(new ChoicenessClickOne(this, target));
        view = Utils.findRequiredView(source, R.id.iv_dislike, "field 'mIvDislike' and method 'onViewClick'");
        target.mIvDislike = Utils.castView(view, R.id.iv_dislike, "field 'mIvDislike'",
                ImageView.class);
        dislikeView = view;
        dislikeView.setOnClickListener(new ChoicenessClickTwo(this, target));
        target.mTvNextTime = Utils.findRequiredViewAsType(source, R.id.tv_next_time,
                "field 'mTvNextTime'", CountDownTextView.class);
        target.mTvText1 = Utils.findRequiredViewAsType(source, R.id.text1,
                "field 'mTvText1'", TextView.class);
        // This one is looked up through R.id.text2 rather than a numeric id.
        target.mTvText2 = Utils.findRequiredViewAsType(source, R.id.text2,
                "field 'mTvText2'", TextView.class);
        target.mTvText3 = Utils.findRequiredViewAsType(source, R.id.text3,
                "field 'mTvText3'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_edit_info, "field 'mBtnEditInfo' and method 'onViewClick2'");
        target.mBtnEditInfo = Utils.castView(view, R.id.btn_edit_info,
                "field 'mBtnEditInfo'", Button.class);
        editInfoView = view;
        editInfoView.setOnClickListener(new ChoicenessSecondClick(this, target));
        target.mIvLikeType = Utils.findRequiredViewAsType(source, R.id.iv_like_type, "field 'mIvLikeType'",
                ImageView.class);
        // The super-like and like-list views have no fragment field and are reachable only here
        // and through their listeners.
        superLikeView = Utils.findRequiredView(source, R.id.iv_super_like, "method 'onViewClick'");
        superLikeView.setOnClickListener(new ChoicenessClickThree(this, target));
        likeListView = Utils.findRequiredView(source, R.id.btn_like_list, "method 'onViewClick2'");
        likeListView.setOnClickListener(new ChoicenessSecondClickTwo(this, target));
    }

    @Override
    public void unbind() {
        ChoicenessFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Cleared before the fields, so the null check above catches a repeated call.
        this.target = null;

        target.mCardView = null;
        target.mGroupCtrl = null;
        target.mGroupContent = null;
        target.mIvLike = null;
        target.mIvDislike = null;
        target.mTvNextTime = null;
        target.mTvText1 = null;
        target.mTvText2 = null;
        target.mTvText3 = null;
        target.mBtnEditInfo = null;
        target.mIvLikeType = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // into the fragment.
        likeView.setOnClickListener(null);
        likeView = null;
        dislikeView.setOnClickListener(null);
        dislikeView = null;
        editInfoView.setOnClickListener(null);
        editInfoView = null;
        superLikeView.setOnClickListener(null);
        superLikeView = null;
        likeListView.setOnClickListener(null);
        likeListView = null;
    }
}
