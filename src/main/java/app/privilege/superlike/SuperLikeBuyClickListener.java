/*
 * Debounced click handler for the super-like buy button; each accepted click calls the fragment's
 * buy method.
 */
package app.privilege.superlike;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.obbedex.app.ui.privilege.superlike.SuperLikeFragment;
import com.obbedex.app.ui.privilege.superlike.SuperLikeFragment_ViewBinding;

public class SuperLikeBuyClickListener extends DebouncingOnClickListener {
  public final SuperLikeFragment_ViewBinding binding;
  public final SuperLikeFragment fragment;

  public SuperLikeBuyClickListener(SuperLikeFragment_ViewBinding binding, SuperLikeFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // Debouncing drops rapid repeat taps, which keeps a double tap from starting two purchases.
    fragment.buy();
  }
}
