/*
 * Offers two buttons that each open CommonAuthActivity with a CommonAuthModel for AuthType.ZY. The
 * two models differ in index, example image and requirement text, and in whether the image comes
 * from the camera or from photos. The buttons are wired by the view binding, and no presenter is
 * created.
 */
package com.obbedex.app.ui.auth.professionauth;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.obbedex.app.R;
import com.obbedex.app.base.BaseActivity;
import com.obbedex.app.data.entity.CommonAuthModel;
import com.obbedex.app.enums.AuthType;
import com.obbedex.app.ui.auth.commonauth.CommonAuthActivity;
import com.obbedex.app.weiget.titlebar.TitleBar;

import base.ui.BasePresenter;

public class ProfessionAuthActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, ProfessionAuthActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_profession_auth;
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {

    }

    @Override
    public void initView() {

    }

    public void goNext(View view) {
        // camera_bn passes 1, icon_auth_example_zy_zz, auth_submit_require_zy_zz and
        // CHOOSE_CAMERA. photo_bn passes 2, the zy_dz image and text, and CHOOSE_PHOTO. Any other
        // view id does nothing.
        switch (view.getId()) {
            case R.id.camera_bn:
                CommonAuthActivity.start(context, new CommonAuthModel(AuthType.ZY.value(), 1, R.mipmap.icon_auth_example_zy_zz, getString(R.string.auth_submit_require_zy_zz), CommonAuthModel.CHOOSE_CAMERA));
                break;
            case R.id.photo_bn:
                CommonAuthActivity.start(context, new CommonAuthModel(AuthType.ZY.value(), 2, R.mipmap.icon_auth_example_zy_dz, getString(R.string.auth_submit_require_zy_dz), CommonAuthModel.CHOOSE_PHOTO));
                break;
        }
    }

    @Override
    public void bindEvents() {

    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}
