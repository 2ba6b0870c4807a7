/*
 * Links the privacy screen's layout to its activity. The constructor looks up the three switches
 * by id and writes them into the activity's public fields. It then puts click listeners on the
 * black-list and turn-privacy rows, keeping those two views so unbind can detach them. unbind
 * clears everything and may run only once.
 */
package com.obbedex.app.ui.setting.privacy;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obbedex.app.R;

import app.ui.setting.privacy.internal.PrimaryViewClickListener;
import app.ui.setting.privacy.internal.SecondaryViewClickListener;

public class PrivacySettingActivity_ViewBinding implements Unbinder {
    public PrivacySettingActivity target;

    public View blackListView;

    public View turnPrivacyView;

    public PrivacySettingActivity_ViewBinding(final PrivacySettingActivity target,
                                              View source) {
        this.target = target;

        View view;
        // Butterknife's required lookups throw IllegalStateException when a view is missing or has
        // the wrong type, so the layout must contain all three switches.
        target.mSivHideDistract = Utils.findRequiredViewAsType(source,
                R.id.sivHideDistract, "field 'mSivHideDistract'", SwitchCompat.class);
        target.mSivHideOnline = Utils.findRequiredViewAsType(source,
                R.id.sivHideOnline, "field 'mSivHideOnline'", SwitchCompat.class);
        target.mSivHideContact = Utils.findRequiredViewAsType(source,
                R.id.sivHideContact, "field 'mSivHideContact'", SwitchCompat.class);
        // Each clickable row is kept in a field because unbind needs the same view to remove its
        // listener. Both listener objects get this binding and the target activity.
        view = Utils.findRequiredView(source, R.id.sivBlackList, "method 'onViewClick'");
        blackListView = view;
        view.setOnClickListener(new PrimaryViewClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.sivTurnPrivacy, "method 'onViewClick'");
        turnPrivacyView = view;
        view.setOnClickListener(new SecondaryViewClickListener(this, target));
    }

    @Override
    public void unbind() {
        PrivacySettingActivity target = this.target;
        // A second unbind finds target already null and throws, so unbind must be called at most
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSivHideDistract = null;
        target.mSivHideOnline = null;
        target.mSivHideContact = null;

        // Removing the listeners drops the rows' references to the listener objects, which hold
        // this binding and the activity.
        blackListView.setOnClickListener(null);
        blackListView = null;
        turnPrivacyView.setOnClickListener(null);
        turnPrivacyView = null;
    }
}
