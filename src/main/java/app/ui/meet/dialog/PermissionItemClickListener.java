package app.ui.meet.dialog;

import android.view.View;

/**
 * Selecting a tapped row marks that position as the chosen product.
 */
public class PermissionItemClickListener implements d.f.a.a.a.c.g_2 {
    public final VipDialog owner;

    public PermissionItemClickListener(VipDialog dialog) {
        owner = dialog;
    }

    @Override
    public void a(d.f.a.a.a.f_2<?, ?> adapter, View view, int position) {
        VipDialog.getProductAdapter(owner).selectItem(position);
    }
}
