/*
 * Callback for saving answers: success tells the view that saving succeeded, and failure shows the
 * error text. The presenter attaches the loading dialog through bindDialog.
 */
package app.personcenter.settings;

import com.obbedex.app.data.model.ResultModel;

import app.http.ApiCallback;
import app.http.ApiException;

public class SaveQuestionsCallback extends ApiCallback {

    public final AddQuestionPresenterImpl presenter;

    public SaveQuestionsCallback(AddQuestionPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ResultModel resultModel) {
        AddQuestionPresenterImpl.getView(presenter).onSaveSuccess();
    }

    @Override
    public void onFailure(ApiException e) {
        AddQuestionPresenterImpl.getView(presenter).handleMessage(e.describe());
    }
}
