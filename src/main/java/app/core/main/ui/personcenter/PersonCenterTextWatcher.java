/*
 * Only afterTextChanged acts: any edit sets the activity's modified flag through
 * PersonCenterActivity.setModified, and nothing here ever clears it.
 */
package app.core.main.ui.personcenter;

import android.text.Editable;
import android.text.TextWatcher;

import com.obbedex.app.ui.personcenter.PersonCenterActivity;

/**
 * Marks the profile as modified when the nickname, WeChat or introduction text changes.
 */
public class PersonCenterTextWatcher implements TextWatcher {
    /**
     * The screen whose flag is set; the changed text is never read, so one watcher can serve any
     * number of fields.
     */
    public final PersonCenterActivity activity;

    public PersonCenterTextWatcher(PersonCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        PersonCenterActivity.setModified(activity, true);
    }
}
