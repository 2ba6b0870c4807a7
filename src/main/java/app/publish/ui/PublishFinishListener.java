/*
 * Click handler that closes the publish screen by finishing the activity; it asks for nothing and
 * saves nothing.
 */
package app.publish.ui;

import android.view.View;

import com.obbedex.app.ui.activity.publish.PublishActActivity;

public class PublishFinishListener implements View.OnClickListener {
    public final PublishActActivity activity;

    public PublishFinishListener(PublishActActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
