/*
 * Debounced click forwarder for the photo upload screen: the base class drops rapid repeat taps,
 * and doClick passes the tapped view to the fragment's onViewClick, which chooses the action by
 * view.
 */
package app.regist;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.obbedex.app.ui.regist.UploadPhotoFragment;
import com.obbedex.app.ui.regist.UploadPhotoFragment_ViewBinding;

public class UploadPhotoClickListener extends DebouncingOnClickListener {
    public final UploadPhotoFragment_ViewBinding binding;
    public final UploadPhotoFragment fragment;

    public UploadPhotoClickListener(UploadPhotoFragment_ViewBinding binding, UploadPhotoFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onViewClick(v);
    }
}
