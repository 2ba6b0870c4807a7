/*
 * Links the upload layout to its activity. The constructor finds the album list, the Next button
 * and three hint texts by id and assigns them to the activity's public fields. Next also gets a
 * SubmitClickListener and is kept in nextView. unbind nulls the target and its fields and removes
 * that listener; calling it twice throws.
 */
package com.obbedex.app.ui.uploadphoto;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obbedex.app.R;

import app.uploadphoto.SubmitClickListener;

public class UploadPhotoActivity_ViewBinding implements Unbinder {
    public UploadPhotoActivity target;

    public View nextView;

    public UploadPhotoActivity_ViewBinding(final UploadPhotoActivity target,
                                           View source) {
        this.target = target;

        View view;
        target.mRvAlbum = Utils.findRequiredViewAsType(source,
                R.id.rvAlbum, "field 'mRvAlbum'", RecyclerView.class);
        // btnNext is looked up once. It is cast to Button for mBtnNext, and the same view receives
        // the submit listener and is stored for unbind.
        view = Utils.findRequiredView(source, R.id.btnNext, "field 'mBtnNext' and method 'submit'");
        target.mBtnNext = Utils.castView(view, R.id.btnNext, "field 'mBtnNext'", Button.class);
        nextView = view;
        view.setOnClickListener(new SubmitClickListener(this, target));
        target.mTvHintTop = Utils.findRequiredViewAsType(source,
                R.id.tvHintTop, "field 'mTvHintTop'", TextView.class);
        target.mTvHint2 = Utils.findRequiredViewAsType(source,
                R.id.tvHint2, "field 'mTvHint2'", TextView.class);
        target.mTvHintBottom = Utils.findRequiredViewAsType(source,
                R.id.tvHintBottom, "field 'mTvHintBottom'", TextView.class);
    }

    @Override
    public void unbind() {
        UploadPhotoActivity target = this.target;
        // Clearing target first makes any second unbind fail here with IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvAlbum = null;
        target.mBtnNext = null;
        target.mTvHintTop = null;
        target.mTvHint2 = null;
        target.mTvHintBottom = null;

        // Removing the listener before dropping the view leaves the button without a reference to
        // the listener object, which holds the activity.
        nextView.setOnClickListener(null);
        nextView = null;
    }
}
