/*
 * Loads pages of the active list through ActiveApi and hands each result or failure to the view
 * through a new callback per request, which carries the refresh flag back unchanged. The
 * constructor builds the API object from the lifecycle transformer and then registers itself with
 * the view through accept, so the view holds this presenter once construction ends.
 */
package app.activelist;

import android.content.Context;

import com.obbedex.app.data.entity.v1.active.ActiveCtrlList;

import app.api.request.ActiveApi;

public class ActiveListPresenterImpl implements ActiveListPresenter {

  public final ActiveListView view;
  public final ActiveApi activeApi;
  public final com.trello.rxlifecycle3.LifecycleTransformer lifecycleProvider;
  public final Context context;

  public ActiveListPresenterImpl(Context context, com.trello.rxlifecycle3.LifecycleTransformer lifecycleProvider, ActiveListView view) {
    this.context = context;
    this.lifecycleProvider = lifecycleProvider;
    this.view = view;
    this.activeApi = new ActiveApi(lifecycleProvider);
    this.view.accept(this);
  }

  /**
   * Static accessor the callbacks use to reach the view.
   */
  public static ActiveListView getView(ActiveListPresenterImpl presenter) {
    return presenter.view;
  }

  @Override
  public void loadActives(int page, boolean refresh) {

    activeApi.loadApplyList(new ActiveCtrlList.Req(page), new ActiveRefreshCallback(this, refresh));
  }

  @Override
  public void loadMoreActives(int page, boolean refresh) {

    // Uses loadLikeList with ActiveLoadMoreCallback, where loadActives uses loadApplyList with
    // ActiveRefreshCallback.
    activeApi.loadLikeList(new ActiveCtrlList.Req(page), new ActiveLoadMoreCallback(this, refresh));
  }

  @Override
  public void onDestroy() {

  }
}
