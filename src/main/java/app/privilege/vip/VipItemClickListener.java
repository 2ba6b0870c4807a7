package app.privilege.vip;

import android.view.View;

import com.obbedex.app.ui.privilege.vip.VipFragment;

import d.f.a.a.a.c.g_2;
import d.f.a.a.a.f_2;

public class VipItemClickListener implements g_2 {
  public final VipFragment fragment;

  public VipItemClickListener(VipFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(f_2<?, ?> adapter, View view, int position) {
    // A tap on any row selects that position in the fragment's product adapter.
    fragment.productAdapter.select(position);
  }
}
