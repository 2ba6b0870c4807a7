/*
 * Fills PairedView's left and right image fields and its hint text field from the inflated layout,
 * then attaches listeners from the app.ui package to the chat and next views. ButterKnife.bind in
 * PairedView reaches this constructor by class name once the layout has been inflated.
 */
package com.obbedex.app.weiget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obbedex.app.R;

import app.ui.PairedViewClickListener;
import app.ui.PairedViewClickListener2;

/**
 * The type Paired view binding.
 */
public class PairedView_ViewBinding implements Unbinder{
    public PairedView target;

    public View chatView;
    public View nextView;

    /**
     * Instantiates a new Paired view binding.
     *
     * @param target the target
     * @param source the source
     */
    public PairedView_ViewBinding(PairedView target, View source){
        this.target = target;
        // Each AsType lookup throws if the id is missing or the view is not of the given class, so
        // the layout ids and these fields must stay in step.
        target.mIvLeft = Utils.findRequiredViewAsType(source,R.id.iv_left,"field 'mIvLeft'", ImageView.class);
        target.mIvRight = Utils.findRequiredViewAsType(source,R.id.iv_right,"field 'mIvRight'", ImageView.class);
        target.mTvHint = Utils.findRequiredViewAsType(source,R.id.tv_hint,"field 'mTvHint'", TextView.class);
        this.chatView = Utils.findRequiredView(source,R.id.chat_view,"method 'onViewClick'");
        chatView.setOnClickListener(new PairedViewClickListener(this,target));
        this.nextView = Utils.findRequiredView(source,R.id.next_view,"method 'onViewClick'");
        nextView.setOnClickListener(new PairedViewClickListener2(this,target));
    }

    public void unbind() {
    }
}
