/*
 * Fills the five public view fields of the recent contact ViewHolder from its item view, and
 * clears them again on unbind. The holder's constructor calls ButterKnife.bind, which is what runs
 * this binding.
 */
package com.obbedex.app.adapter;

import com.obbedex.app.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class RecentContactListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RecentContactListAdapter.ViewHolder target;

  public RecentContactListAdapter$ViewHolder_ViewBinding(RecentContactListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class; the quoted
    // field name only appears in that error message.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'mTvMsg'", TextView.class);
    target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", TextView.class);
    target.mIvPhoto = Utils.findRequiredViewAsType(source, R.id.civ_photo, "field 'mIvPhoto'", ImageView.class);
  }

  @Override
  public void unbind() {
    RecentContactListAdapter.ViewHolder target = this.target;
    // Unbind works once: it clears target first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvTime = null;
    target.mTvMsg = null;
    target.mTvTag = null;
    target.mIvPhoto = null;
  }
}
