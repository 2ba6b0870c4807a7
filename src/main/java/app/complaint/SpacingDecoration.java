package app.complaint;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obbedex.app.R;
import com.obbedex.app.ui.complaint.ComplaintActivity;

import app.util.ResourceUtils;

public class SpacingDecoration extends RecyclerView.ItemDecoration {

    public final ComplaintActivity activity;

    public SpacingDecoration(ComplaintActivity activity) {
        this.activity = activity;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.right = ResourceUtils.getDimen(R.dimen.dp_10);
    }
}
