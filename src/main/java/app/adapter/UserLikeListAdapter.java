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

    public UserLikeListAdapter(List data) {
        super(2131427508, data);
    }

    @Override
    public void convert(BaseViewHolder helper, UserLikeList.Ret item) {
        GlideImageEngine.getInstance().loadProcessedImage(getContext(), item.getPhoto(), (ImageView) helper.getView(R.id.iv_photo), PictureSize.sizeListItemCircle());
        helper.setText(2131231749, item.getNickName());
        helper.setText(2131231797, item.getLastTime());
        // These two are set unconditionally on every bind.
        helper.setGone(2131231180, true);
        helper.setVisible(2131231094, true);


        // Both branches set the icon and the name colour together, so a reused row cannot keep the
        // other state.
        if (item.isVip()) {
            helper.setVisible(2131231242, true);
            helper.setTextColor(2131231749, ResourceUtils.getColor(2131034440));
        } else {
            helper.setGone(2131231242, true);
            helper.setTextColor(2131231749, ResourceUtils.getColor(2131034431));
        }
        // The real-person badge shows exactly when the user is verified as real.
        helper.setGone(2131231225, !item.isSelf());

    }
}
