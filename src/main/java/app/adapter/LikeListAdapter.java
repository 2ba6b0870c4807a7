package app.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbedex.app.data.entity.v1.user.GetLikeList;
import com.obbedex.app.data.model.PictureSize;

import app.imageloader.GlideImageEngine;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class LikeListAdapter extends BaseQuickAdapter<GetLikeList.Ret, BaseViewHolder> {

    public LikeListAdapter(List data) {
        super(2131427515, data);
    }

    @Override
    public void convert(BaseViewHolder helper, GetLikeList.Ret item) {
        GlideImageEngine.getInstance().loadProcessedImage(getContext(), item.getPhoto(), (ImageView) helper.getView(2131230996), PictureSize.sizeListItemCircle());
        helper.setText(2131231752, item.getNickName());
        helper.setText(2131231709, item.getDes());
        // These defaults apply to every row before the switch. Only SUPERLIKE swaps which of these
        // two views is shown.
        helper.setGone(2131230927, true);
        helper.setVisible(2131230954, true);

        switch (item.getLikeType()) {
            case LIKE:
                helper.setImageResource(2131231238, 2131558462);
                break;
            case DISLIKE:
                helper.setImageResource(2131231238, 2131558460);
                break;
            case SUPERLIKE:
                helper.setImageResource(2131231238, 2131558464);
                helper.setGone(2131230954, true);
                helper.setVisible(2131230927, true);
                break;
            // Any other like type clears the icon with resource 0, so a reused row drops the
            // previous icon.
            default:
                helper.setImageResource(2131231238, 0);
                break;
        }
    }
}
