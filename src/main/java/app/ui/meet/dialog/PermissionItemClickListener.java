/*
 * Makes a tapped item the selected product in the VIP dialog's product adapter. The selection uses
 * only the position argument.
 */
package app.ui.meet.dialog;

import android.view.View;

public class PermissionItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public final VipDialog owner;

    public PermissionItemClickListener(VipDialog dialog) {
        owner = dialog;
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, int position) {
        VipDialog.getProductAdapter(owner).setSelectedPosition(position);
    }
}
