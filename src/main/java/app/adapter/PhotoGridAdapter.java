/*
 * Shows upload tasks' photos in a grid of at most four cells, plus a trailing add cell while there
 * are fewer than four photos. getDefItemCount sets the cell count and getItemViewType separates
 * photo cells from the add cell. getItem returns null for the add cell, so convert can bind it
 * without data. Drag support comes from DraggableModule.
 */
package app.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbedex.app.R;

import app.imageloader.GlideImageEngine;
import app.session.UploadManager.UploadTask;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 图片选择
 */
public class PhotoGridAdapter extends BaseQuickAdapter<UploadTask, BaseViewHolder> implements DraggableModule {


    public PhotoGridAdapter(List<UploadTask> data) {
        super(R.layout.material_timepicker_textinput_display, data);
    }

    // 不足 4 张时多出一格添加按钮
    @Override
    public int getDefItemCount() {
        int count = super.getDefItemCount();
        // Example: 2 tasks give 3 cells (2 photos plus the add cell), while 4 or more tasks give
        // exactly 4 cells and no add cell.
        if (count < 4) {
            return count + 1;
        }
        return 4;
    }


    @Override
    public int getItemViewType(int position) {
        // Positions inside the data are photo cells (type 1), and the position past the end is the
        // add cell (type 0).
        return getData().size() > position ? 1 : 0;
    }

    @Override
    public void convert(BaseViewHolder helper, UploadTask item) {
        if (helper.getItemViewType() == 1) {
            helper.setGone(R.id.iv_add, true);
            helper.setVisible(R.id.iv_photo, true);
            helper.setVisible(R.id.iv_delete, true);

            GlideImageEngine.getInstance().loadFileImageWithOptions(getContext(), item.getFile(), (ImageView) helper.getView(R.id.iv_photo));
        } else {
            helper.setVisible(R.id.iv_add, true);
            helper.setGone(R.id.iv_photo, true);
            helper.setGone(R.id.iv_delete, true);
        }
    }

    @Override
    public UploadTask getItem(int position) {
        // The add cell's position lies past the data, so this returns null instead of indexing
        // beyond the list.
        if (position >= getData().size()) return null;
        return super.getItem(position);
    }
}
