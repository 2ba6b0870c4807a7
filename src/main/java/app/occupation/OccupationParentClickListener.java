package app.occupation;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obbedex.app.data.entity.v1.user.GetAllOccupation;
import com.obbedex.app.ui.occupation.ChooseOccupationActivity;

import java.util.List;

/**
 * A tapped category becomes the selected one and its jobs fill the right list. The job chosen
 * earlier stays marked only if it belongs to this category.
 */
public class OccupationParentClickListener implements OnItemClickListener {

    public final ChooseOccupationActivity activity;

    public OccupationParentClickListener(ChooseOccupationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        ChooseOccupationActivity.getRetAdapter(activity).setSelectedPosition(position);
        GetAllOccupation.Ret occupation = (GetAllOccupation.Ret) ChooseOccupationActivity.getRetList(activity).get(position);
        List<GetAllOccupation.SubItem> subList = ChooseOccupationActivity.getSubList(activity);
        ChooseOccupationActivity.getSubAdapter(activity).setSelectedPosition(occupation.getSubs().indexOf(activity.selectedSub));
        subList.clear();
        subList.addAll(occupation.getSubs());
        ChooseOccupationActivity.getSubAdapter(activity).notifyDataSetChanged();
    }
}
