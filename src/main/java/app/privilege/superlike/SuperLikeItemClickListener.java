package app.privilege.superlike;

import android.view.View;

import com.obbedex.app.ui.privilege.superlike.SuperLikeFragment;

import d.f.a.a.a.c.g_2;
import d.f.a.a.a.f_2;

public class SuperLikeItemClickListener implements g_2 {
  public final SuperLikeFragment fragment;

  public SuperLikeItemClickListener(SuperLikeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(f_2<?, ?> adapter, View view, int position) {
    // A tap on any row selects that position in the fragment's product adapter.
    SuperLikeFragment.getProductAdapter(fragment).select(position);
  }
}
