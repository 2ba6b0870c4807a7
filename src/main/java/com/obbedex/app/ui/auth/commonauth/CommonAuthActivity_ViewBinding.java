/*
 * Wires CommonAuthActivity's layout views into its public fields and attaches a click listener to
 * each of the two buttons. It keeps references to both buttons so unbind can detach the listeners
 * after clearing the fields.
 */
package com.obbedex.app.ui.auth.commonauth;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obbedex.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.auth.commonauth.callback.CommonAuthSecondClickListener;
import app.ui.auth.commonauth.callback.CommonAuthViewClickListener;

public class CommonAuthActivity_ViewBinding implements Unbinder {
  public CommonAuthActivity target;
  public View viewBtnLeft;
  public View viewBtnRight;

  public CommonAuthActivity_ViewBinding(CommonAuthActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, so a layout without either
    // button fails at bind time rather than on the first click.
    view = Utils.findRequiredView(source, R.id.mBtnLeft, "field 'mBtnLeft' and method 'onViewClick'");
    target.mBtnLeft = Utils.castView(view, R.id.mBtnLeft, "field 'mBtnLeft'", Button.class);
    // Kept so unbind can still reach the button and remove its listener after the activity's field
    // is cleared.
    viewBtnLeft = view;
    // Each button gets its own listener object, built from this binding and the activity.
    view.setOnClickListener(new CommonAuthViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mBtnRight, "field 'mBtnRight' and method 'onViewClick'");
    target.mBtnRight = Utils.castView(view, R.id.mBtnRight, "field 'mBtnRight'", Button.class);
    viewBtnRight = view;
    view.setOnClickListener(new CommonAuthSecondClickListener(this, target));
    target.mIvExample = Utils.findRequiredViewAsType(source, R.id.mIvExample, "field 'mIvExample'", ImageView.class);
    target.mTvRequire = Utils.findRequiredViewAsType(source, R.id.mTvRequire, "field 'mTvRequire'", TextView.class);
    target.mTvQuery = Utils.findRequiredViewAsType(source, R.id.mTvQuery, "field 'mTvQuery'", TextView.class);
    target.mLlRequire = Utils.findRequiredViewAsType(source, R.id.mLlRequire, "field 'mLlRequire'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommonAuthActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnLeft = null;
    target.mBtnRight = null;
    target.mIvExample = null;
    target.mTvRequire = null;
    target.mTvQuery = null;
    target.mLlRequire = null;

    View view;
    // Listeners are detached through the saved views, because the activity's button fields are
    // already null at this point.
    view = viewBtnLeft;
    viewBtnLeft = null;
    view.setOnClickListener(null);
    view = viewBtnRight;
    viewBtnRight = null;
    view.setOnClickListener(null);
  }
}
