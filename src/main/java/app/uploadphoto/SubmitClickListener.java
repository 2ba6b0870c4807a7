/*
 * Debounced click handler for the submit button of the upload photo screen; each click that passes
 * the base class's debounce calls the activity's submit. It keeps the view binding and the
 * activity given at construction.
 */
package app.uploadphoto;

import android.view.View;

import com.obbedex.app.ui.uploadphoto.UploadPhotoActivity;
import com.obbedex.app.ui.uploadphoto.UploadPhotoActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class SubmitClickListener extends DebouncingOnClickListener {
    public final UploadPhotoActivity_ViewBinding binding;
    public final UploadPhotoActivity activity;
    public SubmitClickListener(UploadPhotoActivity_ViewBinding binding, UploadPhotoActivity target) {
        this.binding = binding;
        this.activity = target;
    }
    @Override
    public void doClick(View view) {
        activity.submit();
    }
}
