/*
 * Lists users with their like reaction: avatar, nickname, description, and an icon chosen by like
 * type. The row's pair of buttons is reset on every bind and swapped only for super-likes.
 */
package app.adapter;

import com.obbedex.app.R;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbedex.app.data.entity.v1.user.GetLikeList;
import com.obbedex.app.data.model.PictureSize;

import app.imageloader.GlideImageEngine;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class LikeListAdapter extends BaseQuickAdapter<GetLikeList.Ret, BaseViewHolder> {

    /**
     * Takes a raw List, so element types are not checked here; items are treated as
     * GetLikeList.Ret when bound.
     */
    public LikeListAdapter(List data) {
        super(R.layout.item_like_list, data);
    }

    @Override
    public void convert(BaseViewHolder helper, GetLikeList.Ret item) {
        GlideImageEngine.getInstance().loadProcessedImage(getContext(), item.getPhoto(), (ImageView) helper.getView(R.id.civ_photo), PictureSize.sizeListItemCircle());
        helper.setText(R.id.tv_nick_name, item.getNickName());
        helper.setText(R.id.tv_des, item.getDes());
        // By default the chat button is gone and the super button is visible. Only the SUPERLIKE
        // case reverses this, and every other type keeps these defaults.
        helper.setGone(R.id.chat_btn, true);
        helper.setVisible(R.id.super_btn, true);

        switch (item.getLikeType()) {
            case LIKE:
                helper.setImageResource(R.id.iv_type, R.mipmap.icon_chat_like);
                break;
            case DISLIKE:
                helper.setImageResource(R.id.iv_type, R.mipmap.icon_chat_dislike);
                break;
            case SUPERLIKE:
                helper.setImageResource(R.id.iv_type, R.mipmap.icon_chat_love);
                helper.setGone(R.id.super_btn, true);
                helper.setVisible(R.id.chat_btn, true);
                break;
            default:
                // Resource 0 clears the type icon for any like type not handled above.
                helper.setImageResource(R.id.iv_type, 0);
                break;
        }
    }
}
