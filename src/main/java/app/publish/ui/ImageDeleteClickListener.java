package app.publish.ui;

import android.view.View;

import com.obbedex.app.ui.activity.publish.PublishActActivity;

public class ImageDeleteClickListener implements d.f.a.a.a.c.e_2 {
    public final PublishActActivity activity;

    public ImageDeleteClickListener(PublishActActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(d.f.a.a.a.f_2 adapter, View view, int position) {
        // The state must be refreshed after removal, so it sees the shorter list.
        PublishActActivity.getImageAdapter(activity).d(position);
        PublishActActivity.refreshPublishState(activity);
    }
}
