/*
 * Presenter for the profile screen that calls UserApi and reports through PersonCenterView; its
 * callbacks reach the view through the static getView. Loading sends an empty GetUserInfo.Req and
 * relies on the page loading state, while saving sends the whole edited Ret with the view's
 * loading dialog bound.
 */
package app.personcenter.settings;

import android.content.Context;

import com.obbedex.app.data.entity.GetUserInfo;

import app.api.request.UserApi;
import com.trello.rxlifecycle3.LifecycleTransformer;

public class PersonCenterPresenterImpl implements PersonCenterPresenter {

    public final LifecycleTransformer lifecycleProvider;
    public final PersonCenterView view;
    public final UserApi repository;
    public final Context context;


    public PersonCenterPresenterImpl(Context context,
                                     LifecycleTransformer lifecycleProvider,
                                     PersonCenterView view) {
        this.context = context;
        this.lifecycleProvider = lifecycleProvider;
        this.view = view;
        this.repository = new UserApi(lifecycleProvider);
        // Last step, so the view receives the presenter only after every field is set.
        this.view.accept(this);
    }

    @Override
    public void loadUserInfo() {
        GetUserInfo.Req req = new GetUserInfo.Req();
        repository.loadUserInfo(req, new LoadUserInfoCallback(PersonCenterPresenterImpl.this));

    }

    @Override
    public void saveUserInfo(GetUserInfo.Ret ret) {
        repository.saveUserInfo(ret, new SaveUserInfoCallback(this,view.getLoadingView()));
    }


    @Override
    public void onDestroy() {

    }

    public static PersonCenterView getView(PersonCenterPresenterImpl presenter) {
        return presenter.view;
    }
}
