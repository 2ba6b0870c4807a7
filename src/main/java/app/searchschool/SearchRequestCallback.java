/*
 * Callback for one school search request that remembers whether its page should be appended. It
 * reports to the presenter's view: on success the result page and the append flag, on failure the
 * exception's description as a message.
 */
package app.searchschool;

import com.obbedex.app.data.entity.SearchSchool;
import com.obbedex.app.data.model.ResultModel;
import com.obbedex.app.data.model.ResultPage;

import app.http.ApiCallback;
import app.http.ApiException;

public class SearchRequestCallback extends ApiCallback<ResultPage<SearchSchool.Ret>> {
    public final SearchSchoolPresenter presenter;
    public final boolean append;

    public SearchRequestCallback(SearchSchoolPresenter presenter, boolean append) {
        this.presenter = presenter;
        this.append = append;
    }

    @Override
    public void onSuccess(ResultModel<ResultPage<SearchSchool.Ret>> data) {
        SearchSchoolPresenter.getView(presenter).showResults(data.getData(), append);
    }

    @Override
    public void onFailure(ApiException e) {
        SearchSchoolPresenter.getView(presenter).handleMessage(e.describe());
    }
}
