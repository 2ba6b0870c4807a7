/*
 * Copies the two image views and the hint text view from the inflated layout into PairedView2's
 * public fields, and gives the chat and next views click listeners built from this binding and the
 * target. ButterKnife.bind in PairedView2 locates this class by its name after inflation.
 */
package com.obbedex.app.weiget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obbedex.app.R;

import app.ui.PairedView2ClickListener;
import app.ui.PairedView2ClickListener2;

public class PairedView2_ViewBinding implements Unbinder{
    public PairedView2 target;

    public View chatView;
    public View nextView;

    public PairedView2_ViewBinding(PairedView2 target, View source){
        this.target = target;
        target.mIvLeft = Utils.findRequiredViewAsType(source,R.id.iv_left,"field 'mIvLeft'", ImageView.class);
        target.mIvRight = Utils.findRequiredViewAsType(source,R.id.iv_right,"field 'mIvRight'", ImageView.class);
        target.mTvHint = Utils.findRequiredViewAsType(source,R.id.tv_hint,"field 'mTvHint'", TextView.class);
        // findRequiredView throws when the id is absent from source, naming the description string
        // in its message.
        this.chatView = Utils.findRequiredView(source,R.id.chat_view,"method 'onViewClick'");
        chatView.setOnClickListener(new PairedView2ClickListener(this,target));
        this.nextView = Utils.findRequiredView(source,R.id.next_view,"method 'onViewClick'");
        nextView.setOnClickListener(new PairedView2ClickListener2(this,target));
    }

    public void unbind() {
    }
}
