/*
 * Item click handler for the super-like product list that marks the tapped position as the
 * selected product.
 */
package app.privilege.superlike;

import android.view.View;

import com.obbedex.app.ui.privilege.superlike.SuperLikeFragment;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class SuperLikeItemClickListener implements OnItemClickListener {
  public final SuperLikeFragment fragment;

  public SuperLikeItemClickListener(SuperLikeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    // The selection is written to the fragment's product adapter through its static accessor, not
    // to the adapter argument.
    SuperLikeFragment.getProductAdapter(fragment).setSelectedPosition(position);
  }
}
