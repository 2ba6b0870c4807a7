package app.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.R;

import app.imageloader.GlideImageEngine;
import app.session.UploadTask;
import d.f.a.a.a.e.d_2;
import d.f.a.a.a.f_2;

import java.util.List;

/**
 * 图片选择
 */
public class PhotoGridAdapter extends f_2<UploadTask, BaseViewHolder> implements d_2 {


    public PhotoGridAdapter(List<UploadTask> data) {
        super(2131427510, data);
    }

    // 不足 4 张时多出一格添加按钮
    @Override
    public int f() {
        int count = super.f();
        if (count < 4) {
            return count + 1;
        }
        return 4;
    }


    @Override
    public int getItemViewType(int position) {
        // Positions past the data are the add cell, type 0.
        return getData().size() > position ? 1 : 0;
    }

    @Override
    public void a(BaseViewHolder helper, UploadTask item) {
        if (helper.getItemViewType() == 1) {
            helper.setGone(2131231177, true);
            helper.setVisible(R.id.iv_photo, true);
            helper.setVisible(2131231191, true);

            GlideImageEngine.getInstance().loadFileImageWithOptions(e(), item.getFile(), (ImageView) helper.getView(R.id.iv_photo));
        } else {
            helper.setVisible(2131231177, true);
            helper.setGone(R.id.iv_photo, true);
            helper.setGone(2131231191, true);
        }
    }

    @Override
    public UploadTask getItem(int position) {
        // The add cell has no task, so it binds with null. The type-0 branch never reads the item.
        if (position >= getData().size()) return null;
        return super.getItem(position);
    }
}
