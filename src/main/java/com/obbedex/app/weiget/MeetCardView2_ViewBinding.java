/*
 * Connects each view field of MeetCardView2 to its view in the inflated layout and removes those
 * links again on unbind. The constructor looks up every view by id as a required view of the
 * expected type. A missing id or a wrong widget type therefore fails at binding time, with the
 * quoted field name in the message. The complaint label also gets a click listener, and its view
 * is kept so unbind can remove that listener after nulling the fields.
 */
package com.obbedex.app.weiget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.obbedex.app.R;

import butterknife.internal.Utils;

import app.ui.CardViewClickListener;

public class MeetCardView2_ViewBinding implements Unbinder {
  public MeetCardView2 target;

  /**
   * Kept only so unbind can detach the complaint click listener.
   */
  public View complaintView;

  /**
   * ButterKnife.bind(this) in MeetCardView2 passes the card itself as source, so all ids are
   * resolved inside the card's own inflated tree.
   */
  public MeetCardView2_ViewBinding(MeetCardView2 target, View source) {
    this.target = target;

    target.mClContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'mClContent'", ConstraintLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", MeetProgressBar.class);
    target.mNsvContent = Utils.findRequiredViewAsType(source, R.id.ns_content, "field 'mNsvContent'", NestedScrollView.class);
    target.mCardHeader = Utils.findRequiredViewAsType(source, R.id.card_header, "field 'mCardHeader'", CardView.class);
    target.mCardAuth = Utils.findRequiredViewAsType(source, R.id.card_auth, "field 'mCardAuth'", CardView.class);
    target.mCardInfo = Utils.findRequiredViewAsType(source, R.id.card_info, "field 'mCardInfo'", CardView.class);
    target.mCardAlbum = Utils.findRequiredViewAsType(source, R.id.card_album, "field 'mCardAlbum'", CardView.class);
    target.mCardWeChat = Utils.findRequiredViewAsType(source, R.id.card_wechat, "field 'mCardWeChat'", CardView.class);
    target.mCardQa = Utils.findRequiredViewAsType(source, R.id.card_qa, "field 'mCardQa'", CardView.class);
    // The complaint view is first found as a plain View because it serves both the field and the
    // click method; the cast to TextView follows separately.
    View view = Utils.findRequiredView(source, R.id.tv_complaint, "field 'mTvComplaint' and method 'onViewClick'");
    target.mTvComplaint = Utils.castView(view, R.id.tv_complaint, "field 'mTvComplaint'", TextView.class);
    complaintView = view;
    // The listener is given both this binding and the card.
    view.setOnClickListener(new CardViewClickListener(this, target));
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mIvSelf = Utils.findRequiredViewAsType(source, R.id.iv_self, "field 'mIvSelf'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mIvVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'mIvVip'", ImageView.class);
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
    target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", TextView.class);
    target.mTvAuth = Utils.findRequiredViewAsType(source, R.id.tv_auth, "field 'mTvAuth'", TextView.class);
    target.mTagAuth = Utils.findRequiredViewAsType(source, R.id.tag_auth, "field 'mTagAuth'", LinearLayout.class);
    target.mRvInfo = Utils.findRequiredViewAsType(source, R.id.rv_info, "field 'mRvInfo'", RecyclerView.class);
    target.mRvAlbum = Utils.findRequiredViewAsType(source, R.id.rv_album, "field 'mRvAlbum'", RecyclerView.class);
    target.mTvWeChat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'mTvWeChat'", TextView.class);
    target.mTvWeChatRight = Utils.findRequiredViewAsType(source, R.id.tv_wechat_right, "field 'mTvWeChatRight'", ImageView.class);
    // The reveal button is bound as a plain View, so any widget type is accepted for it.
    target.mBtnShowWeChat = Utils.findRequiredView(source, R.id.btn_show_wechat, "field 'mBtnShowWeChat'");
    target.mRvQa = Utils.findRequiredViewAsType(source, R.id.rv_qa, "field 'mRvQa'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MeetCardView2 target = this.target;
    // A second unbind throws, because target is set to null before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClContent = null;
    target.mProgressBar = null;
    target.mNsvContent = null;
    target.mCardHeader = null;
    target.mCardAuth = null;
    target.mCardInfo = null;
    target.mCardAlbum = null;
    target.mCardWeChat = null;
    target.mCardQa = null;
    target.mTvComplaint = null;
    target.mIvHead = null;
    target.mIvSelf = null;
    target.mTvName = null;
    target.mIvVip = null;
    target.mTvDes = null;
    target.mTvTag = null;
    target.mTvAuth = null;
    target.mTagAuth = null;
    target.mRvInfo = null;
    target.mRvAlbum = null;
    target.mTvWeChat = null;
    target.mTvWeChatRight = null;
    target.mBtnShowWeChat = null;
    target.mRvQa = null;

    // Removing the listener keeps a later click from reaching the card once its fields are gone.
    complaintView.setOnClickListener(null);
    complaintView = null;
  }
}
