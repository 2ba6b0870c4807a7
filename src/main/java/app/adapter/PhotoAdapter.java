package app.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbedex.app.R;

import app.imageloader.GlideImageEngine;
import d.f.a.a.a.f_2;

public class PhotoAdapter extends f_2<String, BaseViewHolder> {
    public PhotoAdapter() {
        super(R.layout.item_photo);
    }

    @Override
    public void a(BaseViewHolder helper, String item) {
        // The id comes from the picture library's R, so item_photo must declare iv_photo.
        GlideImageEngine.getInstance().loadImage(e(), item, helper.getView(com.luck.picture.lib.R.id.iv_photo));
    }
}
