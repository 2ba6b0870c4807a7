/*
 * Registration step whose click handler navigates by action onward to the buyUpRight destination;
 * apart from its layout id, the other overrides are empty.
 */
package com.obbedex.app.ui.regist;

import android.view.View;

import com.obbedex.app.R;

import app.regist.RegistBaseFragment;

public class VerifyInviteCodeFragment extends RegistBaseFragment<Void> {

    @Override
    public int getLayoutId() {
        return R.layout.list_item_message_home;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void bindEvents() {

    }

    public void onViewClick(View view){
        navigate(R.id.action_verifyInviteCodeFragment_to_buyUpRightFragment);
    }

}
