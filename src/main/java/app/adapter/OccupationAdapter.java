/*
 * Shows the top-level occupation list with one highlighted row, tracked by selectedPosition.
 * Changing the selection rebinds both the old row and the new row, so convert can restyle them.
 */
package app.adapter;

import com.obbedex.app.R;
import android.graphics.Color;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbedex.app.data.entity.v1.user.GetAllOccupation;

import app.util.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class OccupationAdapter extends BaseQuickAdapter<GetAllOccupation.Ret, BaseViewHolder> {

    /**
     * Defaults to 0, so the first row starts selected.
     */
    public int selectedPosition;

    public OccupationAdapter(List<GetAllOccupation.Ret> data) {
        super(R.layout.item_occupation, data);
    }

    public void setSelectedPosition(int position) {
        // The old row is notified before the field changes, so it rebinds without the highlight.
        // Without this, two rows would stay highlighted.
        notifyItemChanged(selectedPosition);
        selectedPosition = position;
        notifyItemChanged(selectedPosition);
    }

    public GetAllOccupation.Ret getSelectedItem() {
        // Returns null when the selection is past the end, for example an empty list with the
        // default position 0.
        if (getData().size() <= selectedPosition) {
            return null;
        }
        return getData().get(selectedPosition);
    }

    @Override
    public void convert(BaseViewHolder helper, GetAllOccupation.Ret item) {

        helper.setText(R.id.tv_title, item.getName());

        // Compares against the holder's adapter position. The selected branch sets background,
        // title color, left line and marker, and the other branch resets all four for recycled
        // rows.
        if (selectedPosition == helper.getAdapterPosition()) {
            helper.itemView.setBackgroundColor(ResourceUtils.getColor(R.color.color_selected_bg));
            helper.setTextColor(R.id.tv_title, ResourceUtils.getColor(R.color.text_selected));
            helper.setVisible(R.id.left_line, true);
            helper.setVisible(R.id.view_selected, true);
        } else {
            helper.itemView.setBackgroundColor(Color.TRANSPARENT);
            helper.setTextColor(R.id.tv_title, ResourceUtils.getColor(R.color.text_normal));
            helper.setGone(R.id.left_line, true);
            helper.setGone(R.id.view_selected, true);
        }
    }
}
