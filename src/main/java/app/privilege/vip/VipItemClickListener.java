/*
 * Item click handler for the VIP product list that records the tapped position as selected in the
 * fragment's product adapter.
 */
package app.privilege.vip;

import android.view.View;

import com.obbedex.app.ui.privilege.vip.VipFragment;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class VipItemClickListener implements OnItemClickListener {
  public final VipFragment fragment;

  public VipItemClickListener(VipFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    // The fragment's own adapter field is used rather than the adapter argument.
    fragment.productAdapter.setSelectedPosition(position);
  }
}
