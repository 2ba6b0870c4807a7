/*
 * Drives a privacy settings screen with three switches for hiding distance, hiding online time and
 * hiding contact, plus a black-list row and a second row that opens a confirm dialog. The
 * presenter is built with this activity as its view. Accepting the presenter triggers loadData,
 * which asks the presenter for privacy info. The result arrives in showPrivacyInfo, which sets the
 * switches. Later switch changes come back through setSwitchChecked, which applies them 500 ms
 * later via updater runnables posted on the switch. A successful data clear ends in
 * showDataCleared, which logs the user out.
 */
package com.obbedex.app.ui.setting.privacy;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.obbedex.app.R;
import com.obbedex.app.base.BaseLoadingActivity;
import com.obbedex.app.data.entity.v1.setting.GetPrivacyInfo;
import com.obbedex.app.ui.blacklist.BlackListActivity;
import com.obbedex.app.weiget.titlebar.TitleBar;

import app.session.ActivityStack;
import app.ui.setting.privacy.internal.ActivityFinishDialogListener;
import app.ui.setting.privacy.internal.DeleteDataDialogListener;
import app.ui.setting.privacy.internal.HideContactListener;
import app.ui.setting.privacy.internal.HideContactUpdater;
import app.ui.setting.privacy.internal.HideDistractListener;
import app.ui.setting.privacy.internal.HideDistractUpdater;
import app.ui.setting.privacy.internal.HideOnlineListener;
import app.ui.setting.privacy.internal.HideOnlineUpdater;
import app.ui.setting.privacy.internal.PrivacySettingPresenter;
import app.ui.setting.privacy.internal.PrivacySettingPresenterImpl;
import app.ui.setting.privacy.internal.PrivacySettingView;
import app.ui.meet.dialog.ConfirmDialog;
import app.ui.dialog.SimpleMenuBottomSheetDialog;

/**
 * 隐私设置
 */

public class PrivacySettingActivity extends BaseLoadingActivity<PrivacySettingPresenter> implements PrivacySettingView {

    /**
     * The three switches are assigned by PrivacySettingActivity_ViewBinding before initView runs,
     * and are set back to null on unbind.
     */
    public SwitchCompat mSivHideDistract;
    public SwitchCompat mSivHideOnline;

    public SwitchCompat mSivHideContact;

    /**
     * Starts the screen with a plain intent that carries no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, PrivacySettingActivity.class));
    }


    @Override
    public PrivacySettingPresenter createPresenter() {
        // Passing this as the view is what routes showPrivacyInfo, setSwitchChecked and
        // showDataCleared back to this activity.
        return new PrivacySettingPresenterImpl(context, lifecycleTransformer, this);
    }

    @Override
    public void bindEvents() {

    }

    @Override
    public void initView() {
        // CompoundButton notifies its OnCheckedChangeListener on programmatic setChecked too. So
        // once these listeners are attached, showPrivacyInfo and the delayed updaters will also
        // reach them whenever they change a switch's state.
        addLoadingView();
        mSivHideOnline.setOnCheckedChangeListener(new HideOnlineListener(this));
        mSivHideDistract.setOnCheckedChangeListener(new HideDistractListener(this));
        mSivHideContact.setOnCheckedChangeListener(new HideContactListener(this));
    }

    @Override
    public void loadData() {
        // Runs the base loading step first, then requests the privacy info that showPrivacyInfo
        // later receives.
        super.loadData();
        presenter.loadPrivacyInfo();
    }

    /**
     * Only the two rows wired in the view binding are handled here; any other id falls through and
     * nothing happens.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.sivBlackList:
                BlackListActivity.start(context);
                break;
            case R.id.sivTurnPrivacy:
                // The positive button only sets its text and gets no listener; only the negative
                // button has an action, ActivityFinishDialogListener.
                ConfirmDialog.Builder builder = new ConfirmDialog.Builder(context);
                builder.setTitle(R.string.mine_setting);
                builder.setMessage(R.string.setting_lock_reward_and_charm_message);
                builder.setPositiveText(R.string.sure);
                builder.setNegativeButton(R.string.setting_un_lock, new ActivityFinishDialogListener(this));
                builder.build().show();
                break;
            default:
                break;
        }
    }

    /**
     * Builds a bottom sheet with one checked item, id 0. A tap on it goes to
     * DeleteDataDialogListener, which holds this activity.
     */
    public final void showDialog() {
        SimpleMenuBottomSheetDialog.Builder builder = new SimpleMenuBottomSheetDialog.Builder(context);
        builder.addCheckedItem(0, R.string.privacy_setting_clear_metting_message, true);
        builder.setOnItemClickListener(new DeleteDataDialogListener(this));
        builder.show();
    }

    @Override
    public void showDataCleared() {
        // Shows the success message first, then logs out through the shared ActivityStack, so the
        // user leaves this screen and the session together.
        handleCode(R.string.privacy_setting_clear_metting_message_success);
        ActivityStack.getInstance().logout(context);

    }

    @Override
    public void accept(PrivacySettingPresenter presenter) {
        // Data is loaded as soon as the base class has taken the presenter, so the presenter
        // exists when loadPrivacyInfo is called.
        super.accept(presenter);
        loadData();
    }

    @Override
    public void showPrivacyInfo(GetPrivacyInfo.Ret privacyInfo) {
        // The server reports what is shown while the switches mean hide, so two values are
        // inverted: isShowDistance true puts the distance switch off. Contact is not inverted:
        // isShieldContact true puts the contact switch on.
        mSivHideDistract.setChecked(!privacyInfo.isShowDistance());
        mSivHideOnline.setChecked(!privacyInfo.isShowOnlineTime());
        mSivHideContact.setChecked(privacyInfo.isShieldContact());
    }

    /**
     * Each update is posted on its own switch with a 500 ms delay, so it runs on the UI thread
     * after the current event. An id outside 1 to 3 is ignored.
     */
    @Override
    public void setSwitchChecked(final int switchId, final boolean checked) {
        // 1: distance, 2: online time, 3: contact
        switch (switchId) {
            case 2:
                mSivHideOnline.postDelayed(new HideOnlineUpdater(this, checked), 500);
                break;
            case 1:
                mSivHideDistract.postDelayed(new HideDistractUpdater(this, checked), 500);
                break;
            case 3:
                mSivHideContact.postDelayed(new HideContactUpdater(this, checked), 500);
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_privacy_setting;
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
    }
}
