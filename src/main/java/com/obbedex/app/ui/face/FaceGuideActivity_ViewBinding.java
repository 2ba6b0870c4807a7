/*
 * Finds btn_next in the inflated layout, keeps it in nextView and gives it a
 * FaceGuideNextClickListener built from this binding and the target activity; findRequiredView
 * throws if the id is missing.
 */
package com.obbedex.app.ui.face;

import com.obbedex.app.R;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.listener.face.FaceGuideNextClickListener;

public class FaceGuideActivity_ViewBinding implements Unbinder {
    public FaceGuideActivity target;

    public View nextView;

    public FaceGuideActivity_ViewBinding(FaceGuideActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_next, "method 'onNext'");
        nextView = view;
        view.setOnClickListener(new FaceGuideNextClickListener(this, target));
    }

    @Override
    public void unbind() {
    }
}
