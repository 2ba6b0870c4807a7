/*
 * Click handler that ignores which view was clicked and starts saving the profile through
 * PersonCenterActivity's static triggerSave.
 */
package app.personcenter.settings;

import android.view.View;

import com.obbedex.app.ui.personcenter.PersonCenterActivity;

public class PersonCenterActivityClickListener implements View.OnClickListener {

    public final PersonCenterActivity activity;

    public PersonCenterActivityClickListener(PersonCenterActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PersonCenterActivity.triggerSave(activity);
    }
}
