/*
 * Lists permission descriptions in R.layout.item_dialog_vip_permission. Each row gets an icon
 * loaded from the item's picture URL, a title and a content text. Every row is bound from its own
 * item alone, with no state shared between rows.
 */
package app.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbedex.app.R;
import com.obbedex.app.data.entity.v1.vip.PermissionDes;

import app.imageloader.GlideImageEngine;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class PermissionDesAdapter extends BaseQuickAdapter<PermissionDes, BaseViewHolder> {
    public PermissionDesAdapter(List<PermissionDes> data) {
        super(R.layout.item_dialog_vip_permission, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, PermissionDes item) {
        GlideImageEngine.getInstance().loadImage(getContext(), item.getPicURL(), baseViewHolder.getView(R.id.iv_icon));
        baseViewHolder.setText(R.id.tv_title, item.getTitle());
        baseViewHolder.setText(R.id.tv_content, item.getContent());
    }
}
