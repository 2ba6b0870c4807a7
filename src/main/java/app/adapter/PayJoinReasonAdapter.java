/*
 * Renders each RegPayJoinReason.Reason as an item_pay_join_reason row with its title, description,
 * and an icon loaded through the shared GlideImageEngine.
 */
package app.adapter;

import com.obbedex.app.R;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbedex.app.data.entity.v1.reg.RegPayJoinReason;

import app.imageloader.GlideImageEngine;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class PayJoinReasonAdapter extends BaseQuickAdapter<RegPayJoinReason.Reason, BaseViewHolder> {

    public PayJoinReasonAdapter(List<RegPayJoinReason.Reason> data) {
        super(R.layout.item_pay_join_reason, data);
    }

    @Override
    public void convert(BaseViewHolder helper, RegPayJoinReason.Reason item) {

        View itemView = helper.itemView;

        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_des, item.getDescription());

        // The icon goes through loadImage rather than loadProcessedImage, so no PictureSize is
        // passed.
        GlideImageEngine.getInstance().loadImage(getContext(), item.getIcon(), (ImageView) helper.getView(R.id.iv_icon));
    }
}
