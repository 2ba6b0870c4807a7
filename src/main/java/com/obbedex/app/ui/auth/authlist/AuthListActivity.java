/*
 * Shows the user's list of verification options as a two-column grid. A refresh is started by
 * posting message 0 to a handler built with this activity. That happens when the presenter is
 * attached and again on each resume, and queued messages are cleared on pause and destroy. The
 * results come back through showAuthList. It keeps only items that are open and whose id maps to a
 * known AuthType, and it refills the one list the adapter was given in bindEvents.
 */
package com.obbedex.app.ui.auth.authlist;

import com.obbedex.app.R;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obbedex.app.base.BaseLoadingActivity;
import com.obbedex.app.data.entity.v1.reg.RegAuthList;
import com.obbedex.app.enums.AuthType;
import com.obbedex.app.weiget.titlebar.TitleBar;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import app.adapter.AuthAdapter;
import app.enums.EnumUtils;
import app.auth.list.AuthListItemClickListener;
import app.auth.list.AuthListPresenter;
import app.auth.list.AuthListPresenterImpl;
import app.auth.list.AuthListRefreshHandler;
import app.auth.list.AuthListView;
import app.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class AuthListActivity extends BaseLoadingActivity<AuthListPresenter> implements AuthListView {
    public static void start(Context context) {
        context.startActivity(newIntent(context));
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, AuthListActivity.class);
    }

    public RecyclerView mRvContent;

    public AuthAdapter adapter;
    public List<RegAuthList.AuthInfo> authList;
    /**
     * Built with this activity. Its queue is emptied in onPause and onDestroy, so no message 0
     * stays pending once the screen is not in front.
     */
    public Handler handler = new AuthListRefreshHandler(this);

    @Override
    public int getLayoutId() {
        return R.layout.activity_auth_list;
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
    }

    @Override
    public void initView() {
        addLoadingView();
        mRvContent.setLayoutManager(new GridLayoutManager(context, 2));
        // The span count 2 must match the GridLayoutManager above. The spacing is 16dp converted
        // to pixels for the device's density.
        mRvContent.addItemDecoration(new GridSpacingItemDecoration(2, DensityUtils.dp2px(16.0F), true));
    }

    @Override
    public void loadData() {
        super.loadData();
        // Removing pending messages first means repeated calls (from accept and
        // onResume) leave only one message 0 queued.
        handler.removeCallbacksAndMessages(null);
        handler.sendEmptyMessage(0);
    }

    @Override
    public void bindEvents() {
        // The adapter keeps this exact list instance. showAuthList clears and refills it in place,
        // so assigning a new list here later would leave the adapter showing stale data.
        authList = new ArrayList<>();
        adapter = new AuthAdapter(authList);
        mRvContent.setAdapter(adapter);
        adapter.setOnItemClickListener(new AuthListItemClickListener(this));
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing here stops any queued refresh while paused. onResume clears again and posts a
        // fresh message 0.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        handler.removeCallbacksAndMessages(null);
        handler.sendEmptyMessage(0);
    }

    @Override
    public void showAuthList(List<RegAuthList.AuthInfo> list) {
        // A null list leaves the current items on screen. A non-null empty list clears the grid.
        if (list != null) {
            synchronized (this) {
                authList.clear();
                for (RegAuthList.AuthInfo authInfo : list) {
                    // Example: with three items, one closed and one whose id has no AuthType, only
                    // the remaining one is shown.
                    if (!authInfo.isOpen()) {
                        continue;
                    }
                    AuthType authType = EnumUtils.fromValue(AuthType.class, authInfo.getId());
                    if (authType != null) {
                        // The AuthType is written onto the incoming object itself, which the
                        // adapter then reads from the shared list.
                        authInfo.setAuthType(authType);
                        authList.add(authInfo);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public AuthListPresenter createPresenter() {
        return new AuthListPresenterImpl(context, lifecycleTransformer, this);
    }

    @Override
    public void accept(AuthListPresenter presenter) {
        // The first load waits until the presenter is attached.
        super.accept(presenter);
        loadData();
    }


}
