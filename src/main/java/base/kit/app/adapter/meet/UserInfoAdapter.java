/*
 * Makes its rows as plain TextViews in code. onCreateDefViewHolder sets size and colour once per
 * created row, and convert only swaps the text on each bind, so rows reused by the list keep their
 * style.
 */
package base.kit.app.adapter.meet;

import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbedex.app.R;

import app.util.ResourceUtils;

/**
 * The profile lines of a meet card (height, job, education …), one text row each.
 */
public class UserInfoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public UserInfoAdapter() {
        // Layout id 0 is never inflated, because onCreateDefViewHolder supplies each row.
        super(0);
    }

    @Override
    public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Sized in sp, so the row follows the user's system font scale.
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        row.setTextColor(ResourceUtils.getColor(R.color.text));
        return createBaseViewHolder(row);
    }

    /**
     * The cast holds because every holder comes from onCreateDefViewHolder above.
     */
    @Override
    public void convert(BaseViewHolder holder, String info) {
        ((TextView) holder.itemView).setText(info);
    }
}
