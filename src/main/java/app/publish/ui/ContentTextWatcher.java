/*
 * Watches the content field of the publish screen and asks the activity to recompute its publish
 * state on every text change, including clearing the field; the before and after hooks do nothing.
 */
package app.publish.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.obbedex.app.ui.activity.publish.PublishActActivity;

public class ContentTextWatcher implements TextWatcher {
    public final PublishActActivity activity;

    public ContentTextWatcher(PublishActActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        PublishActActivity.refreshPublishState(activity);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
