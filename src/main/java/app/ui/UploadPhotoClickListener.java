/*
 * Forwards a debounced click to UploadPhotoView.onViewClick with the clicked view, so the photo
 * view decides what the click means.
 */
package app.ui;

import android.view.View;

import com.obbedex.app.weiget.UploadPhotoView;
import com.obbedex.app.weiget.UploadPhotoView_ViewBinding;

public class UploadPhotoClickListener extends butterknife.internal.DebouncingOnClickListener {
    public final UploadPhotoView_ViewBinding binding;
    public final UploadPhotoView view;

    public UploadPhotoClickListener(UploadPhotoView_ViewBinding binding, UploadPhotoView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void doClick(View v) {
        this.view.onViewClick(v);
    }
}
