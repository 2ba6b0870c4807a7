/*
 * Presenter for album photo edits. It builds a UserApiImpl on the given lifecycle transformer and
 * registers itself with the view. It then turns each editPhoto call into an EditPhoto request
 * whose AlbumEditCallback reports back to that view.
 */
package app.ui.mine.listener;

import android.content.Context;

import app.network.api.impl.UserApiImpl;
import com.obbedex.app.data.entity.AlbumRet;
import com.obbedex.app.data.entity.v2.user.EditPhoto;

public class AlbumPresenter implements AlbumEditView {
    public final Context context;
    public final com.trello.rxlifecycle3.LifecycleTransformer provider;
    public final AlbumMvpView view;
    public final UserApiImpl model;

    public AlbumPresenter(Context context, com.trello.rxlifecycle3.LifecycleTransformer provider, AlbumMvpView view) {
        this.context = context;
        this.provider = provider;
        this.view = view;
        this.model = new UserApiImpl(provider);
        // The model is set before accept hands this presenter to the view, so a call made during
        // accept finds it ready.
        this.view.accept(this);
    }

    public static AlbumMvpView getView(AlbumPresenter presenter) {
        return presenter.view;
    }

    @Override
    public void editPhoto(AlbumRet album, int index) {
        model.editPhoto(new EditPhoto.Req(album.getId(), index),
                new AlbumEditCallback(this, view.getLoadingView(), album, index));
    }

    @Override
    public void onDestroy() {

    }
}
