/*
 * Lists picked photos in a draggable grid, followed by an add slot while fewer than four photos
 * exist. Any position past the data is the add slot: it reports view type 1 and a null item, and
 * convert draws the placeholder there instead of a photo.
 */
package app.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbedex.app.R;
import com.obbedex.app.data.model.UploadFileCache;

import app.imageloader.GlideImageEngine;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class UploadPhotoAdapter extends BaseQuickAdapter<UploadFileCache, BaseViewHolder> implements DraggableModule {

  public UploadPhotoAdapter(List<UploadFileCache> list) {
    super(R.layout.item_upload_photo, list);
  }

  /**
   * One extra slot for the "add" placeholder, never more than 4 items in total.
   */
  @Override
  public int getDefItemCount() {
    int count = super.getDefItemCount();
    // Example: 2 photos give 3 cells (two photos plus the add slot); 4 or more give exactly 4
    // cells with no add slot.
    return count < 4 ? count + 1 : 4;
  }

  @Override
  public int getItemViewType(int position) {
    return getData().size() > position ? 0 : 1;
  }

  @Override
  public void convert(BaseViewHolder helper, UploadFileCache item) {
    if (helper.getItemViewType() == 1) {
      helper.setVisible(R.id.container, true);
      helper.setGone(R.id.iv_photo, true);
      helper.setGone(R.id.iv_delete, true);
    } else {
      helper.setGone(R.id.container, true);
      helper.setVisible(R.id.iv_photo, true);
      helper.setVisible(R.id.iv_delete, true);
      // Reached only for view type 0, meaning a position inside the data, so item is non-null
      // here.
      GlideImageEngine.getInstance().loadFileImageWithOptions(getContext(), item.getFileMedia().getFile(),
        helper.getView(R.id.iv_photo));
    }
  }

  @Override
  public UploadFileCache getItem(int position) {
    if (position >= getData().size()) {
      return null;
    }
    return super.getItem(position);
  }
}
