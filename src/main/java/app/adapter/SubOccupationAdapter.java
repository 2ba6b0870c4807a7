/*
 * Shows sub-occupations with at most one checked row. A selectedPosition of -1 means nothing is
 * selected, and setSelectedPosition rebinds the previous row and the new row.
 */
package app.adapter;

import com.obbedex.app.R;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbedex.app.data.entity.v1.user.GetAllOccupation;

import app.util.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class SubOccupationAdapter extends BaseQuickAdapter<GetAllOccupation.SubItem, BaseViewHolder> {

    /**
     * Starts at -1, so no row is selected at first.
     */
    public int selectedPosition = -1;

    public SubOccupationAdapter(List<GetAllOccupation.SubItem> data) {
        super(R.layout.item_occupation_sub, data);
    }

    public void setSelectedPosition(int position) {
        // Negative positions are never passed to notifyItemChanged, so setSelectedPosition(-1)
        // only refreshes the old row and clears the selection.
        if (selectedPosition >= 0) {
            notifyItemChanged(selectedPosition);
        }
        selectedPosition = position;
        if (selectedPosition >= 0) {

            notifyItemChanged(selectedPosition);
        }
    }

    @Override
    public void convert(BaseViewHolder helper, GetAllOccupation.SubItem item) {

        TextView textView = helper.getView(R.id.tv_title);
        textView.setText(item.getName());

        // The selected row gets the selected text color and a leading check drawable, and other
        // rows drop both.
        if (selectedPosition == helper.getAdapterPosition()) {
            textView.setTextColor(ResourceUtils.getColor(R.color.text_selected));
            textView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_occupation_choose, 0, 0, 0);
        } else {
            textView.setTextColor(ResourceUtils.getColor(R.color.text_normal));
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }
}
