/*
 * Wires PublishActActivity's views to its fields and attaches a click listener to the ll_type row,
 * then undoes both on unbind. The constructor looks up six required views by id plus the type row.
 * typeView is kept so that unbind can detach the row's listener. Unbind may run only once; a
 * second call throws.
 */
package com.obbedex.app.ui.activity.publish;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obbedex.app.R;

import app.publish.ui.TypeClickListener;

public class PublishActActivity_ViewBinding implements Unbinder {

    public PublishActActivity target;

    public View typeView;

    public PublishActActivity_ViewBinding(PublishActActivity target, View source) {
        this.target = target;

        target.mRvImage = Utils.findRequiredViewAsType(source,R.id.rv_image,"field \'mRvImage\'", RecyclerView.class);
        target.mIvType = Utils.findRequiredViewAsType(source,R.id.iv_type,"field \'mIvType\'", ImageView.class);
        target.mTvType = Utils.findRequiredViewAsType(source,R.id.tv_type,"field \'mTvType\'", TextView.class);
        target.mEtContent = Utils.findRequiredViewAsType(source,R.id.et_content,"field \'mEtContent\'", EditText.class);
        target.mIvClose = Utils.findRequiredViewAsType(source,R.id.iv_close,"field \'mIvClose\'", ImageView.class);
        target.mIvPublish = Utils.findRequiredViewAsType(source,R.id.iv_publish,"field \'mIvPublish\'", ImageView.class);
        // The type row is fetched as a plain View because only its click is used; the activity has
        // no field for it.
        View data = Utils.findRequiredView(source,R.id.ll_type,"method \'onTypeClick\'");
        this.typeView = data;

        // The listener receives both this binding and the activity.
        data.setOnClickListener(new TypeClickListener(this,target));
    }

    @Override
    public void unbind() {
        PublishActActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mRvImage = null;
        target.mIvType = null;
        target.mTvType = null;
        target.mEtContent = null;
        target.mIvClose = null;
        target.mIvPublish = null;
        // Detaches the listener before dropping typeView, so the row no longer points at the
        // listener after unbind.
        typeView.setOnClickListener(null);
        typeView = null;
    }
}
