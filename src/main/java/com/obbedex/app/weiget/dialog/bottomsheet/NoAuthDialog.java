/*
 * Bottom-sheet dialog that sets its layout, binds views and chooses a header icon from the cached
 * user's sex. A tap either dismisses it or dismisses it and opens AuthStatusActivity.
 */
package com.obbedex.app.weiget.dialog.bottomsheet;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.obbedex.app.R;
import com.obbedex.app.enums.Sex;
import com.obbedex.app.ui.auth.authstatus.AuthStatusActivity;

import app.session.UserCache;
import app.ui.dialog.BaseBottomSheetDialog;

public class NoAuthDialog extends BaseBottomSheetDialog {
    public ImageView mIvIcon;
    public final boolean verified;

    public NoAuthDialog(Context context, boolean verified) {
        super(context);
        this.verified = verified;
        updateIcon();
    }

    private void updateIcon() {
        setContentView(R.layout.dialog_no_auth);
        ButterKnife.bind(this);
        // Only Sex.MAN gets the male icon; every other value, including an unknown sex, falls
        // through to the female icon.
        if (UserCache.getUser().getSex() == Sex.MAN) {
            mIvIcon.setImageResource(R.mipmap.icon_no_auth_dialog_top_male);
        } else {
            mIvIcon.setImageResource(R.mipmap.icon_no_auth_dialog_top_female);
        }
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_cancel:
                dismiss();
                break;
            case R.id.tv_auth:
                // The dialog is dismissed before the activity starts; ids other than these two
                // cases are ignored.
                dismiss();
                AuthStatusActivity.start(getContext());
                break;
        }
    }
}
