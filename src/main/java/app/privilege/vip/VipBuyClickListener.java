package app.privilege.vip;

import android.view.View;

import c.a.b_2;

import com.obbedex.app.ui.privilege.vip.VipFragment;
import com.obbedex.app.ui.privilege.vip.VipFragment_ViewBinding;

/**
 * The clicked view is ignored, and buy() works from the fragment's own state.
 */
public class VipBuyClickListener extends b_2 {
  public final VipFragment_ViewBinding binding;
  public final VipFragment fragment;

  public VipBuyClickListener(VipFragment_ViewBinding binding, VipFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void a(View view) {
    fragment.buy();
  }
}
