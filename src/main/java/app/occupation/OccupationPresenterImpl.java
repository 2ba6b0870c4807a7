package app.occupation;

import android.content.Context;

import com.obbedex.app.data.model.ReqParam;

import app.api.request.SchoolApi;

public class OccupationPresenterImpl implements OccupationPresenter {

    public final Context context;
    public final com.trello.rxlifecycle3.LifecycleTransformer lifecycleProvider;
    public final OccupationView view;
    public final SchoolApi api;

    public OccupationPresenterImpl(Context context, com.trello.rxlifecycle3.LifecycleTransformer lifecycleProvider, OccupationView view) {
        this.context = context;
        this.lifecycleProvider = lifecycleProvider;
        this.view = view;
        this.api = new SchoolApi(lifecycleProvider);
        // Handed to the view last, which starts loading as soon as it has a presenter.
        this.view.accept(this);
    }

    public static OccupationView getView(OccupationPresenterImpl presenter) {
        return presenter.view;
    }

    @Override
    public void loadOccupations() {
        // The occupation request carries only the common fields.
        api.loadOccupations(new ReqParam(), new OccupationListCallback(this));
    }

    @Override
    public void onDestroy() {
    }
}
