/*
 * Callback for loading the question list. On success it hands the returned list to the view and
 * stops the loading state; on failure it shows the error text and switches the page to the error
 * state.
 */
package app.personcenter.settings;

import com.obbedex.app.base.viewinterface.IPageLoadingView;
import com.obbedex.app.data.entity.GetUserInfo;
import com.obbedex.app.data.model.ResultModel;

import app.http.ApiCallback;
import app.http.ApiException;

import java.util.List;

public class LoadQuestionsCallback extends ApiCallback<List<GetUserInfo.Qa>> {
    public final AddQuestionPresenterImpl presenter;

    public LoadQuestionsCallback(AddQuestionPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ResultModel<List<GetUserInfo.Qa>> resultModel) {
        AddQuestionPresenterImpl.getView(presenter).showQuestions(resultModel.getData());
        AddQuestionPresenterImpl.getView(presenter).stopLoading();
    }

    @Override
    public void onFailure(ApiException e) {
        // describe returns null for codes 1000, 1002 and 1003, so those failures pass a null
        // message.
        AddQuestionPresenterImpl.getView(presenter).handleMessage(e.describe());
        AddQuestionPresenterImpl.getView(presenter).setLoadingState(IPageLoadingView.LoadingState.ERROR);
    }


}
