package app.privilege.superlike;

import android.view.View;

import c.a.b_2;

import com.obbedex.app.ui.privilege.superlike.SuperLikeFragment;
import com.obbedex.app.ui.privilege.superlike.SuperLikeFragment_ViewBinding;

/**
 * The clicked view is ignored, so buy() works only from the fragment's own state.
 */
public class SuperLikeBuyClickListener extends b_2 {
  public final SuperLikeFragment_ViewBinding binding;
  public final SuperLikeFragment fragment;

  public SuperLikeBuyClickListener(SuperLikeFragment_ViewBinding binding, SuperLikeFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void a(View view) {
    fragment.buy();
  }
}
