/*
 * Shared base for the registration screens. onCreate installs four shared-axis transitions and
 * looks up the NavController that navigate and navigateUp use, so neither may be called before
 * onCreate has run. createPresenter builds a RegistPresenterImpl, whose constructor calls back
 * into accept, which stores the presenter through setPresenter.
 */
package app.regist;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import androidx.navigation.NavController;
import base.ui.LoadingFragment;
import com.google.android.material.transition.MaterialSharedAxis;

/**
 * Base for the registration steps: common transitions and navigation.
 */
public abstract class RegistBaseFragment<R> extends LoadingFragment<RegistPresenter> implements RegistView<R> {

    public NavController navController;

    public void navigate(int id) {
        navController.navigate(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Backward moves (reenter, return) pass false and forward moves (enter, exit) pass true,
        // all on the same axis value and each lasting one second.
        setReenterTransition(new MaterialSharedAxis(0, false).setDuration(1000L));
        setExitTransition(new MaterialSharedAxis(0, true).setDuration(1000L));
        setReturnTransition(new MaterialSharedAxis(0, false).setDuration(1000L));
        setEnterTransition(new MaterialSharedAxis(0, true).setDuration(1000L));

        navController = NavHostFragment.findNavController(this);
    }

    public void navigateUp() {
        navController.navigateUp();
    }

    @Override
    public void accept(RegistPresenter presenter) {
        setPresenter(presenter);
    }

    @Override
    public RegistPresenter createPresenter() {
        return new RegistPresenterImpl(context, lifecycle, this);
    }
}
