/*
 * Click handler that ignores which view was clicked and asks the held AddQuestionActivity to save
 * its answers through the static saveAnswers.
 */
package app.personcenter.settings;

import android.view.View;

import com.obbedex.app.ui.personcenter.AddQuestionActivity;

public class AddQuestionClickListener implements View.OnClickListener {

    public final AddQuestionActivity activity;

    public AddQuestionClickListener(AddQuestionActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AddQuestionActivity.saveAnswers(activity);
    }
}
