/*
 * Debounced click handler for the VIP buy button; each accepted click calls the fragment's buy
 * method.
 */
package app.privilege.vip;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.obbedex.app.ui.privilege.vip.VipFragment;
import com.obbedex.app.ui.privilege.vip.VipFragment_ViewBinding;

public class VipBuyClickListener extends DebouncingOnClickListener {
  public final VipFragment_ViewBinding binding;
  public final VipFragment fragment;

  public VipBuyClickListener(VipFragment_ViewBinding binding, VipFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // Debouncing drops rapid repeat taps, which stops one tap burst from starting several
    // purchases.
    fragment.buy();
  }
}
