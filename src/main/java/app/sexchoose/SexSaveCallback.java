/*
 * Receives the result of the save-sex request and forwards it to the screen: on success it calls
 * selectSex with the sex captured at construction, on failure it passes the exception's
 * description to handleMessage.
 */
package app.sexchoose;

import com.obbedex.app.data.model.ResultModel;
import com.obbedex.app.enums.Sex;
import app.http.ApiCallback;
import app.http.ApiException;

public class SexSaveCallback extends ApiCallback {
    public final SexPresenterImpl presenter;
    public final Sex sex;
    public SexSaveCallback(SexPresenterImpl presenter, Sex sex) {
        this.presenter = presenter;
        this.sex = sex;
    }
    @Override
    public void onSuccess(ResultModel resp) {
        SexPresenterImpl.getPresenter(presenter).selectSex(sex);
    }

    @Override
    public void onFailure(ApiException e) {
        SexPresenterImpl.getPresenter(presenter).handleMessage(e.describe());
    }
}
