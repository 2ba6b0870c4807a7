/*
 * Child-view click handler for the question list adapter. It reads the clicked view's id and looks
 * up the question at the clicked position in AddQuestionActivity's question list.
 */
package app.personcenter.settings;

import android.view.View;

import com.obbedex.app.data.entity.v1.reg.RegQuestionList;
import com.obbedex.app.ui.personcenter.AddQuestionActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public class AddQuestionItemClickListener implements OnItemChildClickListener {

    public final AddQuestionActivity activity;

    public AddQuestionItemClickListener(AddQuestionActivity activity) {

        this.activity = activity;
    }

    @Override    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int viewId=view.getId();
        RegQuestionList.Ret question= AddQuestionActivity.getQuestions(activity).get(position);

    }
}
