/*
 * Presenter for the browsed-history screen. It loads pages of browsed users through MeetApi and
 * sends super-likes through MeetActions. Replies return to the view in BrowsedListCallback and
 * SuperLikeCallback via getView.
 */
package app.likes;

import android.content.Context;

import app.api.request.MeetApi;
import app.session.MeetActions;
import com.obbedex.app.data.entity.v1.user.GetBrowsedList;
import com.obbedex.app.data.entity.v1.user.GetLikeList;
import com.obbedex.app.enums.LikeType;

import com.trello.rxlifecycle3.LifecycleTransformer;

public class LikeListPresenter implements LikeListView {
    public final Context context;
    public final LikeListPresenterView view;
    public final LifecycleTransformer requestManager;

    public final MeetApi likeListApi;

    public final MeetActions superLikeHelper;

    public LikeListPresenter(Context context, LifecycleTransformer requestManager, LikeListPresenterView view) {
        this.context = context;
        this.requestManager = requestManager;
        this.view = view;

        this.likeListApi = new MeetApi(requestManager);

        // view.getActivity() is called here, before view.accept(this), so the view must be able to
        // supply its activity before it has received a presenter.
        this.superLikeHelper = new MeetActions(this.view.getActivity(), requestManager);

        view.accept(this);
    }

    // Lets the request callbacks reach the view.
    public static LikeListPresenterView getView(LikeListPresenter presenter) {
        return presenter.view;
    }

    @Override
    public void loadBrowsed(boolean refresh, int nextPage) {
        // Only nextPage goes into the request. refresh travels only in the callback, so it does
        // not change what is fetched.
        GetBrowsedList.Req req = new GetBrowsedList.Req(nextPage);
        likeListApi.loadBrowsedList(req, new BrowsedListCallback(this, refresh));
    }

    @Override
    public void superLike(GetLikeList.Ret like) {
        superLikeHelper.like(like, LikeType.SUPERLIKE, false, new SuperLikeCallback(this, like));
    }

    @Override
    public void onDestroy() {

    }
}
