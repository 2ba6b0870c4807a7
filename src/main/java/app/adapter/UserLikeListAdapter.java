/*
 * Binds user-like entries as item_user_like rows with avatar, nickname, last time, VIP styling,
 * and an iv_real badge driven by item.isSelf().
 */
package app.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbedex.app.data.entity.v2.user.UserLikeList;
import com.obbedex.app.data.model.PictureSize;
import com.obbedex.app.R;

import app.imageloader.GlideImageEngine;
import app.util.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 喜欢我的列表
 */
public class UserLikeListAdapter extends BaseQuickAdapter<UserLikeList.Ret, BaseViewHolder> {

    /**
     * Takes a raw List, so element types are not checked here; items are treated as
     * UserLikeList.Ret when bound.
     */
    public UserLikeListAdapter(List data) {
        super(R.layout.item_user_like, data);
    }

    @Override
    public void convert(BaseViewHolder helper, UserLikeList.Ret item) {
        GlideImageEngine.getInstance().loadProcessedImage(getContext(), item.getPhoto(), (ImageView) helper.getView(R.id.iv_photo), PictureSize.sizeListItemCircle());
        helper.setText(R.id.tv_name, item.getNickName());
        helper.setText(R.id.tv_time, item.getLastTime());
        // Every bind hides the liked mark and shows the operate button, and nothing later in
        // convert changes either one.
        helper.setGone(R.id.iv_liked_mark, true);
        helper.setVisible(R.id.btn_operate, true);


        // VIP users get the badge and the VIP name color, and others lose both, so recycled rows
        // do not keep them.
        if (item.isVip()) {
            helper.setVisible(R.id.iv_vip, true);
            helper.setTextColor(R.id.tv_name, ResourceUtils.getColor(R.color.text_vip));
        } else {
            helper.setGone(R.id.iv_vip, true);
            helper.setTextColor(R.id.tv_name, ResourceUtils.getColor(R.color.text_name));
        }
        // The real-person badge shows exactly when the user is verified as real.
        helper.setGone(R.id.iv_real, !item.isSelf());

    }
}
