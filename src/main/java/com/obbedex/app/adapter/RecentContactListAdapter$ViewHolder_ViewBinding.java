package com.obbedex.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import c.a.d_2;

/**
 * ButterKnife.bind finds this class by the holder's binary name plus "_ViewBinding", so renaming
 * either side breaks binding. The target fields must stay non-private.
 */
public class RecentContactListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RecentContactListAdapter.ViewHolder target;

  public RecentContactListAdapter$ViewHolder_ViewBinding(RecentContactListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvName = d_2.b(source, 2131231749, "field 'mTvName'", TextView.class);
    target.mTvTime = d_2.b(source, 2131231797, "field 'mTvTime'", TextView.class);
    target.mTvMsg = d_2.b(source, 2131231745, "field 'mTvMsg'", TextView.class);
    target.mTvTag = d_2.b(source, 2131231794, "field 'mTvTag'", TextView.class);
    target.mIvPhoto = d_2.b(source, 2131230996, "field 'mIvPhoto'", ImageView.class);
  }
}
