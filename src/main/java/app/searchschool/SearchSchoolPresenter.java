/*
 * Runs school searches for a result view. Each search call cancels the previous callback, creates
 * a new one that carries the append flag, and sends SchoolApi a request built from country, page
 * and query. The callback later reaches the view through getView. The constructor sets every field
 * before it registers the presenter with its view.
 */
package app.searchschool;

import android.content.Context;

import com.obbedex.app.data.entity.SearchSchool;
import com.obbedex.app.data.model.ResultPage;

import app.api.request.SchoolApi;
import app.http.ApiCallback;
import com.trello.rxlifecycle3.LifecycleTransformer;

public class SearchSchoolPresenter implements SearchSchoolView {
    public final Context context;
    public final LifecycleTransformer lifecycle;
    public final SearchResultView view;
    public SchoolApi model;
    public ApiCallback<ResultPage<SearchSchool.Ret>> callback;

    public SearchSchoolPresenter(Context context, LifecycleTransformer lifecycle, SearchResultView view) {
        this.context = context;
        this.lifecycle = lifecycle;
        this.view = view;
        this.model = new SchoolApi(lifecycle);

        this.view.accept(this);
    }

    /**
     * Static accessor that the search callback uses to reach the view.
     */
    public static SearchResultView getView(SearchSchoolPresenter presenter) {
        return presenter.view;
    }

    @Override
    public void search(String q, int country, int page, boolean append) {
        // Drop the previous request so only the latest search reports back
        if (null != callback) {
            callback.cancel();
        }
        callback = new SearchRequestCallback(this, append);
        model.searchSchool(new SearchSchool.Req(country, page, q), callback);
    }

    @Override
    public void onDestroy() {

    }
}
