/*
 * Hosts the activity tabs: a MagicIndicator bound to a ViewPager whose adapter builds one
 * ActivityListFragment per ActivityListType value. ActivityFragment_ViewBinding fills the view
 * fields and attaches the publish click listener, and bindEvents then wires indicator, pager and
 * adapter. Publishing captures the current window as a bitmap and hands it to
 * PublishDialogActivity through its static field, which that activity recycles when destroyed.
 */
package com.obbedex.app.ui.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import base.ui.BaseFragment;
import base.ui.BasePresenter;
import app.session.UserCache;
import app.session.UserProfileManager;
import app.ui.activity.handlers.ActivityTabAdapter;
import com.obbedex.app.R;
import com.obbedex.app.data.entity.v2.user.GetUserBaseInfo;
import com.obbedex.app.enums.ActivityListType;
import com.obbedex.app.enums.Sex;
import com.obbedex.app.ui.activity.list.ActivityListFragment;
import com.obbedex.app.weiget.dialog.bottomsheet.NoAuthDialog;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class ActivityFragment extends BaseFragment {

  public MagicIndicator mIndicator;
  public ViewPager mVpContent;

  public ActivityPagerAdapter pagerAdapter;

  public static ActivityFragment newInstance() {
    return new ActivityFragment();
  }

  /**
   * These static accessors let helper classes holding only the fragment reach its context and
   * pager adapter.
   */
  public static Context getHostContext(ActivityFragment fragment) {
    return fragment.context;
  }

  public static ActivityPagerAdapter getPagerAdapter(ActivityFragment fragment) {
    return fragment.pagerAdapter;
  }

  /**
   * Women may publish only when the cached profile is their own and isSelfFace is true; otherwise
   * NoAuthDialog opens, told whether isSelfFace holds. Any other sex, UNKNOW included, goes
   * straight to the publish screen.
   */
  public void onViewClick(View view) {

    if (UserCache.getUser().getSex() == Sex.WOMAN) {
      GetUserBaseInfo.Ret profile = UserProfileManager.getInstance().getProfile();
      if (profile != null && profile.isSelf() && profile.isSelfFace()) {
        //有照片
        View rootView = getActivity().getWindow().getDecorView();
        // Dropping the old cache first makes buildDrawingCache capture the current screen rather
        // than a stale one; the bitmap belongs to the view's drawing cache and is later recycled
        // by PublishDialogActivity.onDestroy.
        rootView.destroyDrawingCache();
        rootView.setDrawingCacheEnabled(true);
        rootView.buildDrawingCache();
        Bitmap sharedBitmap = rootView.getDrawingCache();
        PublishDialogActivity.start(getActivity(), sharedBitmap);
      } else {
        NoAuthDialog noAuthDialog = new NoAuthDialog(context, profile != null && profile.isSelfFace());
        noAuthDialog.show();
      }
    } else {
      View rootView = getActivity().getWindow().getDecorView();
      rootView.destroyDrawingCache();
      rootView.setDrawingCacheEnabled(true);
      rootView.buildDrawingCache();
      Bitmap sharedBitmap = rootView.getDrawingCache();
      PublishDialogActivity.start(getActivity(), sharedBitmap);
    }
  }

  /**
   * Requires mIndicator and mVpContent to be bound already. An offscreen limit of 3 keeps up to
   * three pages alive on each side of the current one, and setCurrentItem(1, false) opens on the
   * second tab without animation.
   */
  @Override public void bindEvents() {
    CommonNavigator commonNavigator = new CommonNavigator(context);
    commonNavigator.setAdapter(new ActivityTabAdapter(this));
    mIndicator.setNavigator(commonNavigator);
    ViewPagerHelper.bind(mIndicator, mVpContent);
    pagerAdapter = new ActivityPagerAdapter(getChildFragmentManager());
    mVpContent.setAdapter(pagerAdapter);
    mVpContent.setOffscreenPageLimit(3);
    mVpContent.setCurrentItem(1, false);
  }

  @Override public int getLayoutId() {
    return R.layout.fragment_activity;
  }

  @Override public void initViews() {

  }

  @Override public BasePresenter createPresenter() {
    return null;
  }

  public static class ActivityPagerAdapter extends FragmentPagerAdapter {

    public List<ActivityListFragment> fragments = new ArrayList<>();

    public ActivityPagerAdapter(FragmentManager fm) {
      // With this behavior only the visible page reaches RESUMED and its neighbours stay at most
      // STARTED; every list fragment is created eagerly here in ActivityListType declaration
      // order.
      super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
      ActivityListType[] values = ActivityListType.values();
      for (ActivityListType v : values) {
        ActivityListFragment fragment = ActivityListFragment.newInstance(v);
        fragments.add(fragment);
      }
    }

    @Override public int getCount() {
      return fragments == null ? 0 : fragments.size();
    }

    /**
     * Because super is not called, FragmentPagerAdapter never detaches the fragment, so its view
     * survives being scrolled out of range.
     */
    @Override public void destroyItem(ViewGroup container, int position, Object object) {
      // Intentionally empty so pages are not removed
    }

    @Override public ActivityListFragment getItem(int position) {
      return fragments.get(position);
    }
  }
}
