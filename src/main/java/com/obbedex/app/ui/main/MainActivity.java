/*
 * Hosts four tab fragments in one container and switches between them with show and hide from the
 * bottom navigation listener. The fragments are created in bindEvents but added only once a
 * location time is known. Without one, LocationGuideActivity opens first and the result callback
 * adds the fragments. onResume calls ImLoginManager.resetAndLogin and routes any pending push
 * model to a tab or screen. A second back press within two seconds exits the app. The AppContext
 * and event bus registrations made in onCreate are undone in onDestroy.
 */
package com.obbedex.app.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obbedex.app.R;
import com.obbedex.app.base.BaseLoadingActivity;
import com.obbedex.app.data.model.ChatModel;
import com.obbedex.app.data.model.ImPushData;
import com.obbedex.app.data.model.PushModel;
import com.obbedex.app.ui.activity.ActivityFragment;
import com.obbedex.app.ui.auth.authlist.AuthListActivity;
import com.obbedex.app.ui.chat.ChatActivity;
import com.obbedex.app.ui.contact.ContactFragment;
import com.obbedex.app.ui.guide.LocationGuideActivity;
import com.obbedex.app.ui.meet.MeetFragment;
import com.obbedex.app.ui.message.SystemMessageActivity;
import com.obbedex.app.ui.mine.MineFragment;
import com.obbedex.app.weiget.dialog.bottomsheet.NoAuthDialog;
import com.obbedex.app.weiget.titlebar.TitleBar;
import com.umeng.analytics.MobclickAgent;

import app.mobile.core.push.EventBusManager;
import app.mobile.core.push.EventBusProvider;
import app.session.ActivityStack;
import app.session.ImLoginManager;
import app.session.UserCache;
import app.main.AppLifecycleListener;
import app.main.MainPresenter;
import app.main.MainPresenterImpl;
import app.main.MainView;
import project.app.core.util.AppContext;
import app.client.core.util.AppExitHelper;
import app.util.DensityUtils;
import app.util.ResourceUtils;

import java.io.Serializable;
import java.util.List;

public class MainActivity extends BaseLoadingActivity<MainPresenter> implements MainView, BottomNavigationView.OnNavigationItemSelectedListener {

    public BottomNavigationView mNavView;
    public MeetFragment meetFragment;
    public ContactFragment contactFragment;
    public ActivityFragment activityFragment;
    public MineFragment mineFragment;
    public long backPressInterval = 2 * 1000L;
    /**
     * Time of the last back press that showed the toast. Because it starts at 0, the first press
     * always falls outside the window.
     */
    public long lastBackPressTime;
    /**
     * Request code for LocationGuideActivity, checked in onActivityResult.
     */
    public int requestCode = 0x1001;

    public static void startNewTask(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startClearTop(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // Together with NEW_TASK, CLEAR_TASK removes the activities already in the task before
        // this one starts, while startNewTask leaves them in place.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    public MainPresenter createPresenter() {
        return new MainPresenterImpl(this, lifecycleTransformer, this);
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.app_activity_main;
    }

    @Override
    public void initView() {
        mNavView.setItemIconTintList(null);
        mNavView.setOnNavigationItemSelectedListener(this);
    }

    @Override
    public void bindEvents() {
        // The auth dialog shows once for each time the flag is set, because the flag is cleared
        // right after the dialog is shown.
        if (UserCache.needAuth()) {
            new NoAuthDialog(context, true).show();
            UserCache.saveNeedAuth(false);
        }
        // All four fragments are built before any addFragments call or tab switch, since both of
        // those use these fields.
        meetFragment = MeetFragment.newInstance();
        contactFragment = ContactFragment.newInstance();
        mineFragment = MineFragment.newInstance();
        activityFragment = ActivityFragment.newInstance();
        // With no recorded location time (0 or less), the guide opens first with true and the
        // fragments wait for its result. Otherwise the fragments are added now, and the guide
        // opens with false only if AppExitHelper reports that location is not ready.
        if (UserCache.getLastLocationTime() <= 0) {
            LocationGuideActivity.start(this, requestCode, true);
        } else {
            addFragments();
            if (!AppExitHelper.isLocationReady(context)) {
                LocationGuideActivity.start(this, requestCode, false);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code adds the fragments. If they were already added in bindEvents,
        // addFragments finds them present and does nothing.
        if (requestCode == this.requestCode) {
            addFragments();
        }
    }

    @Override
    public void onBackPressed() {
        // Example: a press at 10000 ms shows the toast. Another press at 11500 ms gives 1500,
        // which is within 2000, so the app exits. A press at 12500 ms instead gives 2500 and shows
        // the toast again.
        if (System.currentTimeMillis() - lastBackPressTime > backPressInterval) {
            handleCode(R.string.exit_confirm_toast);
            lastBackPressTime = System.currentTimeMillis();
        } else {
            // The Umeng analytics agent is told the process is ending before ActivityStack exits
            // the app.
            MobclickAgent.onKillProcess(this);
            ActivityStack.getInstance().exitApp();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int color = ResourceUtils.getColor(R.color.app_bg_ai_primary);
        getWindow().setNavigationBarColor(color);
        super.onCreate(savedInstanceState);
        AppContext.register(this, new AppLifecycleListener(this));
        EventBusManager.register(EventBusProvider.get());
    }

    @Override
    public void onDestroy() {
        // Unregisters in the reverse order of onCreate, before super.onDestroy runs.
        EventBusManager.unregister(EventBusProvider.get());
        AppContext.unregister(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so each return to this screen repeats the IM reset and login.
        ImLoginManager.resetAndLogin();
        PushModel pushModel = UserCache.getPushModel();
        if (pushModel != null) {
            switch (pushModel.getAction()) {
                case 1:
                    // setSelectedItemId notifies the listener set in initView, so
                    // onNavigationItemSelected performs the fragment switch.
                    mNavView.setSelectedItemId(R.id.tab_contact);
                    break;
                case 2:
                    AuthListActivity.start(context);
                    break;
                case 3:
                    SystemMessageActivity.start(context);
                    break;
                case 10:
                    mNavView.setSelectedItemId(R.id.tab_contact);
                    Serializable data = pushModel.getData();
                    // A chat opens only when the push data is an ImPushData. Otherwise action 10
                    // just selects the contact tab.
                    if (data != null && data instanceof ImPushData) {
                        ImPushData imPushData = (ImPushData) data;
                        ChatActivity.start(context, new ChatModel(imPushData.getUid(), imPushData.getName(),
                                imPushData.getPhoto()));
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Adds the tab fragments to the container if no fragment is attached yet.
     */
    public final void addFragments() {
        FragmentManager fm = getSupportFragmentManager();
        List<Fragment> fragments = fm.getFragments();
        // The emptiness check stops a second call, or a fragment set the manager has restored,
        // from adding the tabs again.
        if (fragments == null || fragments.size() == 0) {
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            // After this commit, meetFragment is the only one of the four left visible.
            fragmentTransaction.add(R.id.container, meetFragment);
            fragmentTransaction.add(R.id.container, activityFragment);
            fragmentTransaction.add(R.id.container, contactFragment);
            fragmentTransaction.add(R.id.container, mineFragment);
            fragmentTransaction.hide(activityFragment); // 隐藏Fragment
            fragmentTransaction.hide(contactFragment); // 隐藏Fragment
            fragmentTransaction.hide(mineFragment); // 隐藏Fragment
            fragmentTransaction.commit();
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Each tab case shows its own fragment and hides the other three. An unknown id commits an
        // empty transaction.
        switch (item.getItemId()) {
            case R.id.tab_contact:
                fragmentTransaction.hide(meetFragment);
                fragmentTransaction.hide(activityFragment);
                fragmentTransaction.show(contactFragment);
                fragmentTransaction.hide(mineFragment);
                break;
            case R.id.tab_activity:
                fragmentTransaction.show(activityFragment);
                fragmentTransaction.hide(meetFragment);
                fragmentTransaction.hide(contactFragment);
                fragmentTransaction.hide(mineFragment);
                break;
            case R.id.tab_meet:
                fragmentTransaction.show(meetFragment);
                fragmentTransaction.hide(activityFragment);
                fragmentTransaction.hide(contactFragment);
                fragmentTransaction.hide(mineFragment);
                break;
            case R.id.tab_mine:
                fragmentTransaction.hide(meetFragment);
                fragmentTransaction.hide(activityFragment);
                fragmentTransaction.hide(contactFragment);
                fragmentTransaction.show(mineFragment);
                break;
            default:
                break;
        }
        fragmentTransaction.commit();
        // Returning true lets BottomNavigationView display the item as selected.
        return true;
    }

    public void setUnreadBadge(int count) {
        // The badge goes on the third menu item by position (index 2), whatever that item's id is.
        BadgeDrawable badgeDrawable = mNavView.getOrCreateBadge(mNavView.getMenu().getItem(2).getItemId());
        badgeDrawable.setBackgroundColor(ResourceUtils.getColor(R.color.app_red));
        badgeDrawable.setMaxCharacterCount(3);
        badgeDrawable.setBadgeGravity(Gravity.TOP | Gravity.END);
        badgeDrawable.setVerticalOffset(DensityUtils.dp2px(5.0F));
        // clearNumber leaves a plain dot, so count only decides visibility: 5 shows the dot with
        // no number, and 0 hides it.
        badgeDrawable.clearNumber();
        badgeDrawable.setVisible(count > 0);
    }

}
