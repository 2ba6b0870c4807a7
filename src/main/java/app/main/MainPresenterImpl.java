/*
 * Main screen presenter that only stores its context, lifecycle transformer and view. It registers
 * itself with the view when built, and onDestroy does nothing.
 */
package app.main;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;

public class MainPresenterImpl implements MainPresenter {
    public final Context context;
    public final LifecycleTransformer lifecycle;
    public final MainView view;

    public MainPresenterImpl(Context context, LifecycleTransformer lifecycle, MainView view) {
        this.context = context;
        this.lifecycle = lifecycle;
        this.view = view;

        this.view.accept(this);
    }

    @Override
    public void onDestroy() {
    }
}
