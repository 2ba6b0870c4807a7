/*
 * Builds each row in code instead of inflating a layout: onCreateDefViewHolder wraps a new
 * MeetQaView in the holder, and convert casts itemView back to pass in the row's answer.
 */
package base.kit.app.adapter.meet;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbedex.app.data.entity.v1.meet.Meet;
import com.obbedex.app.weiget.MeetQaView;

/**
 * The answered questions of a meet card, one MeetQaView (question and answer) each.
 */
public class QaAdapter extends BaseQuickAdapter<Meet.MeetUserAnswer, BaseViewHolder> {

    /**
     * Layout id 0 is never inflated, because onCreateDefViewHolder is overridden and builds the
     * row itself.
     */
    public QaAdapter() {
        super(0);
    }

    @Override
    public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        MeetQaView view = new MeetQaView(parent.getContext());
        // Full width and as tall as its content.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return createBaseViewHolder(view);
    }

    @Override
    public void convert(BaseViewHolder holder, Meet.MeetUserAnswer answer) {
        ((MeetQaView) holder.itemView).setData(answer);
    }
}
