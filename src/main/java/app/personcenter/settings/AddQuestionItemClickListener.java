package app.personcenter.settings;

import android.view.View;

import com.obbedex.app.data.entity.v1.reg.RegQuestionList;
import com.obbedex.app.ui.personcenter.AddQuestionActivity;

import d.f.a.a.a.f_2;
import d.f.a.a.a.c.e_2;

/**
 * Handles taps on question list items; position must index the activity's question list.
 */
public class AddQuestionItemClickListener implements e_2 {

    public final AddQuestionActivity activity;

    public AddQuestionItemClickListener(AddQuestionActivity activity) {

        this.activity = activity;
    }

    @Override    public void a(f_2 adapter, View view, int position) {
        int viewId=view.getId();
        RegQuestionList.Ret question= AddQuestionActivity.getQuestions(activity).get(position);

    }
}
