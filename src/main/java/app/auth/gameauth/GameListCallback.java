/*
 * Sends the game-list reply from GameAuthPresenterImpl.loadGames to its view.
 */
package app.auth.gameauth;

import com.obbedex.app.base.viewinterface.IPageLoadingView;
import com.obbedex.app.data.entity.v1.reg.RegAuthGameList;
import com.obbedex.app.data.model.ResultModel;
import app.http.ApiCallback;
import app.http.ApiException;

import java.util.List;

public class GameListCallback extends ApiCallback<List<RegAuthGameList.Ret>> {

    public final GameAuthPresenterImpl presenter;

    public GameListCallback(GameAuthPresenterImpl presenter) {

        this.presenter = presenter;
    }

    @Override
    public void onFailure(ApiException e) {
        // On failure, the message is shown first and then the page loading state is set to ERROR,
        // the reverse of LoadImagesCallback's order.
        GameAuthPresenterImpl.getView(presenter).handleMessage(e.describe());
        GameAuthPresenterImpl.getView(presenter).setLoadingState(IPageLoadingView.LoadingState.ERROR);
    }

    @Override
    public void onSuccess(ResultModel<List<RegAuthGameList.Ret>> model) {
        // On success, the list is shown before loading stops, and the data is passed on without a
        // null check.
        GameAuthPresenterImpl.getView(presenter).showGames(model.getData());
        GameAuthPresenterImpl.getView(presenter).stopLoading();
    }
}
