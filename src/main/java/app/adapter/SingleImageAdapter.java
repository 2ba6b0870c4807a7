/*
 * Shows a fixed grid of four image cells. getDefItemCount always reports 4 and getItem returns
 * null past the data, so positions without an image bind as cleared, hidden cells.
 */
package app.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbedex.app.data.entity.BaseImageRet;
import com.obbedex.app.data.model.PictureSize;
import com.obbedex.app.R;

import app.imageloader.GlideImageEngine;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 单图
 */
public class SingleImageAdapter extends BaseQuickAdapter<BaseImageRet, BaseViewHolder> {

    public SingleImageAdapter(List<BaseImageRet> data) {
        super(R.layout.item_single_image, data);
    }

    @Override
    public void convert(BaseViewHolder helper, BaseImageRet item) {
        // With one image, cell 0 loads it and cells 1 to 3 receive null and take the else branch.
        if (item != null) {
            ImageView iv = (ImageView) helper.findView(R.id.iv_photo);

            Context context = getContext();
            //加载图片
            GlideImageEngine.getInstance().loadProcessedImage(context, item.getUrl(), iv, PictureSize.sizeByLike());

            helper.setVisible(R.id.iv_photo, true);
            helper.setVisible(R.id.iv_self, true);
        } else {
            //如果为null清空图片
            ((ImageView) helper.findView(R.id.iv_photo)).setImageResource(0);
            helper.setGone(R.id.iv_photo, true);
            helper.setGone(R.id.iv_self, true);
        }
    }

    @Override
    public BaseImageRet getItem(int position) {
        if (position >= getData().size()) return null;

        return super.getItem(position);
    }

    @Override
    public int getDefItemCount() {
        // Stays at four cells whatever the data size, and entries beyond the fourth are never
        // bound.
        return 4;
    }

    @Override
    public int getItemViewType(int position) {
        // A single view type keeps all four cells on one layout, whether or not they have data.
        return 0;
    }
}
