package app.complaint;

import android.view.View;

import com.obbedex.app.R;
import com.obbedex.app.ui.complaint.ComplaintActivity;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class ItemClickListener implements OnItemChildClickListener {

    public final ComplaintActivity activity;

    public ItemClickListener(ComplaintActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_delete_image:
                activity.getImageAdapter().removeAt(position);
                break;
            case R.id.iv_pasted:
                activity.invokePickImage();
                break;
        }
    }
}
