/*
 * Shows a fixed hint whose string resource holds HTML markup, rendered as styled text in initView.
 * createPresenter returns null, so no presenter is created here, and no events are bound.
 */
package com.obbedex.app.ui.auth.otherauth;

import com.obbedex.app.R;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.widget.TextView;

import com.obbedex.app.base.BaseActivity;
import com.obbedex.app.weiget.titlebar.TitleBar;

import base.ui.BasePresenter;

public class OtherAuthActivity extends BaseActivity {

    public TextView mTvHint;

    public static void start(Context context) {
        Intent intent = new Intent(context, OtherAuthActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_other_auth;
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {

    }

    @Override
    public void initView() {
        // Html.fromHtml turns the tags in other_auth_hint into styled spans, so the raw markup is
        // not shown on screen.
        mTvHint.setText(Html.fromHtml(getString(R.string.other_auth_hint)));
    }

    @Override
    public void bindEvents() {

    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}
