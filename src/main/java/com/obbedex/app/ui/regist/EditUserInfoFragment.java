/*
 * Registration step whose title bar gets a back icon that navigates up, a title, and a Save text
 * button on the right that moves on to the choose-sex step by navigation action.
 */
package com.obbedex.app.ui.regist;

import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;

import com.obbedex.app.R;
import com.obbedex.app.weiget.titlebar.TitleBar;

import app.regist.RegistBaseFragment;
import app.util.ResourceUtils;

public class EditUserInfoFragment extends RegistBaseFragment<Void> {

  public TitleBar mTitleBar;

  @Override
  public int getLayoutId() {
    return R.layout.item_user_small;
  }

  @Override
  public void initViews() {
    // mTitleBar must already be set by the view binding, or these calls fail with a
    // NullPointerException.
    mTitleBar.setDefaultLeftIcon().setOnClickListener((v) -> navigateUp());
    mTitleBar.setTitle("填写您的个人资料");
    mTitleBar.setTitleSize(0, ResourceUtils.getDimension(R.dimen.font_size_sign_finish));
    final AppCompatButton goHome = new AppCompatButton(context, null, R.style.TextButton);
    goHome.setText(R.string.save);
    goHome.setOnClickListener((view) -> navigate(R.id.action_editUserInfoFragment_to_choseSexFragment));
    // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, for both width and height.
    mTitleBar.addRightView(goHome, new ViewGroup.LayoutParams(-2, -2));
  }

  @Override
  public void bindEvents() {

  }
}
