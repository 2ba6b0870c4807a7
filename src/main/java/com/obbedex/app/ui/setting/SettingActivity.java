/*
 * Settings screen. bindEvents fills in the version label and current cache size and adds a
 * new-version icon when a stored update qualifies. onViewClick dispatches the bound rows by view
 * id to cache clearing, an update check, a support web page carrying user and device details,
 * privacy settings, the privacy policy page and a logout menu.
 */
package com.obbedex.app.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.obbedex.app.R;
import com.obbedex.app.base.BaseLoadingActivity;
import com.obbedex.app.data.entity.v2.user.GetUserBaseInfo;
import com.obbedex.app.ui.setting.privacy.PrivacySettingActivity;
import com.obbedex.app.ui.web.WebActivity;
import com.obbedex.app.weiget.titlebar.TitleBar;

import app.imageloader.SupportUrls;
import app.session.AppPrefs;
import app.session.UpdateHelper;
import app.session.UserCache;
import app.setting.LogoutDialogListener;
import app.setting.SettingPresenterImpl;
import app.main.core.util.CacheUtils;
import app.base.core.util.DeviceUtils;
import app.util.ResourceUtils;
import app.ui.meet.dialog.ConfirmDialog;
import app.ui.dialog.SimpleMenuBottomSheetDialog;

import java.net.URLEncoder;

public class SettingActivity extends BaseLoadingActivity<SettingPresenterImpl> {

  public TextView mTvCache;
  public TextView mTvVersion;

  public View mSivCache;
  public View mSivCheckUpdate;

  // Exposes this screen's context to listeners outside this class.
  public static Context contextOf(SettingActivity activity) {
    return activity.context;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_setting;
  }

  @Override
  public void initTitleBar(TitleBar titleBar) {

  }


  @Override
  public SettingPresenterImpl createPresenter() {
    return null;
  }

  @Override
  public void initView() {

  }

  @Override
  public void bindEvents() {
    mTvVersion.setText("V1.0.4");
    mTvCache.setText(CacheUtils.getTotalCacheSize(context));

    // A stored update with versionCode 6 gets the icon; one with 5, or no stored update, does not.
    if (AppPrefs.getUpdate() != null &&
        AppPrefs.getUpdate().getVersionCode() > 5) {
      mTvVersion.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_new_version, 0, 0, 0);
    }
  }

  public void onViewClick(View view) {
    switch (view.getId()) {
      case R.id.mSivCache:
        // 清除缓存
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(context);
        builder.setTitle(R.string.hint);
        builder.setMessage(R.string.setting_clean_cache_confirm);
        // The positive slot is labelled cancel and has no listener; clearing happens only from the
        // negative button.
        builder.setPositiveButton(R.string.cancel, null);
        builder.setNegativeButton(R.string.query, (dialog, which) -> {
          CacheUtils.clear(context);
          // After clearing, the label shows the formatted zero size instead of measuring the cache
          // again.
          mTvCache.setText(CacheUtils.formatSize(0.0));
          dialog.dismiss();
        });

        builder.show();
        break;

      case R.id.mSivCheckUpdate:
        // The loading indicator is shown first and handed to UpdateHelper together with this
        // activity.
        UpdateHelper.checkUpdate(this, showLoading(getString(R.string.setting_check_update_ing), false));
        break;
      case R.id.mSivFeedback:
        // If the profile lookup or the encoding throws, including on a null profile, only the
        // clientInfo part is sent, so the string then begins with "&clientInfo=Android ". Only the
        // photo and nickname values are URL-encoded.
        String queryString = "";
        try {
          GetUserBaseInfo.Ret userProfile = UserCache.getUserProfile();
          // URLEncoder.encode throws on a null photo, so a missing photo also drops the user part,
          // while a null nickname becomes the text "null" through String.valueOf.
          String avatar = URLEncoder.encode(userProfile.getPhoto(), "utf-8");
          // Example: nickname "A B" gives "nickname=A+B&avatar=...&openid=..." and then
          // "&clientInfo=Android 14 " plus the device info.
          queryString = "nickname=" + URLEncoder.encode(String.valueOf(userProfile.getNickName()), "utf-8") +
              "&avatar=" + avatar + "&openid=" + userProfile.getUserId();
        } catch (Exception e) {
          e.printStackTrace();
        }
        queryString += "&clientInfo=Android " + Build.VERSION.RELEASE + " " + DeviceUtils.getDeviceInfo();
        // The query string is passed beside the support URL; how they are joined is up to
        // WebActivity.
        WebActivity.start(context, SupportUrls.getSupportUrl(), false, false, getString(R.string.setting_contact_service), queryString);
        break;

      case R.id.mSivPrivacySetting:
        PrivacySettingActivity.start(context);
        break;

      case R.id.mSivPrivacyPolicy:
        WebActivity.start(context, "https://app.example/privacy", true, true, ResourceUtils.getString(R.string.setting_rules), null);
        break;

      case R.id.mSivLogout:
        SimpleMenuBottomSheetDialog.Builder dialog = new SimpleMenuBottomSheetDialog.Builder(context);
        // The logout menu has a single checked item; what a tap does is up to
        // LogoutDialogListener.
        dialog.addCheckedItem(0, R.string.setting_logout, true);
        dialog.setOnItemClickListener(new LogoutDialogListener(this));
        dialog.show();
        break;

      default:
        break;
    }
  }

  public static void start(Context context) {
    // No extras or flags are added.
    context.startActivity(new Intent(context, SettingActivity.class));
  }
}
