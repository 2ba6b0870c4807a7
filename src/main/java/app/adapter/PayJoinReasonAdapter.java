package app.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbedex.app.data.entity.v1.reg.RegPayJoinReason;

import app.imageloader.GlideImageEngine;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class PayJoinReasonAdapter extends BaseQuickAdapter<RegPayJoinReason.Reason, BaseViewHolder> {

    public PayJoinReasonAdapter(List<RegPayJoinReason.Reason> data) {
        super(2131427534, data);
    }

    @Override
    public void convert(BaseViewHolder helper, RegPayJoinReason.Reason item) {

        View itemView = helper.itemView;

        // Title, description and icon are all set on every bind. This row keeps no selection
        // state.
        helper.setText(2131231798, item.getTitle());
        helper.setText(2131231709, item.getDescription());

        GlideImageEngine.getInstance().loadImage(getContext(), item.getIcon(), (ImageView) helper.getView(2131231202));
    }
}
