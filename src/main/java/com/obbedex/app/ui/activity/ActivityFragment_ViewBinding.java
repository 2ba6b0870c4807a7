/*
 * Binds ActivityFragment's indicator and pager views and its publish click listener from the
 * inflated layout, and undoes all of it in unbind.
 */
package com.obbedex.app.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.activity.handlers.ActivityFragmentClickListener;
import com.obbedex.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityFragment_ViewBinding implements Unbinder {
  public ActivityFragment target;

  public View publishView;

  public ActivityFragment_ViewBinding(final ActivityFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has another type, naming the field in
    // the message.
    target.mIndicator =
        Utils.findRequiredViewAsType(source, R.id.m_indicator, "field 'mIndicator'", MagicIndicator.class);
    target.mVpContent = Utils.findRequiredViewAsType(source, R.id.m_vp_content, "field 'mVpContent'", ViewPager.class);
    publishView = Utils.findRequiredView(source, R.id.iv_publish, "method 'onViewClick'");
    publishView.setOnClickListener(new ActivityFragmentClickListener(this, target));
  }

  @Override public void unbind() {
    ActivityFragment target = this.target;
    // The null check makes a second unbind do nothing; clearing the listener and fields drops the
    // references to the views.
    if (target == null) {
      return;
    }
    this.target = null;
    target.mIndicator = null;
    target.mVpContent = null;
    publishView.setOnClickListener(null);
    publishView = null;
  }

}
