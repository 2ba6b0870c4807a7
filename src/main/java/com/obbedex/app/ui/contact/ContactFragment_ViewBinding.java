/*
 * Looks up ContactFragment's refresh layout, list and three count views by id and stores them in
 * its fields, which its later code uses. It also keeps the three entry views so the listeners it
 * attached can be removed again. unbind clears every field it set and detaches those listeners,
 * and it works only once.
 */
package com.obbedex.app.ui.contact;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.obbedex.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.contact.ContactBindClickA;
import app.contact.ContactBindClickB;
import app.contact.ContactBindClickC;

/**
 * Binds ContactFragment's views and sends clicks on its three entries to onViewClick.
 */
public class ContactFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind; null marks the bindings as cleared.
   */
  public ContactFragment target;

  /**
   * Kept only so unbind can detach its click listener.
   */
  public View likeView;

  public View applyView;

  public View systemView;

  public ContactFragment_ViewBinding(ContactFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mRefreshView'", SmartRefreshLayout.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mTvLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_like_count, "field 'mTvLikeCount'", TextView.class);
    target.mTvApplyCount = Utils.findRequiredViewAsType(source, R.id.tv_apply_count, "field 'mTvApplyCount'", TextView.class);
    target.mTvMsgCount = Utils.findRequiredViewAsType(source, R.id.tv_msg_count, "field 'mTvMsgCount'", TextView.class);
    likeView = Utils.findRequiredView(source, R.id.ll_active_like, "method 'onViewClick'");
    // Each listener is built with both this binding and the fragment.
    likeView.setOnClickListener(new ContactBindClickA(this, target));
    applyView = Utils.findRequiredView(source, R.id.ll_active_apply, "method 'onViewClick'");
    applyView.setOnClickListener(new ContactBindClickB(this, target));
    systemView = Utils.findRequiredView(source, R.id.ll_system_msg, "method 'onViewClick'");
    systemView.setOnClickListener(new ContactBindClickC(this, target));
  }

  @Override
  public void unbind() {
    ContactFragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment stops holding these views once they are released.
    target.mRefreshView = null;
    target.mRvContent = null;
    target.mTvLikeCount = null;
    target.mTvApplyCount = null;
    target.mTvMsgCount = null;

    // Each listener is removed before the reference is dropped, so the view keeps no link to this
    // binding.
    likeView.setOnClickListener(null);
    likeView = null;
    applyView.setOnClickListener(null);
    applyView = null;
    systemView.setOnClickListener(null);
    systemView = null;
  }
}
