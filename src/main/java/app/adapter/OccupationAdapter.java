package app.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbedex.app.data.entity.v1.user.GetAllOccupation;

import app.util.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class OccupationAdapter extends BaseQuickAdapter<GetAllOccupation.Ret, BaseViewHolder> {

    /**
     * Defaults to 0, so the first occupation starts selected.
     */
    public int selectedPosition;

    public OccupationAdapter(List<GetAllOccupation.Ret> data) {
        super(2131427532, data);
    }

    public void setSelectedPosition(int position) {
        // The old row and the new row are both refreshed, so only one keeps the selected look.
        notifyItemChanged(selectedPosition);
        selectedPosition = position;
        notifyItemChanged(selectedPosition);
    }

    public GetAllOccupation.Ret getSelectedItem() {
        // Null when the list is shorter than the selection.
        if (getData().size() <= selectedPosition) {
            return null;
        }
        return getData().get(selectedPosition);
    }

    @Override
    public void convert(BaseViewHolder helper, GetAllOccupation.Ret item) {

        helper.setText(2131231798, item.getName());

        // The selected row gets a background, a highlight colour and two extra views. Other rows
        // go transparent and those views are gone.
        if (selectedPosition == helper.getAdapterPosition()) {
            helper.itemView.setBackgroundColor(ResourceUtils.getColor(2131034179));
            helper.setTextColor(2131231798, ResourceUtils.getColor(2131034439));
            helper.setVisible(2131231262, true);
            helper.setVisible(2131231847, true);
        } else {
            helper.itemView.setBackgroundColor(Color.TRANSPARENT);
            helper.setTextColor(2131231798, ResourceUtils.getColor(2131034434));
            helper.setGone(2131231262, true);
            helper.setGone(2131231847, true);
        }
    }
}
