/*
 * Presenter for a user's activity list. It turns view requests into ActiveApi calls and routes
 * each result back through a callback that reaches the view via getView. The constructor builds
 * the API client before registering itself with the view.
 */
package app.pelvodex.listener;

import android.content.Context;

import com.obbedex.app.data.entity.v1.active.Delete;
import com.obbedex.app.data.entity.v1.active.UserActiveList;

import app.api.request.ActiveApi;
import com.trello.rxlifecycle3.LifecycleTransformer;

public class PelvoDexPresenter implements PelvoDexContract {

    public final Context context;
    public final LifecycleTransformer lifecycleProvider;
    public final PelvoDexView view;
    public final ActiveApi requester;


    public PelvoDexPresenter(Context context, LifecycleTransformer lifecycleProvider, PelvoDexView view) {

        this.context = context;
        this.lifecycleProvider = lifecycleProvider;
        this.view = view;
        this.requester = new ActiveApi(this.lifecycleProvider);
        // accept runs last, so any call the view makes back into the presenter finds the requester
        // already set.
        this.view.accept(this);
    }

    public static PelvoDexView getView(PelvoDexPresenter presenter) {
        return presenter.view;
    }

    @Override
    public void loadList(String userID, int page, boolean refresh, int limitSize) {
        // The refresh flag never reaches the request; only the callback keeps it, so that showList
        // knows how to apply the page.
        requester.loadActiveDetailList(new UserActiveList.Req(userID,page,limitSize), new ActiveListCallback(this,refresh));
    }

    @Override
    public void deleteActive(UserActiveList.Ret item) {
        // The view's loading dialog is passed to the callback together with the item, and only the
        // item's ID goes into the request.
        requester.deleteActive(new Delete.Req(item.getId()),new DeleteCallback(this,view.getLoadingView(),item));
    }

    @Override
    public void onDestroy() {

    }


}
