/*
 * Binds MineFragment's views: the constructor finds every required view in the inflated layout,
 * casts it into the fragment's matching field and attaches a click listener to each clickable one,
 * and unbind reverses all of it. Clickable views with no fragment field are still kept in this
 * class's own View fields, so their listeners can be removed later. Every MineViewClick listener
 * is built with this binding and the fragment, and the description strings name onViewClick as the
 * handler. unbind may run once; a second call throws because target is then null.
 */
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

public class MineFragment_ViewBinding implements Unbinder {
  public MineFragment target;

  /**
   * Each View field below holds a view that got a click listener, so unbind can detach it; the
   * fragment's own fields are cleared separately.
   */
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
   * A missing id makes a lookup throw with the given description, so the layout must contain every
   * id used here.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    // Reused for each clickable view: it is found as a plain View, cast to the field type, kept in
    // a binding field and then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_photo, "field 'mIvPhoto' and method 'onViewClick'");
    target.mIvPhoto = Utils.castView(view, R.id.iv_photo, "field 'mIvPhoto'", ImageView.class);
    photoView = view;
    view.setOnClickListener(new MineViewClick16(this, target));
    view = Utils.findRequiredView(source, R.id.tv_nick_name, "field 'mTvNickName' and method 'onViewClick'");
    target.mTvNickName = Utils.castView(view, R.id.tv_nick_name, "field 'mTvNickName'", TextView.class);
    nickNameView = view;
    view.setOnClickListener(new MineViewClick17(this, target));
    view = Utils.findRequiredView(source, R.id.ll_privacy, "field 'mLlPrivacy' and method 'onViewClick'");
    target.mLlPrivacy = Utils.castView(view, R.id.ll_privacy, "field 'mLlPrivacy'", LinearLayout.class);
    privacyView = view;
    view.setOnClickListener(new MineViewClick1(this, target));
    // Views that are only displayed are found and typed in one step and get no listener or binding
    // field.
    target.mTvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'mTvInviteCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_like, "field 'mTvLike' and method 'onViewClick'");
    target.mTvLike = Utils.castView(view, R.id.tv_like, "field 'mTvLike'", TextView.class);
    likeView = view;
    view.setOnClickListener(new MineViewClick2(this, target));
    view = Utils.findRequiredView(source, R.id.tv_by_like, "field 'mTvByLike' and method 'onViewClick'");
    target.mTvByLike = Utils.castView(view, R.id.tv_by_like, "field 'mTvByLike'", TextView.class);
    byLikeView = view;
    view.setOnClickListener(new MineViewClick3(this, target));
    view = Utils.findRequiredView(source, R.id.tv_by_like_add, "field 'mTvByLikeAdd' and method 'onViewClick'");
    target.mTvByLikeAdd = Utils.castView(view, R.id.tv_by_like_add, "field 'mTvByLikeAdd'", TextView.class);
    byLikeAddView = view;
    view.setOnClickListener(new MineViewClick4(this, target));
    view = Utils.findRequiredView(source, R.id.tv_by_browsed, "field 'mTvByBrowsed' and method 'onViewClick'");
    target.mTvByBrowsed = Utils.castView(view, R.id.tv_by_browsed, "field 'mTvByBrowsed'", TextView.class);
    byBrowsedView = view;
    view.setOnClickListener(new MineViewClick5(this, target));
    view = Utils.findRequiredView(source, R.id.tv_by_browsed_add, "field 'mTvByBrowsedAdd' and method 'onViewClick'");
    target.mTvByBrowsedAdd = Utils.castView(view, R.id.tv_by_browsed_add, "field 'mTvByBrowsedAdd'", TextView.class);
    byBrowsedAddView = view;
    view.setOnClickListener(new MineViewClick6(this, target));
    target.mIvSelfStatusFinish = Utils.findRequiredViewAsType(source, R.id.iv_self_status_finish, "field 'mIvSelfStatusFinish'", ImageView.class);
    target.mTvSelfStatus = Utils.findRequiredViewAsType(source, R.id.tv_self_status, "field 'mTvSelfStatus'", TextView.class);
    target.mTvVipStatus = Utils.findRequiredViewAsType(source, R.id.tv_vip_status, "field 'mTvVipStatus'", TextView.class);
    target.mIvVipStatus = Utils.findRequiredViewAsType(source, R.id.iv_vip_status, "field 'mIvVipStatus'", ImageView.class);
    // The album grid gets no click listener here; album taps go through the adapter's item
    // listener set in initViews.
    target.mRvAlbum = Utils.findRequiredViewAsType(source, R.id.rv_album, "field 'mRvAlbum'", RecyclerView.class);
    // The invite row is clickable, but bindEvents may hide it together with line_invite.
    view = Utils.findRequiredView(source, R.id.ll_invite, "field 'mLlInvite' and method 'onViewClick'");
    target.mLlInvite = Utils.castView(view, R.id.ll_invite, "field 'mLlInvite'", LinearLayout.class);
    inviteView = view;
    view.setOnClickListener(new MineViewClick7(this, target));
    // Kept as a plain View because bindEvents only changes its visibility.
    target.mLineInvite = Utils.findRequiredView(source, R.id.line_invite, "field 'mLineInvite'");
    // From here on the views have no fragment field, so the binding field is the only reference
    // kept to each.
    view = Utils.findRequiredView(source, R.id.tv_homepage, "method 'onViewClick'");
    profileView = view;
    view.setOnClickListener(new MineViewClick8(this, target));
    view = Utils.findRequiredView(source, R.id.btn_edit_info, "method 'onViewClick'");
    personCenterView = view;
    view.setOnClickListener(new MineViewClick9(this, target));
    view = Utils.findRequiredView(source, R.id.ll_auth, "method 'onViewClick'");
    authStatusView = view;
    view.setOnClickListener(new MineViewClick10(this, target));
    view = Utils.findRequiredView(source, R.id.btn_add_photo, "method 'onViewClick'");
    addPhotoView = view;
    view.setOnClickListener(new MineViewClick11(this, target));
    view = Utils.findRequiredView(source, R.id.ll_activity, "method 'onViewClick'");
    activeView = view;
    view.setOnClickListener(new MineViewClick12(this, target));
    view = Utils.findRequiredView(source, R.id.tv_by_browsed_title, "method 'onViewClick'");
    byBrowsedItemView = view;
    view.setOnClickListener(new MineViewClick13(this, target));
    view = Utils.findRequiredView(source, R.id.tv_like_title, "method 'onViewClick'");
    likeItemView = view;
    view.setOnClickListener(new MineViewClick14(this, target));
    view = Utils.findRequiredView(source, R.id.tv_by_like_title, "method 'onViewClick'");
    byLikeItemView = view;
    view.setOnClickListener(new MineViewClick15(this, target));
  }

  /**
   * Clears the fragment's fields first and then removes each listener, so no view keeps a listener
   * built with this binding and the fragment.
   */
  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A null target means unbind already ran; throwing stops a second call from touching views
    // that were already dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Setting each listener to null lets go of the MineViewClick objects, which were built with
    // this binding and the fragment.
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
