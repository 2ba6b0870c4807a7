package app.ui.setting.privacy.internal;

import android.content.Context;

import com.obbedex.app.data.entity.v1.setting.GetPrivacyInfo;
import com.obbedex.app.data.entity.v1.setting.UpdateSetting;

import app.api.request.SettingApi;
import app.api.request.UserApi;
import app.http.ApiObserver;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * One presenter per settings page. The repositories and the upload chain are all tied to
 * lifecycleProvider.
 */
public class PrivacySettingPresenterImpl implements PrivacySettingPresenter {

    public final Context context;
    public final SettingApi settingRepository;
    public final UserApi contactRepository;
    public final PrivacySettingView view;
    public final com.trello.rxlifecycle3.LifecycleTransformer lifecycleProvider;

    public PrivacySettingPresenterImpl(Context context, com.trello.rxlifecycle3.LifecycleTransformer lifecycleProvider, PrivacySettingView view) {
        this.context = context;
        // Must be set before the repositories below, which are built from it.
        this.lifecycleProvider = lifecycleProvider;
        this.view = view;
        this.settingRepository = new SettingApi(this.lifecycleProvider);
        this.contactRepository = new UserApi(this.lifecycleProvider);
        // Hands the view this presenter last, once every field is set.
        this.view.accept(this);
    }

    /**
     * The static accessors let the observer, mapper and source classes in this package reach the
     * view and context.
     */
    public static PrivacySettingView getView(PrivacySettingPresenterImpl presenter) {
        return presenter.view;
    }

    public static Context getContext(PrivacySettingPresenterImpl presenter) {
        return presenter.context;
    }

    @Override
    public void loadPrivacyInfo() {
        GetPrivacyInfo.Req request = new GetPrivacyInfo.Req();
        settingRepository.loadPrivacyInfo(request, new LoadPrivacyInfoObserver(this));
    }

    /**
     * The view's loading dialog goes to ContactSwitchObserver. A failed upload skips the setting
     * update and turns switch 3 off.
     */
    @Override
    public void uploadContacts() {
        // Read the contacts, upload them, then switch contact hiding on
        Observable.create(new ContactListSource(this))
                .flatMap(new ContactUploadMapper(this))
                .flatMap(new ContactSettingUpdateMapper(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleProvider)
                .subscribe(new ApiObserver(context, new ContactSwitchObserver(this, view.getLoadingView())));
    }

    @Override
    public void updateSetting(int switchType, boolean checked) {
        UpdateSetting.Req request = new UpdateSetting.Req(switchType, checked);
        // The loading dialog and the requested value go to the observer, so it can confirm or roll
        // back the switch.
        settingRepository.updateSetting(request, new UpdateSettingObserver(
                this, view.getLoadingView(), switchType, checked));
    }

    @Override
    public void clearData() {
        // The result reaches the view only through ClearDataObserver, and no switch changes either
        // way.
        contactRepository.loadDefaultReqParam(new ClearDataObserver(this));
    }

    @Override
    public void onDestroy() {

    }
}
