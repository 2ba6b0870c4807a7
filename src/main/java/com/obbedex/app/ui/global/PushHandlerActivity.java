/*
 * Handles an external launch: stores any push payload in UserCache, starts the next screen and
 * finishes. initData first looks for a serialized PushModel in the "push_data" extra; if none was
 * saved it builds one from the launch URI's dataType and data query parameters. navigateNext then
 * picks between MainActivity.startNewTask, Navigator.startMain and Navigator.startBack, depending
 * on whether a payload was saved, whether a user is cached and what ActivityStack holds.
 */
package com.obbedex.app.ui.global;

import com.obbedex.app.R;
import android.net.Uri;
import android.os.Bundle;

import com.obbedex.app.base.BaseActivity;
import com.obbedex.app.data.model.PushModel;
import com.obbedex.app.ui.main.MainActivity;
import com.obbedex.app.weiget.titlebar.TitleBar;

import base.ui.BasePresenter;
import app.session.ActivityStack;
import app.session.UserCache;
import core.app.common.util.Navigator;
import core.logging.util.LogUtils;

public class PushHandlerActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_empty;
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        //第三方打开
        boolean hasOpen = false;
        // Any exception while reading or casting the extra is logged, and the URI is tried
        // instead.
        try {
            if (getIntent().hasExtra("push_data")) {
                PushModel pushModel = (PushModel) getIntent().getSerializableExtra("push_data");
                UserCache.savePushModel(pushModel);
                hasOpen = true;
            }
        } catch (Exception e) {
            LogUtils.error(e, "第三方打开处理数据失败！！！");
        }

        if (!hasOpen) {
            try {
                Uri uri = getIntent().getData();
                if (uri != null) {
                    LogUtils.info("第三方打开参数：" + uri.toString());
                    String dataType = uri.getQueryParameter("dataType");
                    String data = null;
                    // A failure reading data is ignored and leaves it null, so the model can still
                    // be built from dataType alone.
                    try {
                        data = uri.getQueryParameter("data");
                    } catch (Exception e) {
                    }
                    // A missing or non-numeric dataType makes parseInt throw; the outer catch logs
                    // it and hasOpen stays false, so ?dataType=abc saves nothing.
                    PushModel pushModel = new PushModel(Integer.parseInt(dataType), data);
                    UserCache.savePushModel(pushModel);
                    hasOpen = true;
                }
            } catch (Exception e) {
                LogUtils.error(e, "第三方打开处理数据失败！！！");
            }
        }

        navigateNext(hasOpen);
    }

    /**
     * Without a payload or without a cached user only the stack size matters: one activity or
     * fewer goes to startMain, more goes to startBack.
     */
    public final void navigateNext(boolean hasOpen) {
        if (hasOpen) {
            if (UserCache.getUser() != null) {
                //判断内存中是否有首页
                if (ActivityStack.getInstance().findActivity(MainActivity.class) != null) {
                    MainActivity.startNewTask(context);
                } else if (ActivityStack.getInstance().size() <= 1) {
                    Navigator.startMain(context);
                } else {
                    Navigator.startBack(context);
                }
            } else {
                if (ActivityStack.getInstance().size() <= 1) {
                    Navigator.startMain(context);
                } else {
                    Navigator.startBack(context);
                }
            }
        } else {
            if (ActivityStack.getInstance().size() <= 1) {
                Navigator.startMain(context);
            } else {
                Navigator.startBack(context);
            }
        }
        // Closes this screen after whichever navigation branch ran.
        finish();
    }

    @Override
    public void bindEvents() {

    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}
