package app.complaint;

import android.view.View;

import com.obbedex.app.R;
import com.obbedex.app.ui.complaint.ComplaintActivity;

import d.f.a.a.a.c.e_2;
import d.f.a.a.a.f_2;

public class ItemClickListener implements e_2 {

    public final ComplaintActivity activity;

    public ItemClickListener(ComplaintActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(f_2 adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_delete_image:
                activity.getImageAdapter().d(position);
                break;
            case R.id.iv_pasted:
                activity.invokePickImage();
                break;
        }
    }
}
