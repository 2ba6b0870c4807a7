/*
 * Loads the auth game list through RegisterApi and sends the reply back to the view through
 * GameListCallback. The view receives this presenter once every field is set in the constructor.
 */
package app.auth.gameauth;

import android.content.Context;

import com.obbedex.app.data.entity.v1.reg.RegAuthGameList;
import app.api.request.RegisterApi;

public class GameAuthPresenterImpl implements GameAuthPresenter {
    public final com.trello.rxlifecycle3.LifecycleTransformer lifecycle;
    public final Context context;
    public final GameAuthView view;
    public final RegisterApi repository;

    public GameAuthPresenterImpl(Context context,
                                 com.trello.rxlifecycle3.LifecycleTransformer lifecycle,
                                 GameAuthView view) {
        this.context = context;
        this.lifecycle = lifecycle;
        this.view = view;
        this.repository = new RegisterApi(lifecycle);
        this.view.accept(this);
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void loadGames() {
        // The request is built with no arguments, so the presenter adds no query parameters.
        // GameListCallback handles both outcomes.
        repository.loadRegAuthGames(new RegAuthGameList.Req(),
                new GameListCallback(this));
    }


    public static GameAuthView getView(GameAuthPresenterImpl presenter) {
        return presenter.view;
    }
}
