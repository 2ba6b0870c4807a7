/*
 * Shows each blocked user as an item_black_list row with an avatar and a nickname, one row per
 * GetBlackList.Ret entry.
 */
package app.adapter;

import com.obbedex.app.R;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbedex.app.data.entity.v1.user.GetBlackList;
import com.obbedex.app.data.model.PictureSize;

import app.imageloader.GlideImageEngine;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class BlackListAdapter extends BaseQuickAdapter<GetBlackList.Ret, BaseViewHolder> {

    public BlackListAdapter(List<GetBlackList.Ret> data) {
        super(R.layout.item_black_list, data);
    }

    @Override
    public void convert(BaseViewHolder helper, GetBlackList.Ret item) {
        // The avatar goes through the shared GlideImageEngine's loadProcessedImage with the
        // list-item circle picture size.
        GlideImageEngine.getInstance().loadProcessedImage(getContext(), item.getPhoto(), (ImageView) helper.getView(R.id.iv_icon), PictureSize.sizeListItemCircle());
        helper.setText(R.id.tv_name, item.getNickName());
    }
}
