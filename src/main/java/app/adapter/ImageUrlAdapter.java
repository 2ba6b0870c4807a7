/*
 * Shows a list of image URLs as item_image_url cells, one per string. Each URL is loaded into
 * iv_photo at the sizeByLike picture size through the shared GlideImageEngine.
 */
package app.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbedex.app.data.model.PictureSize;
import com.obbedex.app.R;

import app.imageloader.GlideImageEngine;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 查看几张图
 */
public class ImageUrlAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImageUrlAdapter(List<String> data) {
        super(R.layout.item_image_url, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String url) {
        GlideImageEngine.getInstance().loadProcessedImage(getContext(), url, (ImageView) helper.findView (R.id.iv_photo), PictureSize.sizeByLike());
    }
}
