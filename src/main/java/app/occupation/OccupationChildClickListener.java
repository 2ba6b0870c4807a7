/*
 * Handles a tap on a job row of the occupation chooser, reading the job from the activity's
 * sub-list through static accessors on ChooseOccupationActivity.
 */
package app.occupation;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obbedex.app.data.entity.v1.user.GetAllOccupation;
import com.obbedex.app.ui.occupation.ChooseOccupationActivity;

/**
 * A tapped job is the choice: it goes back to the caller under "data" and the screen closes.
 */
public class OccupationChildClickListener implements OnItemClickListener {

    public final ChooseOccupationActivity activity;

    public OccupationChildClickListener(ChooseOccupationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The position indexes the sub-list that OccupationParentClickListener refills for the
        // tapped category, so it matches the rows shown.
        GetAllOccupation.SubItem item = (GetAllOccupation.SubItem) ChooseOccupationActivity.getSubList(activity).get(position);
        // Stored on the activity so a later category tap can find this job with indexOf and keep
        // it marked.
        activity.selectedSub = item;
        ChooseOccupationActivity.getSubAdapter(activity).setSelectedPosition(position);
        Intent data = new Intent();
        data.putExtra("data", item);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
