/*
 * Submit button handler. It reads the chosen type's value, the content text and the full image
 * list from the publish activity and passes them to the presenter's publish.
 */
package app.publish.ui;

import android.view.View;

import com.obbedex.app.ui.activity.publish.PublishActActivity;

public class PublishSubmitListener implements View.OnClickListener {
    public final PublishActActivity activity;

    public PublishSubmitListener(PublishActActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PublishActActivity.getPresenter(activity).publish(
                PublishActActivity.getType(activity).value(),
                activity.mEtContent.getText().toString(),
                PublishActActivity.getImages(activity)
        );
    }
}
