/*
 * Assigns MainActivity's bottom navigation view from the inflated layout by id, failing if it is
 * missing, and unbind sets it back to null.
 */
package com.obbedex.app.ui.main;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obbedex.app.R;

public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity activity;

    public MainActivity_ViewBinding(MainActivity activity, View source) {
        this.activity = activity;
        activity.mNavView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'mNavView'", BottomNavigationView.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.activity;
        // A second call to unbind throws, because the first call already cleared activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        target.mNavView = null;
    }

}
