/*
 * Binds permission descriptions into R.layout.item_dialog_vip_permission_simple with an icon, a
 * title and a content text per row. These are the same fields as PermissionDesAdapter, in a
 * different layout. It is constructed without a data list, so items must be supplied later through
 * the base adapter.
 */
package app.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbedex.app.R;
import com.obbedex.app.data.entity.v1.vip.PermissionDes;

import app.imageloader.GlideImageEngine;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class PermissionDesSimpleAdapter extends BaseQuickAdapter<PermissionDes, BaseViewHolder> {
    public PermissionDesSimpleAdapter() {
        super(R.layout.item_dialog_vip_permission_simple, null);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, PermissionDes item) {
        GlideImageEngine.getInstance().loadImage(getContext(), item.getPicURL(), baseViewHolder.getView(R.id.iv_icon));
        baseViewHolder.setText(R.id.tv_title, item.getTitle());
        baseViewHolder.setText(R.id.tv_content, item.getContent());
    }
}
