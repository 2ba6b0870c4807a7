/*
 * Registration step whose bound click handler navigates by action to the invite-code verification
 * step; apart from its layout id, the other overrides are empty.
 */
package com.obbedex.app.ui.regist;

import android.view.View;

import com.obbedex.app.R;

import app.regist.RegistBaseFragment;

public class UploadPhotoFragment extends RegistBaseFragment<Void> {

    @Override
    public int getLayoutId() {
        return R.layout.layout_vip;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void bindEvents() {

    }

    public void onViewClick(View view){
        navigate(R.id.action_uploadPhotoFragment_to_verifyInviteCodeFragment);
    }

}
