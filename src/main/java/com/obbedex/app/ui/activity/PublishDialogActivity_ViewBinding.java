/*
 * Connects the publish dialog's layout to PublishDialogActivity. The constructor finds the
 * background image and six publish entries in the given root view and stores the image in the
 * activity's mIvBg field. A click on any of the seven views goes to the activity's single
 * onViewClick handler, which must tell them apart by the view it receives. The views are kept in
 * fields so that unbind can detach their listeners, and a second unbind throws.
 */
package com.obbedex.app.ui.activity;

import com.obbedex.app.R;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import butterknife.internal.Utils;

public class PublishDialogActivity_ViewBinding implements Unbinder {
    public PublishDialogActivity target;
    public View view2131231183;
    public View view2131231327;
    public View view2131231329;
    public View view2131231330;
    public View view2131231332;
    public View view2131231333;
    public View view2131231334;

    public PublishDialogActivity_ViewBinding(PublishDialogActivity publishDialogActivity, View view) {
        this.target = publishDialogActivity;
        // findRequiredView throws when the id is missing from the layout and puts the description
        // string in its message, so a layout without iv_bg fails here rather than later with a
        // null field.
        View bgView = Utils.findRequiredView(view, R.id.iv_bg, "field 'mIvBg' and method 'onViewClick'");
        publishDialogActivity.mIvBg = Utils.castView(bgView, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
        // The same view is both the activity's image field and a click target; keeping it here
        // lets unbind remove its listener after the field has been cleared.
        this.view2131231183 = bgView;
        // A debouncing listener drops a tap that arrives while an earlier one is still being
        // handled, so a fast double tap does not call onViewClick twice.
        bgView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                publishDialogActivity.onViewClick(v);
            }
        });
        // The remaining entries bind no field, only a listener; each view is stored just so it can
        // be released later.
        this.view2131231327 = Utils.findRequiredView(view, R.id.ll_publish_chat, "method 'onViewClick'");
        this.view2131231327.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                publishDialogActivity.onViewClick(v);
            }
        });
        this.view2131231329 = Utils.findRequiredView(view, R.id.ll_publish_dinner, "method 'onViewClick'");
        this.view2131231329.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                publishDialogActivity.onViewClick(v);
            }
        });
        this.view2131231330 = Utils.findRequiredView(view, R.id.ll_publish_game, "method 'onViewClick'");
        this.view2131231330.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                publishDialogActivity.onViewClick(v);
            }
        });
        this.view2131231332 = Utils.findRequiredView(view, R.id.ll_publish_journey, "method 'onViewClick'");
        this.view2131231332.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                publishDialogActivity.onViewClick(v);
            }
        });
        this.view2131231333 = Utils.findRequiredView(view, R.id.ll_publish_sport, "method 'onViewClick'");
        this.view2131231333.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                publishDialogActivity.onViewClick(v);
            }
        });
        this.view2131231334 = Utils.findRequiredView(view, R.id.ll_publish_takephoto, "method 'onViewClick'");
        this.view2131231334.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                publishDialogActivity.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        PublishDialogActivity publishDialogActivity = this.target;
        // A null target means unbind already ran; clearing target first makes any later call reach
        // the exception below.
        if (publishDialogActivity != null) {
            this.target = null;
            publishDialogActivity.mIvBg = null;
            // Removing the listeners stops the views from holding the anonymous listeners, which
            // reference the activity.
            this.view2131231183.setOnClickListener(null);
            this.view2131231183 = null;
            this.view2131231330.setOnClickListener(null);
            this.view2131231330 = null;
            this.view2131231332.setOnClickListener(null);
            this.view2131231332 = null;
            this.view2131231334.setOnClickListener(null);
            this.view2131231334 = null;
            this.view2131231333.setOnClickListener(null);
            this.view2131231333 = null;
            this.view2131231327.setOnClickListener(null);
            this.view2131231327 = null;
            this.view2131231329.setOnClickListener(null);
            this.view2131231329 = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
