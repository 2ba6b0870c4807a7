/*
 * Assigns WatchAlbumActivity's pager, page label and timeout view from the given root view. No
 * listeners are attached here. unbind nulls the three fields and throws if called a second time.
 */
package com.obbedex.app.ui.watchpicture;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.obbedex.app.R;
import com.obbedex.app.weiget.AlbumTimeOutView;

public class WatchAlbumActivity_ViewBinding implements Unbinder {
  public WatchAlbumActivity target;

  public WatchAlbumActivity_ViewBinding(WatchAlbumActivity target, View source) {
    this.target = target;

    target.mVpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mVpContent'", ViewPager2.class);
    target.mTvPage = Utils.findRequiredViewAsType(source, R.id.tv_page, "field 'mTvPage'", TextView.class);
    target.mTimeView = Utils.findRequiredViewAsType(source, R.id.time_view, "field 'mTimeView'", AlbumTimeOutView.class);
  }

  @Override
  public void unbind() {
    WatchAlbumActivity target = this.target;
    // target doubles as the bound flag, so only the first unbind succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVpContent = null;
    target.mTvPage = null;
    target.mTimeView = null;
  }
}
