package app.regist;

import android.view.View;

import c.a.b_2;

import com.obbedex.app.ui.regist.UploadPhotoFragment;
import com.obbedex.app.ui.regist.UploadPhotoFragment_ViewBinding;

/**
 * Forwards every click to one fragment method, which must tell the views apart by the View it
 * gets.
 */
public class UploadPhotoClickListener extends b_2 {
    public final UploadPhotoFragment_ViewBinding binding;
    public final UploadPhotoFragment fragment;

    public UploadPhotoClickListener(UploadPhotoFragment_ViewBinding binding, UploadPhotoFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void a(View v) {
        fragment.onViewClick(v);
    }
}
