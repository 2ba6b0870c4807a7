package com.obbedex.app.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.obbedex.app.weiget.titlebar.TitleBar;
import com.obbedex.app.R;
import app.ui.mine.listener.MineViewClick1;
import app.ui.mine.listener.MineViewClick2;
import app.ui.mine.listener.MineViewClick3;
import app.ui.mine.listener.MineViewClick4;
import app.ui.mine.listener.MineViewClick5;
import app.ui.mine.listener.MineViewClick6;
import app.ui.mine.listener.MineViewClick7;
import app.ui.mine.listener.MineViewClick8;
import app.ui.mine.listener.MineViewClick9;
import app.ui.mine.listener.MineViewClick10;
import app.ui.mine.listener.MineViewClick11;
import app.ui.mine.listener.MineViewClick12;
import app.ui.mine.listener.MineViewClick13;
import app.ui.mine.listener.MineViewClick14;
import app.ui.mine.listener.MineViewClick15;
import app.ui.mine.listener.MineViewClick16;
import app.ui.mine.listener.MineViewClick17;

/**
 * Binds MineFragment's views and routes their clicks to onViewClick. Each clickable view is kept
 * in a field so unbind can clear its listener.
 */
public class MineFragment_ViewBinding implements Unbinder {
  public MineFragment target;

  public View photoView;

  public View nickNameView;

  public View privacyView;

  public View likeView;

  public View byLikeView;

  public View byLikeAddView;

  public View byBrowsedView;

  public View byBrowsedAddView;

  public View inviteView;

  public View profileView;

  public View personCenterView;

  public View authStatusView;

  public View addPhotoView;

  public View activeView;

  public View byBrowsedItemView;

  public View likeItemView;

  public View byLikeItemView;

  /**
   * Every lookup here is required. The layout must contain each id with a matching view type, or
   * binding throws during construction.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, 2131231650, "field 'mTitleBar'", TitleBar.class);
    View view;
    // A view that is both a field and a click source is found once, cast to the field's type, and
    // then given its listener.
    view = Utils.findRequiredView(source, R.id.iv_photo, "field 'mIvPhoto' and method 'onViewClick'");
    target.mIvPhoto = Utils.castView(view, R.id.iv_photo, "field 'mIvPhoto'", ImageView.class);
    photoView = view;
    // Each click listener is built with this binding and the fragment, and leads to onViewClick.
    view.setOnClickListener(new MineViewClick16(this, target));
    view = Utils.findRequiredView(source, 2131231752, "field 'mTvNickName' and method 'onViewClick'");
    target.mTvNickName = Utils.castView(view, 2131231752, "field 'mTvNickName'", TextView.class);
    nickNameView = view;
    view.setOnClickListener(new MineViewClick17(this, target));
    view = Utils.findRequiredView(source, 2131231303, "field 'mLlPrivacy' and method 'onViewClick'");
    target.mLlPrivacy = Utils.castView(view, 2131231303, "field 'mLlPrivacy'", LinearLayout.class);
    privacyView = view;
    view.setOnClickListener(new MineViewClick1(this, target));
    target.mTvInviteCode = Utils.findRequiredViewAsType(source, 2131231732, "field 'mTvInviteCode'", TextView.class);
    view = Utils.findRequiredView(source, 2131231720, "field 'mTvLike' and method 'onViewClick'");
    target.mTvLike = Utils.castView(view, 2131231720, "field 'mTvLike'", TextView.class);
    likeView = view;
    view.setOnClickListener(new MineViewClick2(this, target));
    view = Utils.findRequiredView(source, 2131231692, "field 'mTvByLike' and method 'onViewClick'");
    target.mTvByLike = Utils.castView(view, 2131231692, "field 'mTvByLike'", TextView.class);
    byLikeView = view;
    view.setOnClickListener(new MineViewClick3(this, target));
    view = Utils.findRequiredView(source, 2131231693, "field 'mTvByLikeAdd' and method 'onViewClick'");
    target.mTvByLikeAdd = Utils.castView(view, 2131231693, "field 'mTvByLikeAdd'", TextView.class);
    byLikeAddView = view;
    view.setOnClickListener(new MineViewClick4(this, target));
    view = Utils.findRequiredView(source, 2131231740, "field 'mTvByBrowsed' and method 'onViewClick'");
    target.mTvByBrowsed = Utils.castView(view, 2131231740, "field 'mTvByBrowsed'", TextView.class);
    byBrowsedView = view;
    view.setOnClickListener(new MineViewClick5(this, target));
    view = Utils.findRequiredView(source, 2131231741, "field 'mTvByBrowsedAdd' and method 'onViewClick'");
    target.mTvByBrowsedAdd = Utils.castView(view, 2131231741, "field 'mTvByBrowsedAdd'", TextView.class);
    byBrowsedAddView = view;
    view.setOnClickListener(new MineViewClick6(this, target));
    target.mIvSelfStatusFinish = Utils.findRequiredViewAsType(source, 2131231233, "field 'mIvSelfStatusFinish'", ImageView.class);
    target.mTvSelfStatus = Utils.findRequiredViewAsType(source, 2131231782, "field 'mTvSelfStatus'", TextView.class);
    target.mTvVipStatus = Utils.findRequiredViewAsType(source, 2131231804, "field 'mTvVipStatus'", TextView.class);
    target.mIvVipStatus = Utils.findRequiredViewAsType(source, 2131231243, "field 'mIvVipStatus'", ImageView.class);
    target.mRvAlbum = Utils.findRequiredViewAsType(source, 2131231482, "field 'mRvAlbum'", RecyclerView.class);
    view = Utils.findRequiredView(source, 2131231289, "field 'mLlInvite' and method 'onViewClick'");
    target.mLlInvite = Utils.castView(view, 2131231289, "field 'mLlInvite'", LinearLayout.class);
    inviteView = view;
    view.setOnClickListener(new MineViewClick7(this, target));
    // mLineInvite is bound as a plain View with no click listener.
    target.mLineInvite = Utils.findRequiredView(source, 2131231264, "field 'mLineInvite'");
    // The ids from here on are bound only for clicks. The fragment has no field for them, so these
    // views are held only by this binding.
    view = Utils.findRequiredView(source, 2131231743, "method 'onViewClick'");
    profileView = view;
    view.setOnClickListener(new MineViewClick8(this, target));
    view = Utils.findRequiredView(source, 2131230932, "method 'onViewClick'");
    personCenterView = view;
    view.setOnClickListener(new MineViewClick9(this, target));
    view = Utils.findRequiredView(source, 2131231285, "method 'onViewClick'");
    authStatusView = view;
    view.setOnClickListener(new MineViewClick10(this, target));
    view = Utils.findRequiredView(source, 2131230922, "method 'onViewClick'");
    addPhotoView = view;
    view.setOnClickListener(new MineViewClick11(this, target));
    view = Utils.findRequiredView(source, 2131231274, "method 'onViewClick'");
    activeView = view;
    view.setOnClickListener(new MineViewClick12(this, target));
    view = Utils.findRequiredView(source, 2131231742, "method 'onViewClick'");
    byBrowsedItemView = view;
    view.setOnClickListener(new MineViewClick13(this, target));
    view = Utils.findRequiredView(source, 2131231721, "method 'onViewClick'");
    likeItemView = view;
    view.setOnClickListener(new MineViewClick14(this, target));
    view = Utils.findRequiredView(source, 2131231694, "method 'onViewClick'");
    byLikeItemView = view;
    view.setOnClickListener(new MineViewClick15(this, target));
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before anything else, so a second unbind throws instead of clearing twice.
    this.target = null;

    // All view fields of the fragment become null. Fragment code that uses them after unbind would
    // meet null.
    target.mTitleBar = null;
    target.mIvPhoto = null;
    target.mTvNickName = null;
    target.mLlPrivacy = null;
    target.mTvInviteCode = null;
    target.mTvLike = null;
    target.mTvByLike = null;
    target.mTvByLikeAdd = null;
    target.mTvByBrowsed = null;
    target.mTvByBrowsedAdd = null;
    target.mIvSelfStatusFinish = null;
    target.mTvSelfStatus = null;
    target.mTvVipStatus = null;
    target.mIvVipStatus = null;
    target.mRvAlbum = null;
    target.mLlInvite = null;
    target.mLineInvite = null;

    // Listeners are removed so the views stop referencing listener objects that were built with
    // the fragment, then the view references are dropped.
    photoView.setOnClickListener(null);
    photoView = null;
    nickNameView.setOnClickListener(null);
    nickNameView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    likeView.setOnClickListener(null);
    likeView = null;
    byLikeView.setOnClickListener(null);
    byLikeView = null;
    byLikeAddView.setOnClickListener(null);
    byLikeAddView = null;
    byBrowsedView.setOnClickListener(null);
    byBrowsedView = null;
    byBrowsedAddView.setOnClickListener(null);
    byBrowsedAddView = null;
    inviteView.setOnClickListener(null);
    inviteView = null;
    profileView.setOnClickListener(null);
    profileView = null;
    personCenterView.setOnClickListener(null);
    personCenterView = null;
    authStatusView.setOnClickListener(null);
    authStatusView = null;
    addPhotoView.setOnClickListener(null);
    addPhotoView = null;
    activeView.setOnClickListener(null);
    activeView = null;
    byBrowsedItemView.setOnClickListener(null);
    byBrowsedItemView = null;
    likeItemView.setOnClickListener(null);
    likeItemView = null;
    byLikeItemView.setOnClickListener(null);
    byLikeItemView = null;
  }
}
