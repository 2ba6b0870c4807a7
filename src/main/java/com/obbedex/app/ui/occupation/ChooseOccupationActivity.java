/*
 * Lets the user pick an occupation from two lists: parent occupations on the left and the sub
 * items of the selected parent on the right. A previously chosen sub item arrives in the launch
 * intent or saved state under the "data" key. initData restores it, and showOccupations uses it to
 * preselect both lists once occupations are delivered. showOccupations relies on the lists and
 * adapters created in bindEvents, because it refills them in place. The click listeners from
 * app.occupation receive this activity and reach its adapters and lists through the static
 * accessors at the bottom.
 */
package com.obbedex.app.ui.occupation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obbedex.app.R;
import com.obbedex.app.base.BaseLoadingActivity;
import com.obbedex.app.data.entity.v1.user.GetAllOccupation;
import com.obbedex.app.weiget.titlebar.TitleBar;

import app.adapter.OccupationAdapter;
import app.adapter.SubOccupationAdapter;
import app.occupation.OccupationChildClickListener;
import app.occupation.OccupationParentClickListener;
import app.occupation.OccupationPresenter;
import app.occupation.OccupationPresenterImpl;
import app.occupation.OccupationView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选着职业的activity
 */

public class ChooseOccupationActivity extends BaseLoadingActivity<OccupationPresenter> implements OccupationView {

    /**
     * mRvContent1 shows the parent occupations through retAdapter, and mRvContent2 shows the sub
     * items of the selected parent through subAdapter; both are assigned by the view binding.
     */
    public RecyclerView mRvContent1;
    public RecyclerView mRvContent2;


    /**
     * The adapters hold these list objects by reference, so the lists are cleared and refilled
     * rather than replaced, and the adapter is then notified.
     */
    public List<GetAllOccupation.Ret> retList;
    public List<GetAllOccupation.SubItem> subList;
    public OccupationAdapter retAdapter;
    public SubOccupationAdapter subAdapter;
    /**
     * The sub item chosen before, or null; after a load it points to the equal instance from the
     * fresh data.
     */
    public GetAllOccupation.SubItem selectedSub;

    @Override
    public void showOccupations(List<GetAllOccupation.Ret> occupations) {
        retList.clear();
        retList.addAll(occupations);
        retAdapter.notifyDataSetChanged();

        // When nothing is preselected or no parent contains the sub item, the first parent, at
        // position 0, is selected.
        int selectedPosition = 0;
        if (selectedSub != null) {
            GetAllOccupation.Ret selectedRet = null;
            // stop at the first occupation that contains the selected sub item
            outer:
            for (GetAllOccupation.Ret ret : occupations) {
                for (GetAllOccupation.SubItem item : ret.getSubs()) {
                    if (selectedSub.equals(item)) {
                        selectedSub = item;
                        selectedRet = ret;
                        break outer;
                    }
                }
            }

            if (selectedRet != null) {
                // For example, if the matching sub item belongs to the third parent,
                // selectedPosition becomes 2.
                selectedPosition = occupations.indexOf(selectedRet);
            }
        }
        retAdapter.setSelectedPosition(selectedPosition);

        // This reads back the parent the adapter now treats as selected; when it is null, the
        // right list is left unchanged.
        GetAllOccupation.Ret occ = retAdapter.getSelectedItem();
        // -1 means no sub item is highlighted, either because none was preselected or because the
        // selected parent does not contain it.
        int subSelectedPosition = -1;
        if (selectedSub != null && occ != null) {
            subSelectedPosition = occ.getSubs().indexOf(selectedSub);
        }
        if (occ != null) {
            // The selection is set before the list is refilled and notified, so the rebind already
            // shows the highlight.
            subAdapter.setSelectedPosition(subSelectedPosition);
            subList.clear();
            subList.addAll(occ.getSubs());
            subAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void initTitleBar(TitleBar titleBar) {

    }

    @Override
    public void initView() {
        addLoadingView();
        mRvContent1.setLayoutManager(new LinearLayoutManager(context));
        mRvContent2.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public void loadData() {
        super.loadData();
        // Starts the occupation request after the base class has done its own loading step.
        presenter.loadOccupations();
    }

    @Override
    public void bindEvents() {

        // These must exist before any showOccupations call, which clears and refills them.
        retList = new ArrayList<>();
        subList = new ArrayList<>();
        retAdapter = new OccupationAdapter(retList);
        mRvContent1.setAdapter(retAdapter);
        subAdapter = new SubOccupationAdapter(subList);
        mRvContent2.setAdapter(subAdapter);

        retAdapter.setOnItemClickListener(new OccupationParentClickListener(this));
        subAdapter.setOnItemClickListener(new OccupationChildClickListener(this));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same "data" key that initData reads, so a recreated activity keeps the
        // current pick.
        outState.putSerializable("data", selectedSub);
    }

    @Override
    public OccupationPresenterImpl createPresenter() {
        return new OccupationPresenterImpl(this, lifecycleTransformer, this);
    }

    /**
     * Launches for a result; a null item means no sub item is preselected.
     */
    public static void start(Activity activity, int requestCode, GetAllOccupation.SubItem item) {
        Intent intent = new Intent(activity, ChooseOccupationActivity.class);
        intent.putExtra("data", item);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_occupation;
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        // Saved state takes priority over the intent, so a selection made after launch survives
        // recreation.
        if (bundle != null) {
            selectedSub = (GetAllOccupation.SubItem) bundle.getSerializable("data");
        } else {
            selectedSub = (GetAllOccupation.SubItem) getIntent().getSerializableExtra("data");
        }
    }

    @Override
    public void accept(OccupationPresenter presenter) {
        super.accept(presenter);
        // Loading is triggered as soon as the presenter is delivered, because loadData calls
        // presenter.loadOccupations.
        loadData();
    }


    /**
     * Static accessors give the click listeners access to the activity's adapters and lists.
     */
    public static OccupationAdapter getRetAdapter(ChooseOccupationActivity activity) {
        return activity.retAdapter;
    }

    public static SubOccupationAdapter getSubAdapter(ChooseOccupationActivity activity) {
        return activity.subAdapter;
    }

    public static List getSubList(ChooseOccupationActivity activity) {
        return activity.subList;
    }

    public static List getRetList(ChooseOccupationActivity activity) {
        return activity.retList;
    }

}
