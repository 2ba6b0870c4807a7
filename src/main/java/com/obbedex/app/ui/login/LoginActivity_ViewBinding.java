/*
 * Assigns LoginActivity's login button, phone field and country label by id. It gives the button
 * and the label click listeners, each built with this binding and the activity. The two clickable
 * views are also kept in this class, because unbind nulls the activity's fields but still has to
 * remove the listeners.
 */
package com.obbedex.app.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.obbedex.app.R;

import app.login.LoginClickListener;
import app.login.LoginSecondaryClickListener;

public class LoginActivity_ViewBinding implements Unbinder {
    public LoginActivity activity;
    public View loginButtonView;
    public View countryView;

    public LoginActivity_ViewBinding(LoginActivity activity, View source) {
        this.activity = activity;
        // findRequiredView followed by castView lets one view be stored in a field and also get a
        // listener. The quoted text only appears in the error thrown when the id is missing or the
        // view has the wrong type.
        View loginButton = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onViewClick'");
        activity.mBtnLogin = Utils.castView(loginButton, R.id.btn_login, "field 'mBtnLogin'", Button.class);
        loginButtonView = loginButton;
        loginButton.setOnClickListener(new LoginClickListener(this, activity));
        activity.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
        View countryView = Utils.findRequiredView(source, R.id.tv_country, "field 'mTvCountry' and method 'onViewClick'");
        activity.mTvCountry = Utils.castView(countryView, R.id.tv_country, "field 'mTvCountry'", TextView.class);
        this.countryView = countryView;
        countryView.setOnClickListener(new LoginSecondaryClickListener(this, activity));
    }

    @Override
    public void unbind() {
        LoginActivity activity = this.activity;
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        activity.mBtnLogin = null;
        activity.mEtPhone = null;
        activity.mTvCountry = null;

        // Clearing the listeners detaches the listener objects that were built with the activity.
        loginButtonView.setOnClickListener(null);
        loginButtonView = null;
        countryView.setOnClickListener(null);
        countryView = null;
    }

}
