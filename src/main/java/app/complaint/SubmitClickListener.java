package app.complaint;

import android.view.View;

import com.obbedex.app.ui.complaint.ComplaintActivity;

public class SubmitClickListener implements View.OnClickListener {

    public final ComplaintActivity activity;

    public SubmitClickListener(ComplaintActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.invokeSubmit();
    }
}
