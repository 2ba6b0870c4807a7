package app.main;

import android.content.Context;

import d.r.a.b_2;

public class MainPresenterImpl implements MainPresenter {
    public final Context context;
    public final b_2 lifecycle;
    public final MainView view;

    public MainPresenterImpl(Context context, b_2 lifecycle, MainView view) {
        this.context = context;
        this.lifecycle = lifecycle;
        this.view = view;

        // Hands itself to the view at the end of construction. onDestroy has nothing to release.
        this.view.accept(this);
    }

    @Override
    public void onDestroy() {
    }
}
