package app.regist;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import b.v.i_2;
import base.ui.LoadingFragment;
import d.h.a.b.I.c_2;

/**
 * Base for the registration steps: common transitions and navigation.
 */
public abstract class RegistBaseFragment<R> extends LoadingFragment<RegistPresenter> implements RegistView<R> {

    /**
     * Set at the end of onCreate, so navigate or navigateUp called before onCreate finds it null.
     */
    public i_2 navController;

    public void navigate(int id) {
        navController.b(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reenter and return pass false and exit and enter pass true; otherwise all four
        // transitions are built the same way.
        setReenterTransition(new c_2(0, false).a(1000L));
        setExitTransition(new c_2(0, true).a(1000L));
        setReturnTransition(new c_2(0, false).a(1000L));
        setEnterTransition(new c_2(0, true).a(1000L));

        navController = NavHostFragment.a(this);
    }

    public void navigateUp() {
        navController.g();
    }

    @Override
    public RegistPresenter createPresenter() {
        // The presenter's constructor calls accept on this view, so the fragment gets its
        // presenter as it is built.
        return new RegistPresenterImpl(context, lifecycle, this);
    }
}
