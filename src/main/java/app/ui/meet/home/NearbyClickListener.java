/*
 * Routes clicks on bound views to the nearby fragment's onViewClick. Butter Knife's
 * DebouncingOnClickListener first filters out clicks that follow one another too quickly.
 */
package app.ui.meet.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.obbedex.app.ui.meet.nearby.NearbyFragment;
import com.obbedex.app.ui.meet.nearby.NearbyFragment_ViewBinding;

public class NearbyClickListener extends DebouncingOnClickListener {

    private final NearbyFragment_ViewBinding binding;
    private final NearbyFragment fragment;

    public NearbyClickListener(NearbyFragment_ViewBinding binding, NearbyFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClick(view);
    }
}
