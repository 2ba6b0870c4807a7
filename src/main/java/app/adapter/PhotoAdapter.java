/*
 * Shows a list of image URL strings, loading each one into R.id.iv_photo of R.layout.item_photo.
 * The adapter starts without data and is filled later through the base adapter.
 */
package app.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbedex.app.R;

import app.imageloader.GlideImageEngine;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class PhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public PhotoAdapter() {
        super(R.layout.item_photo);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        GlideImageEngine.getInstance().loadImage(getContext(), item, helper.getView(R.id.iv_photo));
    }
}
