/*
 * Fills SettingItemView's seven child-view fields by id lookups in the source view, which is the
 * work ButterKnife.bind(this) hands off to this class. Each lookup is required and typed, so a
 * missing id or a view of the wrong class fails during binding instead of leaving a null field.
 * unbind only drops the target reference; the fields already assigned on the view keep their
 * values.
 */
package com.obbedex.app.weiget;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.obbedex.app.R;

public class SettingItemView_ViewBinding implements Unbinder {
  public SettingItemView target;

  public SettingItemView_ViewBinding(SettingItemView target, View source) {
    this.target = target;

    // The quoted field description is only the label used in the failure message for this lookup.
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvContentHint = Utils.findRequiredViewAsType(source, R.id.tv_content_hint, "field 'mTvContentHint'", TextView.class);
    target.mTvContentValue = Utils.findRequiredViewAsType(source, R.id.tv_content_value, "field 'mTvContentValue'", TextView.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", AutoCompleteTextView.class);
    target.mIvArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'mIvArrow'", ImageView.class);
    target.mSwitch = Utils.findRequiredViewAsType(source, R.id.sw_switch, "field 'mSwitch'", Switch.class);
  }

  @Override
  public void unbind() {
    this.target = null;
  }

}
