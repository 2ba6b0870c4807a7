package app.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbedex.app.R;
import com.obbedex.app.data.model.UploadFileCache;

import app.imageloader.GlideImageEngine;
import d.f.a.a.a.e.d_2;
import d.f.a.a.a.f_2;

import java.util.List;

/**
 * The first entries of the data list are photos; any position past the end of the data is the
 * "add" placeholder.
 */
public class UploadPhotoAdapter extends f_2<UploadFileCache, BaseViewHolder> implements d_2 {

  public UploadPhotoAdapter(List<UploadFileCache> list) {
    super(R.layout.item_upload_photo, list);
  }

  /**
   * One extra slot for the "add" placeholder, never more than 4 items in total.
   */
  @Override
  public int f() {
    // For example, 0 entries give 1, 3 give 4, and 4 or more stay at 4.
    int count = super.f();
    return count < 4 ? count + 1 : 4;
  }

  /**
   * Positions past the end of the data get type 1, the placeholder. Real photos get type 0.
   */
  @Override
  public int getItemViewType(int position) {
    return getData().size() > position ? 0 : 1;
  }

  /**
   * Type 1 rows never read item, which is null there because getItem returns null past the data.
   */
  @Override
  public void a(BaseViewHolder helper, UploadFileCache item) {
    if (helper.getItemViewType() == 1) {
      helper.setVisible(R.id.container, true);
      helper.setGone(com.luck.picture.lib.R.id.iv_photo, true);
      helper.setGone(R.id.iv_delete, true);
    } else {
      helper.setGone(R.id.container, true);
      helper.setVisible(com.luck.picture.lib.R.id.iv_photo, true);
      helper.setVisible(R.id.iv_delete, true);
      GlideImageEngine.getInstance().loadFileImageWithOptions(e(), item.getFileMedia().getPath(),
        helper.getView(com.luck.picture.lib.R.id.iv_photo));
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
