/*
 * Binds TagView's text field and attaches a TagViewCloseListener, built from this binding and the
 * target, to the required close button, which is kept in closeView. unbind clears only target; the
 * click listener stays attached to the button.
 */
package com.obbedex.app.weiget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.obbedex.app.R;

import app.ui.TagViewCloseListener;

public class TagView_ViewBinding implements Unbinder {
  public TagView target;

  public View closeView;

  public TagView_ViewBinding(final TagView target, View source) {
    this.target = target;

    View view;
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onViewClose'");
    closeView = view;
    view.setOnClickListener(new TagViewCloseListener(this, target));
  }

  @Override
  public void unbind() {
    this.target = null;
  }

}
