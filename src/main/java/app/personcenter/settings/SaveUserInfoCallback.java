/*
 * Callback for saving the profile: success tells the view that saving succeeded, and failure shows
 * the error text, which is null for codes 1000, 1002 and 1003.
 */
package app.personcenter.settings;

import android.app.Dialog;

import com.obbedex.app.data.model.ResultModel;

import app.http.ApiCallback;
import app.http.ApiException;

public class SaveUserInfoCallback extends ApiCallback {

    public final PersonCenterPresenterImpl presenter;

    /**
     * The dialog given here is shown by begin and dismissed by finish.
     */
    public SaveUserInfoCallback(PersonCenterPresenterImpl presenter,Dialog dialog) {
        super(dialog);//绑定加载中的动画
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ResultModel resultModel) {
        PersonCenterPresenterImpl.getView(presenter).onSaveSuccess();
    }

    @Override
    public void onFailure(ApiException e) {
        PersonCenterPresenterImpl.getView(presenter).handleMessage(e.describe());
    }
}
