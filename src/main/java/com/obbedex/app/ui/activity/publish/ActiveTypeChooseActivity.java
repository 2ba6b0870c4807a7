/*
 * Shows a vertical list of activity types so the user can pick one for the screen that opened it.
 * The caller opens it through start, which puts its current type under the "data" extra and uses
 * startActivityForResult. initView reads that extra back to build the adapter. Item clicks go to
 * ActiveTypeChooseListener, which receives both this activity and the adapter.
 */
package com.obbedex.app.ui.activity.publish;

import com.obbedex.app.R;
import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obbedex.app.base.BaseActivity;
import com.obbedex.app.enums.ActivityType;
import com.obbedex.app.weiget.titlebar.TitleBar;

import app.ui.adapter.activity.ActivityTypeAdapter;
import base.ui.BasePresenter;
import app.publish.ui.ActiveTypeChooseListener;

public class ActiveTypeChooseActivity extends BaseActivity {
    public RecyclerView mRvContent;

    /**
     * requestCode comes back to the caller's onActivityResult, where the caller can read the
     * chosen type.
     */
    public static void start(Activity activity, ActivityType activityType, int requestCode) {
        Intent intent = new Intent(activity, ActiveTypeChooseActivity.class);
        intent.putExtra("data", activityType);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void bindEvents() {

    }

    @Override
    public void initTitleBar(TitleBar titleBar) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_active_type_choose;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        // Relies on mRvContent having been set by ActiveTypeChooseActivity_ViewBinding; a null
        // field here would throw.
        mRvContent.setLayoutManager(new LinearLayoutManager(context));
        // The cast matches the ActivityType that start stored under "data", so the list opens with
        // the caller's current type.
        ActivityTypeAdapter adapter = new ActivityTypeAdapter((ActivityType) getIntent().getSerializableExtra("data"));
        adapter.setOnItemClickListener(new ActiveTypeChooseListener(this, adapter));
        mRvContent.setAdapter(adapter);
    }
}
